/*
 * Calendar view names held as String ids, such as "agendaDay", with descriptions resolved through
 * Mensagem.msg.
 */
package br.com.melvetro.db.en.agenda.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * 
 * ENUM para view de agenda
 * 
 */
public enum EnViewAgenda {

	month("month", "mes"), agendaWeek("agendaWeek", "semana"), agendaDay("agendaDay", "dia");

	private String id;
	private String descricao;

	private EnViewAgenda(String id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(this.descricao, null);
	}

	public String getId() {
		return this.id;
	}

	/**
	 * There is no parsing, so the argument must equal the id String exactly. "month" matches, but
	 * "MONTH", a non-String or null returns null.
	 */
	public static EnViewAgenda fromValueDb(Object id) {
		for (EnViewAgenda en : EnViewAgenda.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}

		return null;
	}
}
