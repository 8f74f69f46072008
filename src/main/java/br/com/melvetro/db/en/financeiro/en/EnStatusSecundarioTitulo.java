/*
 * Pairs each secondary title state with a persisted one-letter id and a message key that
 * getDescricao resolves through Mensagem.msg.
 */
package br.com.melvetro.db.en.financeiro.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnStatusSecundarioTitulo {
	DESCONTADOS("D", "descontados"),
	DESCONTADOS_PAGOS("P", "descontados_pagos"),
	ESTORNADOS("E", "estornados"),
	ACERTADOS("A", "acertados");

	private String id;
	private String descricao;

	private EnStatusSecundarioTitulo(String id, String descricao) {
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
	 * The parameter is Object, but matching uses String.equals, so only a String can match: the
	 * Character 'D' returns null, while "D" returns DESCONTADOS.
	 */
	public static EnStatusSecundarioTitulo fromValueDb(Object id) {
		for (EnStatusSecundarioTitulo en : EnStatusSecundarioTitulo.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}
		return null;
	}
}
