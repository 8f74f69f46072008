/*
 * Kinds of signature certificate, each with a numeric id persisted by
 * AssinaturaTipoCertificadoConverter and a message key for getDescricao.
 */
package br.com.melvetro.db.en.assinaturaEletronica.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnAssinaturaTipoCertificado {

	D4SIGN(0L, "assinatura_d4sign"),
	ICP_BRASIL(2L, "assinatura_icp_brasil");

	private Long id;
	private String descricao;

	private EnAssinaturaTipoCertificado(Long id, String descricao) {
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
	 * The ids are 0 and 2, not consecutive, so a lookup of 1 finds nothing and returns null.
	 */
	public static EnAssinaturaTipoCertificado fromValueDb(Long id) {
		for (EnAssinaturaTipoCertificado en : EnAssinaturaTipoCertificado.values()) {
			if (en.getId().equals(id))
				return en;
		}
		return null;
	}

}
