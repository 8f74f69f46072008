/*
 * Lists the seven weekdays, Monday first, each with a message key; getDescricao returns what
 * Mensagem.msg gives for that key, so labels come from Mensagem, not the constant names.
 */
package br.com.melvetro.db.en.favo.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnDiaSemana {

	// @formatter:off
	
	SEG("segunda_feira"),
	TER("terca_feira"),
	QUA("quarta_feira"),
	QUI("quinta_feira"),
	SEX("sexta_feira"),
	SAB("sabado"),
	DOM("domingo");
	
	private String descricao;
	
	EnDiaSemana(String descricao) {
		this.descricao = descricao;		
	}
		
	public String getDescricao() {
		return Mensagem.msg(this.descricao, null);
	}
	
	// @formatter:on
}
