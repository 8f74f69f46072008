/*
 * Maps a one-letter database code to one of two mail protocols. getDescricao passes the lowercase
 * key through Mensagem.msg, while getNome returns the raw key unchanged.
 */
package br.com.melvetro.db.en.email.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnEmailTipoEnvio {
	POP3("P", "pop3"),	
	IMAP("I", "imap");
	
	private String id, descricao;
	
	private EnEmailTipoEnvio(String id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}
	
	public String getDescricao(){
		return Mensagem.msg(descricao, null);
	}
	
	public String getId() {
		return id;
	}
	
	public String getNome() {
		return descricao;
	}
	
	
	/**
	 * The match uses equals on the String code, so a null, a non-String value or an unknown code
	 * returns null rather than throwing.
	 */
	public static EnEmailTipoEnvio fromValueDb(Object id){
		for(EnEmailTipoEnvio en:values()){
			if(en.getId().equals(id)){
				return en;
			}
		}
		return null;
	}
}
