/*
 * Declares a single signer option with a numeric id and a message key that getDescricao resolves
 * through Mensagem.msg.
 */
package br.com.melvetro.db.en.assinaturaEletronica.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnAssinaturaSignatarioOpcoes {

	ESTRANGEIRO(1L, "estrangeiro_sem_cpf");

	private Long id;
	private String descricao;

	private EnAssinaturaSignatarioOpcoes(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

 	public Long getId() {
		return id;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

	/**
	 * Only id 1 resolves, giving ESTRANGEIRO; every other value, null included, returns null.
	 */
	public static EnAssinaturaSignatarioOpcoes fromValueDb(Long id) {
		for (EnAssinaturaSignatarioOpcoes en : EnAssinaturaSignatarioOpcoes.values()) {
			if (en.getId().equals(id))
				return en;
		}
		return null;
	}

}
