package br.com.melvetro.db.en.favo.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * Define os tipos de telefones (fixo, celular, etc)
 * 
 * 
 */
public enum EnTipoTelefone {

	// @formatter:off

	FIX("fixo"),
	CEL("celular"),
	FAX("fax");
	
	private String descricao;
	
	EnTipoTelefone(String descricao) {
		this.descricao = descricao;		
	}
		
	/**
	 * Resolves the message key for the phone type.
	 */
	public String getDescricao() {
		return Mensagem.msg(this.descricao, null);
	}
		
	// @formatter:on
}
