/*
 * Lists the title states, each with a one-letter id that StatusTituloConverter stores and a
 * message key that getDescricao resolves through Mensagem.msg.
 */
package br.com.melvetro.db.en.financeiro.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnStatusTitulo {
	ABERTO("A", "aberto"),
	BAIXADO("B", "baixado"),
	CANCELADO("C", "cancelado"),
	PREJUIZO("P", "prejuizo");

	private String id;
	private String descricao;

	private EnStatusTitulo(String id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(this.descricao, null);
	}

	public String getId() {
		return id;
	}

	/**
	 * Scans the constants in declaration order; a null or unknown id falls through to null.
	 */
	public static EnStatusTitulo fromValueDb(Object id) {
		for (EnStatusTitulo en : EnStatusTitulo.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}
		return null;
	}
}
