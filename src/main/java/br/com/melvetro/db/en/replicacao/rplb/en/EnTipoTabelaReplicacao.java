/*
 * Enumerates two table kinds, CADASTRO and DOCUMENTO, with ids 1 and 2; fromValueDb maps 2L to
 * DOCUMENTO and returns null for a null or unmatched id.
 */
package br.com.melvetro.db.en.replicacao.rplb.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoTabelaReplicacao {
	
	CADASTRO(1L, "cadastro")
	, DOCUMENTO (2L, "documento");
	
	private Long id;
	private String descricao;
	
	EnTipoTabelaReplicacao(Long id, String descricao){
		this.id = id;
		this.descricao = descricao;
	}
	
	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

	public Long getId() {
		return id;
	}
	
	public static EnTipoTabelaReplicacao fromValueDb(Long id) {
		for (EnTipoTabelaReplicacao en : EnTipoTabelaReplicacao.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}
		return null;
	}
}
