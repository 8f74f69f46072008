/*
 * Stores a yes/no flag as the single letter S or N, and turns the description key into text
 * through Mensagem.msg.
 */
package br.com.melvetro.db.en.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnSimNao {
	SIM("S", "sim"),
	NAO("N", "nao");
	
	private String id, descricao;
	
	private EnSimNao(String id, String descricao){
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
	 * It returns null for anything other than the exact Strings "S" or "N", including null and
	 * lowercase letters.
	 */
	public static EnSimNao fromValueDb(Object id){
		for(EnSimNao en:values()){
			if(en.getId().equals(id)){
				return en;
			}
		}
		return null;
	}
}
