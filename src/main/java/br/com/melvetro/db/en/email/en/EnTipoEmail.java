/*
 * Maps a three-letter database code to whether an email was received or sent, with the description
 * key resolved through Mensagem.msg.
 */
package br.com.melvetro.db.en.email.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoEmail {

	RECEBIDO("RCB", "recebido"), 
	ENVIADO("ENV", "enviado");
	
	private String id, descricao;
	
	private EnTipoEmail(String id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}
	
	public String getDescricao(){
		return Mensagem.msg(descricao, null);
	}
	
	public String getId() {
		return id;
	}

	/**
	 * The match is exact and case-sensitive: "env" or a null argument finds nothing and yields
	 * null.
	 */
	public static EnTipoEmail fromValueDb(Object id){
		for(EnTipoEmail en:values()){
			if(en.getId().equals(id)){
				return en;
			}
		}
		return null;
	}
}
