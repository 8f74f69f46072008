package br.com.melvetro.db.en.favo.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * Define os tipos de telefones tipo local de contato
 * 
 * 
 */
public enum EnTipoTelefoneLocal {

	// @formatter:off

	RES("residencial"),
	TRA("trabalho"),
	PES("pessoal");
	
	private String descricao;
	
	EnTipoTelefoneLocal(String descricao) {
		this.descricao = descricao;		
	}
		
	/**
	 * Resolves the message key for the place of contact.
	 */
	public String getDescricao() {
		return Mensagem.msg(this.descricao, null);
	}
		
	// @formatter:on
}
