/*
 * Filter for marked items: all, marked or not marked. Each constant has a one-letter id, T, M or
 * N, and a message key that getDescricao resolves through Mensagem.msg for display.
 */
package br.com.melvetro.db.en.favo.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * Define FILTROS considerados para itens marcados
 * 
 * 
 */
public enum EnFiltroMarcados {

	// @formatter:off

	TODOS("T", "todos"),
	MARCADOS("M", "marcados"),
	NAO_MARCADOS("N", "nao_marcados");
		
	private String id;
	private String descricao;
	
	EnFiltroMarcados(String id, String descricao) {
		this.id = id;		
		this.descricao = descricao;				
	}
		
	public String getDescricao() {
		return Mensagem.msg(this.descricao, null);
	}

	public String getId() {
		return id;
	}
		
	// @formatter:on
}
