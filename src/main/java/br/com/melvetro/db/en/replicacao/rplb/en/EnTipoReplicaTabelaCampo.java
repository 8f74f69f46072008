package br.com.melvetro.db.en.replicacao.rplb.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * Several constants share id 5, so an id alone does not always identify a single constant.
 */
public enum EnTipoReplicaTabelaCampo {
	INT (1L,"integer")
	,BIG_INT(2L,"bigInt")
	,STR(3L, "string")
	,BIG_STR(4L, "bigStr")
	, DBL(5L, "double")
	, DATA(5L, "data")
	, HORA(5L, "hora")
	, TIMESTAMP(5L, "timestamp")
	, BLOB_BIN(5L, "blobBinario")
	, BLOB_TEXT(5L, "blobText");
	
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
	 * The first constant in declaration order wins, so fromValueDb(5L) returns DBL, never DATA or
	 * the later ones. Returns null for an unknown or null id.
	 */
	public static EnTipoReplicaTabelaCampo fromValueDb(Long id) {
		for (EnTipoReplicaTabelaCampo en : EnTipoReplicaTabelaCampo.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}
		return null;
	}
	
}
