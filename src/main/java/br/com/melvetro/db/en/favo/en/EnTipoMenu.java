/*
 * Two menu kinds, T and O, whose message key equals the constant name; the shown text depends on
 * what Mensagem.msg returns for that key.
 */
package br.com.melvetro.db.en.favo.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * Define TIPOS DE MENU
 * 
 * 
 */
public enum EnTipoMenu {

	// @formatter:off

	T("T"),
	O("O");
	
	private String descricao;
	
	EnTipoMenu(String descricao) {
		this.descricao = descricao;		
	}
		
	public String getDescricao() {
		return Mensagem.msg(this.descricao, null);
	}
		
	// @formatter:on
}
