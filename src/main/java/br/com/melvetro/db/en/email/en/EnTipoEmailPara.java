/*
 * Maps database codes TO, CC and CCO to the three kinds of email recipient. Each description key
 * is passed to Mensagem.msg when it is read.
 */
package br.com.melvetro.db.en.email.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoEmailPara {
	PARA("TO", "para"), 
	PARA_COM_COPIA("CC", "com_copia"), 
	PARA_COM_COPIA_OCULTA("CCO", "com_copia_oculta");
	
	private String id, descricao;
	
	private EnTipoEmailPara(String id, String descricao) {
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
	 * A linear scan over values() with String equals, so a lowercase "cc" or an unknown code
	 * returns null to the caller.
	 */
	public static EnTipoEmailPara fromValueDb(Object id){
		for(EnTipoEmailPara en:values()){
			if(en.getId().equals(id)){
				return en;
			}
		}
		return null;
	}
}
