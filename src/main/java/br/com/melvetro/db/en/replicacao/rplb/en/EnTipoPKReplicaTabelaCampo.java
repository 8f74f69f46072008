/*
 * Enumerates primary-key kinds with a Long id and a message key each; fromValueDb turns a stored
 * id back into its constant.
 */
package br.com.melvetro.db.en.replicacao.rplb.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoPKReplicaTabelaCampo {
	
	GENERATOR (1L, "generator")
	, SELECTMAX(2L, "selectmax")
	, FOREIGNKEY(3L, "foreignkey")
	, PERSONALIZADO(4L, "personalizado")
	, OUTROS(5L, "outros")
	
	;
	
	private Long id;
	private String descricao;
	
	EnTipoPKReplicaTabelaCampo(Long id, String descricao){
		this.id = id;
		this.descricao = descricao;
	}
	
	public String getDescricao(){
		return Mensagem.msg(this.descricao, null);
	}
	
	public Long getId() {
		return id;
	}
	
	public static EnTipoPKReplicaTabelaCampo fromValueDb(Long id) {
		// Scans values() in declaration order using equals, so 3L gives FOREIGNKEY, while a null
		// or unmatched id falls through to null.
		for (EnTipoPKReplicaTabelaCampo en : EnTipoPKReplicaTabelaCampo.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}
		return null;
	}
	
}
