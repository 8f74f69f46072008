/*
 * Three status constants keyed by one-letter String ids; getId supplies the stored code,
 * getDescricao resolves a message key through Mensagem.msg, and fromValueDb maps a code back to
 * its constant.
 */
package br.com.melvetro.db.en.cotacao.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnStatusCotacao {

	ABERTO("A", "aberto"), CANCELADO("C", "cancelado"), ORDEM_COMPRA("O", "ordem_compra");

	private String id;
	private String descricao;

	private EnStatusCotacao(String id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

	public String getId() {
		return id;
	}

	/**
	 * "O" yields ORDEM_COMPRA; anything unmatched, null included, yields null.
	 */
	public static EnStatusCotacao fromValueDb(Object id) {
		for (EnStatusCotacao en : EnStatusCotacao.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}
		return null;
	}
}
