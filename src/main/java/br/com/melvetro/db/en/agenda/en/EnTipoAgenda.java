/*
 * Agenda types AGENDA (id 1) and ATIVIDADE (id 2), each with a Long id for storage and a
 * description resolved by Mensagem.msg.
 */
package br.com.melvetro.db.en.agenda.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * 
 * ENUM para tipo de agenda.
 * 
 */
public enum EnTipoAgenda {

	AGENDA(1L, "agenda"), ATIVIDADE(2L, "atividade");

	private Long id;
	private String descricao;

	private EnTipoAgenda(Long id, String descricao) {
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
	 * Takes only a Long, with no String parsing. Both 0 and null return null, since no constant
	 * has those ids.
	 */
	public static EnTipoAgenda fromValueDb(Long id) {
		for (EnTipoAgenda en : EnTipoAgenda.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}

		return null;
	}
}
