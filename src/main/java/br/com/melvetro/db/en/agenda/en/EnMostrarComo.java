/*
 * Two display states, each with a Long id for storage and a description passed to Mensagem.msg.
 */
package br.com.melvetro.db.en.agenda.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * 
 * ENUM Mostrar como.
 * 
 */
public enum EnMostrarComo {

	DISPONIVEL(0L, "disponivel"), OCUPADO(1L, "ocupado");

	private Long id;
	private String descricao;

	private EnMostrarComo(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(this.descricao, null);
	}

	public Long getId() {
		return this.id;
	}

	/**
	 * A String argument is parsed first, so "1" gives OCUPADO while "x" throws
	 * NumberFormatException. An Integer 1 never matches because Long.equals needs a Long, so it
	 * gives null.
	 */
	public static EnMostrarComo fromValueDb(Object id) {
		if (id instanceof String) {
			id = Long.parseLong(id.toString());
		}

		for (EnMostrarComo en : EnMostrarComo.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}

		return null;
	}
}
