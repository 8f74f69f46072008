package br.com.melvetro.db.en.favo.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * Define os tipos de contatos na internet (URL, email, wts, etc)
 * 
 *
 *
 */
public enum EnTipoWeb {

	// @formatter:off
	
	URL("url_site"),
	EML("email"),
	wts("wts");
	
	private String descricao;
	
	EnTipoWeb(String descricao) {
		this.descricao = descricao;		
	}
		
	/**
	 * Resolves the message key; the wts constant is lowercase, unlike URL and EML.
	 */
	public String getDescricao() {
		return Mensagem.msg(this.descricao, null);
	}
		
	// @formatter:on
	
}
