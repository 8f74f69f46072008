/*
 * Print model types keyed by Long ids 1 to 3, each with a stored text that getDescricao passes to
 * Mensagem.msg.
 */
package br.com.melvetro.db.en.favo.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoModeloImpressao {

	PROPOSTA(1l, "proposta"), 
	CONTRATO(2l, "contrato"),
	MYCOLLECTION(3l, "my_collection");

	private Long id;
	private String descricao;

	private EnTipoModeloImpressao(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

	public Long getId() {
		return this.id;
	}

	/**
	 * Linear scan over values(); a null or unknown id, such as 4, matches no constant and returns
	 * null.
	 */
	public static EnTipoModeloImpressao fromValueDb(Long id){
		for(EnTipoModeloImpressao en : EnTipoModeloImpressao.values()){
			if(en.getId().equals(id)){
				return en;
			}
		}
		return null;
	}
}
