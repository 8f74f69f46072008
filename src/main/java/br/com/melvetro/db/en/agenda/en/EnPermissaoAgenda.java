/*
 * Agenda permission levels: view only (id 0) or alter, create and delete (id 1). Each has a Long
 * id for storage and a description passed to Mensagem.msg.
 */
package br.com.melvetro.db.en.agenda.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * 
 * ENUM para permissão na agenda
 * 
 */
public enum EnPermissaoAgenda {

	APENAS_VISUALIZA(0L, "apenas_visualiza"), ALTERA_CRIA_EXCLUI(1L, "altera_cria_exclui");

	private Long id;
	private String descricao;

	private EnPermissaoAgenda(Long id, String descricao) {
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
	 * Accepts a Long or a numeric String, so "0" parses to 0L and returns APENAS_VISUALIZA.
	 * Non-numeric text throws NumberFormatException, and any other id or type returns null.
	 */
	public static EnPermissaoAgenda fromValueDb(Object id) {
		if (id instanceof String) {
			id = Long.parseLong(id.toString());
		}

		for (EnPermissaoAgenda en : EnPermissaoAgenda.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}

		return null;
	}
}
