/*
 * Alert status enum storing a one-letter code for each constant, with description keys passed to
 * Mensagem.msg.
 */
package br.com.melvetro.db.en.centralAlerta.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnStatusCentralAlerta {
	
	ABERTO("A", "aberto")
	, RESOLVIDO("R", "resolvido")
	, ENCERRADO("E", "encerrado")
	;

	private String id;
	private String descricao;
	
	EnStatusCentralAlerta(String id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}
	
	public String getId() {
		return id;
	}
	
	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}
	
	/**
	 * Matches with String.equals, which is case-sensitive, so "a" does not find ABERTO; null or
	 * unknown codes return null.
	 */
	public static EnStatusCentralAlerta fromValueDb(String id) {
		
		for (EnStatusCentralAlerta en : EnStatusCentralAlerta.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}
		return null;
	}
}
