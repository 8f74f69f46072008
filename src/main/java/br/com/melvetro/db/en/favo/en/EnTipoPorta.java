/*
 * Connection port kinds tcp, http, https and mobile, each with a message key of the same text;
 * getDescricao returns what Mensagem.msg gives for that key.
 */
package br.com.melvetro.db.en.favo.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * Define tipos de portas de conexão
 * 
 * 
 */
public enum EnTipoPorta {

	// @formatter:off

	tcp("tcp"),
	http("http"),
	https("https"),
	mobile("mobile");
	
	private String descricao;
	
	EnTipoPorta(String descricao) {
		this.descricao = descricao;		
	}
		
	public String getDescricao() {
		return Mensagem.msg(this.descricao, null);
	}
		
	// @formatter:on
}
