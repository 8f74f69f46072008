/*
 * Maps a one-letter database code to the kind of person: juridical, natural, other or foreign. The
 * description key is resolved through Mensagem.msg.
 */
package br.com.melvetro.db.en.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoPessoa {

	JURIDICA("J", "juridica"), 
	FISICA("F", "fisica"), 
	OUTRO("O", "outro"), 
	EXTERIOR("E", "exterior");
	
	private String id, descricao;
	
	private EnTipoPessoa(String id, String descricao) {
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
	 * The lookup needs an exact String: "J" gives JURIDICA, while "j" or null gives null.
	 */
	public static EnTipoPessoa fromValueDb(Object id){
		for(EnTipoPessoa en:values()){
			if(en.getId().equals(id)){
				return en;
			}
		}
		return null;
	}
}
