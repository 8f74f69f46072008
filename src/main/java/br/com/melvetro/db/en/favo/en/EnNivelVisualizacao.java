/*
 * Viewing level, same level or level below, stored as the one-letter id M or A;
 * NivelVisualizacaoConverter uses getId and fromValueDb to move between this enum and the database
 * column.
 */
package br.com.melvetro.db.en.favo.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * Define nível de visualização (mesmo nível e abaixo).
 * 
 * 
 */
public enum EnNivelVisualizacao {

	// @formatter:off

	MESMO_NIVEL("M", "mesmo_nivel"),
	NIVEL_ABAIXO("A", "nivel_abaixo");

	private String id;
	private String descricao;
	
	EnNivelVisualizacao(String id, String descricao) {
		this.id = id;		
		this.descricao = descricao;				
	}
		
	public String getId() {
		return id;
	}
	
	public String getDescricao() {
		return Mensagem.msg(this.descricao, null);
	}

	/**
	 * Exact, case-sensitive match, so "m", null or any other letter returns null.
	 */
	public static EnNivelVisualizacao fromValueDb(String id) {
		for (EnNivelVisualizacao en : EnNivelVisualizacao.values()) {
			if (en.getId().equals(id)) return en;
		}
		return null;
	}  
	
	// @formatter:on
}
