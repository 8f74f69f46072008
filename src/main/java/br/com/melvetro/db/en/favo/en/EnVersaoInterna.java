/*
 * Yes or no flag for internal versions, stored as 1 for yes and 2 for no rather than as a boolean.
 */
package br.com.melvetro.db.en.favo.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnVersaoInterna {

	// @formatter:off

	SIM(1L, "sim"),
	NAO(2L, "nao");
			
	private Long id;
	private String descricao;
	
	EnVersaoInterna(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;		
	}
	
	public String getDescricao() {
		return Mensagem.msg(this.descricao, null);
	}


	public Long getId() {
		return id;
	}
	
	/**
	 * Takes Object, but Long.equals matches only Long values, so an Integer 1 returns null instead
	 * of SIM.
	 */
	public static EnVersaoInterna fromValueDb(Object id) {
		for (EnVersaoInterna en : EnVersaoInterna.values()) {
			if (en.getId().equals(id)) return en;
		}
		return null;
	}
	
	// @formatter:on

}
