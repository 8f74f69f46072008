/*
 * Form kinds: registration, list, report, process or other. The constant name is the only
 * identifier, and getDescricao turns each message key into display text through Mensagem.msg.
 */
package br.com.melvetro.db.en.favo.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * Define TIPOS formulários 
 * 
 * 
 */
public enum EnTipoFormulario {

	// @formatter:off

	CAD("cadastro"),
	LST("lista"),
	REL("relatorio"),
	PRO("processo"),
	OTR("outro"); 
	
	private String descricao;
	
	EnTipoFormulario(String descricao) {
		this.descricao = descricao;		
	}
		
	public String getDescricao() {
		return Mensagem.msg(this.descricao, null);
	}
		
	// @formatter:on
}
