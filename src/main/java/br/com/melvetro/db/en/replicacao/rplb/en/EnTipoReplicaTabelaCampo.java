/*
 * Enumerates column value types, each with a Long id and a message key resolved by getDescricao;
 * fromValueDb maps a stored id back to its constant.
 */
package br.com.melvetro.db.en.replicacao.rplb.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoReplicaTabelaCampo {
	INT (1L,"integer")
	,BIG_INT(2L,"bigInt")
	,STR(3L, "string")
	,BIG_STR(4L, "bigStr")
	, DBL(5L, "double")
	, DATA(6L, "data")
	, HORA(7L, "hora")
	, TIMESTAMP(8L, "timestamp")
	, BLOB_BIN(9L, "blobBinario")
	, BLOB_TEXT(10L, "blobText");
	
	private Long id;
	private String descricao;

	EnTipoReplicaTabelaCampo(Long id, String descricao){
		this.id = id;
		this.descricao = descricao;
	}
	
	public String getDescricao(){
		return Mensagem.msg(this.descricao, null);
	}
	
	public Long getId() {
		return id;
	}
	
	/**
	 * Returns null for an unknown or null id.
	 */
	public static EnTipoReplicaTabelaCampo fromValueDb(Long id) {
		// Matches on the id field with Long.equals rather than on ordinal, so 6L yields DATA
		// wherever that constant sits in the declaration.
		for (EnTipoReplicaTabelaCampo en : EnTipoReplicaTabelaCampo.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}
		return null;
	}
	
}
