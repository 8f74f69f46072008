package br.com.melvetro.db.en.favo.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * Define os tipos de documentos (CPF, CNPJ, RG, etc)
 * 
 * 
 */
public enum EnTipoDocumento {

	// @formatter:off

	IESTD("inscricao_estadual"),
	SUFRA("suframa"),
	CNAE("cnae"),
	RG("rg"),
	IMUNI("inscricao_municipal"),
	CPF("cpf"),
	CNPJ("cnpj");
	
	private String descricao;
	
	EnTipoDocumento(String descricao) {
		this.descricao = descricao;		
	}
		
	/**
	 * Resolves the message key for each document type.
	 */
	public String getDescricao() {
		return Mensagem.msg(this.descricao, null);
	}
		
	// @formatter:on
}
