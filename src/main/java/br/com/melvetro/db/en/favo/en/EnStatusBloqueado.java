package br.com.melvetro.db.en.favo.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnStatusBloqueado {

	// @formatter:off

	/**
	 * indica que o registro está ativado em sua última definição
	 */
	A("ativo"),
	
	/**
	 * indica que o registro está inativo em sua última definição, mas pode ser
	 * ativado novamente
	 */
	I("inativo"),
	
	/**
	 * indica que o registro ficou bloqueado em sua última definição e não
	 * poderá mais ser modificado seu status
	 */
	B("bloqueado");
			
	private String descricao;
	
	EnStatusBloqueado(String descricao) {
		this.descricao = descricao;				
	}
		
	/**
	 * Descriptions are message keys resolved on each call.
	 */
	public String getDescricao() {
		return Mensagem.msg(this.descricao, null);
	}
		
	// @formatter:on
}
