/*
 * Time units for the agenda, with Long ids 0, 2, 3 and 4 and descriptions resolved by
 * Mensagem.msg. fromValueDb rebuilds a unit from a stored id.
 */
package br.com.melvetro.db.en.agenda.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * 
 * ENUM para unidade de tempo da agenda.
 * 
 */
public enum EnTipoTempoAgenda {

	/**
	 * No constant has id 1, so stored ids are not the ordinals: HORAS is ordinal 1 but id 2.
	 */
	MINUTOS(0L, "minutos"), HORAS(2L, "horas"), DIAS(3L, "dias"), SEMANA(4L, "semana");

	private Long id;
	private String descricao;

	private EnTipoTempoAgenda(Long id, String descricao) {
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
	 * Parses a String first, so "3" gives DIAS, while 1 and other unknown ids give null.
	 */
	public static EnTipoTempoAgenda fromValueDb(Object id) {
		if (id instanceof String) {
			id = Long.parseLong(id.toString());
		}

		for (EnTipoTempoAgenda en : EnTipoTempoAgenda.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}

		return null;
	}
}
