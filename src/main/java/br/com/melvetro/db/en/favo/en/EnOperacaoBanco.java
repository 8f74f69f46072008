package br.com.melvetro.db.en.favo.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * Define OPERAÇÃO DO BANCO DE DADOS que está sendo feita
 * 
 * 
 */
public enum EnOperacaoBanco {

	// @formatter:off

	I("insert"),
	U("update"),
	D("delete"); 
	
	private String descricao;
	
	EnOperacaoBanco(String descricao) {
		this.descricao = descricao;		
	}
		
	/**
	 * Resolves the message key, so the text varies with the active messages.
	 */
	public String getDescricao() {
		return Mensagem.msg(this.descricao, null);
	}
		
	// @formatter:on
}
