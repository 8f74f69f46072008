/*
 * Describes each signature integration with a numeric id persisted by
 * AssinaturaTipoIntegracaoConverter, a message key for getDescricao and a base URL read through
 * getUrl.
 */
package br.com.melvetro.db.en.assinaturaEletronica.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnAssinaturaTipoIntegracao {

	D4SIGN(1L, "assinatura_d4sign", "https://secure.d4sign.com.br/api/v1");

	private Long id;
	private String descricao;
	/**
	 * Absolute base URL without a trailing slash, returned unchanged by getUrl.
	 */
	private String url;

	private EnAssinaturaTipoIntegracao(Long id, String descricao, String url) {
		this.id = id;
		this.descricao = descricao;
		this.url = url;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

	public Long getId() {
		return id;
	}

	/**
	 * Only id 1 is defined, so any other id, null included, returns null.
	 */
	public static EnAssinaturaTipoIntegracao fromValueDb(Long id) {
		for (EnAssinaturaTipoIntegracao en : EnAssinaturaTipoIntegracao.values()) {
			if (en.getId().equals(id))
				return en;
		}
		return null;
	}

	public String getUrl() {
		return url;
	}

}
