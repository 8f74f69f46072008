/*
 * Two e-mail delivery states for a signer, stored as ids 0 and 1 through
 * AssinaturaSignatarioStatusEmailConverter, with keys resolved by getDescricao.
 */
package br.com.melvetro.db.en.assinaturaEletronica.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnAssinaturaSignatarioStatusEmail {

	NAO_ENVIADO(0L, "nao_enviado"),
	ENTREGUE(1L, "entregue");

	private Long id;
	private String descricao;

	private EnAssinaturaSignatarioStatusEmail(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

 	public Long getId() {
		return id;
	}

	/**
	 * 0 returns NAO_ENVIADO and 1 returns ENTREGUE; a null argument does not match 0 and returns
	 * null.
	 */
	public static EnAssinaturaSignatarioStatusEmail fromValueDb(Long id) {
		for (EnAssinaturaSignatarioStatusEmail en : EnAssinaturaSignatarioStatusEmail.values()) {
			if (en.getId().equals(id))
				return en;
		}
		return null;
	}

}
