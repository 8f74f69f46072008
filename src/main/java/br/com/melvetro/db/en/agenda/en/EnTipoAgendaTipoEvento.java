/*
 * Event type filter that adds AMBOS (id 0) before AGENDA and ATIVIDADE, whose ids 1 and 2 match
 * those in EnTipoAgenda. Descriptions go through Mensagem.msg.
 */
package br.com.melvetro.db.en.agenda.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * 
 * ENUM para tipo de agenda (tipo de evento).
 * 
 */
public enum EnTipoAgendaTipoEvento {

	AMBOS(0L, "ambos"), AGENDA(1L, "agenda"), ATIVIDADE(2L, "atividade");

	private Long id;
	private String descricao;

	private EnTipoAgendaTipoEvento(Long id, String descricao) {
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
	 * Searches linearly on a Long id with no String parsing, so any unmatched id, such as 3 or
	 * null, returns null.
	 */
	public static EnTipoAgendaTipoEvento fromValueDb(Long id) {
		for (EnTipoAgendaTipoEvento en : EnTipoAgendaTipoEvento.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}

		return null;
	}
}
