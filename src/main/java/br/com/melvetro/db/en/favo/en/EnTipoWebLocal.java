package br.com.melvetro.db.en.favo.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * Define os tipos de contatos internet tipo local de contato
 * 
 * 
 */
public enum EnTipoWebLocal {

	// @formatter:off

	TRABA("trabalho"),
	PESOA("pessoal"),
	DOCEL("documento_eletronico");
	
	private String descricao;
	
	EnTipoWebLocal(String descricao) {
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
