/*
 * Enumerates the actions a signer can be asked to perform, pairing a numeric id that
 * AssinaturaAcaoConverter persists with a message key that getDescricao resolves.
 */
package br.com.melvetro.db.en.assinaturaEletronica.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnAssinaturaAcao {

	ASSINAR(1L, "assinar"),
	APROVAR(2L, "aprovar"),
	RECONHECER(3L, "reconhecer"),
	ASSINAR_COMO_PARTE(4L, "assinar_como_parte"),
	ASSINAR_COMO_TESTEMUNHA(5L, "assinar_como_testemunha"),
	ASSINAR_COMO_INTERVENIENTE(6L, "assinar_como_interveniente"),
	ACUSAR_RECEBIMENTO(7L, "acusar_recebimento"),
	ASSINAR_COMO_EMISSOR_ENDOSSANTE_AVALISTA(8L, "assinar_como_emissor_endossante_avalista");

	private Long id;
	private String descricao;

	private EnAssinaturaAcao(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		// Passes the lowercase key, not the constant name, to Mensagem.msg with a null second
		// argument, so the returned text comes from Mensagem and not from this enum.
		return Mensagem.msg(descricao, null);
	}

 	public Long getId() {
		return id;
	}

	/**
	 * Linear scan over values(); ids run 1 to 8 without gaps, so 5 returns
	 * ASSINAR_COMO_TESTEMUNHA, and null or 9 returns null.
	 */
	public static EnAssinaturaAcao fromValueDb(Long id) {
		for (EnAssinaturaAcao en : EnAssinaturaAcao.values()) {
			if (en.getId().equals(id))
				return en;
		}
		return null;
	}

}
