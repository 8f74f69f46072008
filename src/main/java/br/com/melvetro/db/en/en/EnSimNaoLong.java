/*
 * Holds the same yes/no pair as EnSimNao but keyed by Long ids 1 and 2, with descriptions resolved
 * through Mensagem.msg.
 */
package br.com.melvetro.db.en.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnSimNaoLong {
	SIM(1L, "sim"),
	NAO(2L, "nao");
	
	private Long id;
	private String descricao;
	
	private EnSimNaoLong(Long id, String descricao){
		this.id = id;
		this.descricao = descricao;
	}
	
	public String getDescricao(){
		return Mensagem.msg(descricao, null);
	}
	
	public Long getId() {
		return id;
	}
	
	/**
	 * Long.equals only matches another Long, so an Integer 1 returns null instead of SIM.
	 */
	public static EnSimNaoLong fromValueDb(Object id){
		for(EnSimNaoLong en:values()){
			if(en.getId().equals(id)){
				return en;
			}
		}
		return null;
	}
	
	
}
