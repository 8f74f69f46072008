/*
 * Confirmation states of a scheduling. Each has a fixed Long id stored in the database and a
 * description passed to Mensagem.msg, and fromValueDb turns a stored id back into a constant.
 */
package br.com.melvetro.db.en.agenda.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * 
 * ENUM para confirmação de agendamento
 * 
 */
public enum EnConfirmacaoAgendamento {

	NAO_CONFIRMADO(0L, "nao_confirmado"), CONFIRMAR(1L, "a_confirmar"), CONFIRMADO(2L, "confirmado");

	private Long id;
	private String descricao;

	private EnConfirmacaoAgendamento(Long id, String descricao) {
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
	 * Searches values() in order and returns null when no id matches, including when the argument
	 * is null.
	 */
	public static EnConfirmacaoAgendamento fromValueDb(Long id) {
		for (EnConfirmacaoAgendamento en : EnConfirmacaoAgendamento.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}

		return null;
	}
}
