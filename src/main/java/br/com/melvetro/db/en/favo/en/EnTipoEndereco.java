package br.com.melvetro.db.en.favo.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * Define os tipos de ENDEREÇOS (principal, cobrança, etc)
 * 
 * 
 */
public enum EnTipoEndereco {

	// @formatter:off

	ATU("atual_principal"),
	ENT("entrega"),
	COB("cobranca"),
	AMB("ambos_cobranca_entrega"),
	OTR("outros");
	
	private String descricao;
	
	EnTipoEndereco(String descricao) {
		this.descricao = descricao;		
	}
		
	/**
	 * AMB stands for both billing and delivery, a separate value rather than a combination of ENT
	 * and COB.
	 */
	public String getDescricao() {
		return Mensagem.msg(this.descricao, null);
	}
		
	// @formatter:on
}
