/*
 * Lists the ways a signer can be authenticated; the ids are persisted through
 * AssinaturaMetodoAutenticacaoConverter, and the raw keys can be mapped back through
 * fromValueDesc.
 */
package br.com.melvetro.db.en.assinaturaEletronica.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnAssinaturaMetodoAutenticacao {

	EMAIL(1L, "email"),
	SENHA(2L, "senha"),
	SMS(3L, "sms");

	private Long id;
	private String descricao;

	private EnAssinaturaMetodoAutenticacao(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

 	public Long getId() {
		return id;
	}

	public static EnAssinaturaMetodoAutenticacao fromValueDb(Long id) {
		for (EnAssinaturaMetodoAutenticacao en : EnAssinaturaMetodoAutenticacao.values()) {
			if (en.getId().equals(id))
				return en;
		}
		return null;
	}

	/**
	 * Matches the raw key, not the text that getDescricao returns, and is case-sensitive: "sms"
	 * returns SMS, while "SMS" or null returns null.
	 */
	public static EnAssinaturaMetodoAutenticacao fromValueDesc(String desc) {
		for (EnAssinaturaMetodoAutenticacao en : EnAssinaturaMetodoAutenticacao.values()) {
			if (en.descricao.equals(desc))
				return en;
		}
		return null;
	}

}
