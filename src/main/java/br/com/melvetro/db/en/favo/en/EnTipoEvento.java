/*
 * Kinds of form and report actions, each stored as a one-letter id and shown through a message
 * key. Exclusion uses X because E already means edition, so an id is not always the first letter
 * of its name.
 */
package br.com.melvetro.db.en.favo.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * Define tipos de eventos que fazem parte das ações dentro de formulários e
 * relatórios.
 * 
 *
 *
 */
public enum EnTipoEvento {

	// @formatter:off

	LISTAGEM("L", "listagem"),
	INCLUSAO("I", "inclusao"),
	EDICAO("E", "edicao"),
	EXCLUSAO("X", "exclusao"),
	GRAVACAO("G", "gravacao"),
	PROCESSO("P", "processo"),
	VISUALIZACAO("V", "visualizacao");
	
	private String id;
	private String descricao;
	
	EnTipoEvento(String id, String descricao) {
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
	 * Exact, case-sensitive match; null or an unknown letter returns null.
	 */
	public static EnTipoEvento fromValueDb(String id) {
		for (EnTipoEvento en : EnTipoEvento.values()) {
			if (en.getId().equals(id)) return en;
		}
		return null;
	}  
	
	// @formatter:on
}
