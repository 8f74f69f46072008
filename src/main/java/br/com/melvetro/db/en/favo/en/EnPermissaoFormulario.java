package br.com.melvetro.db.en.favo.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * Define Descrição de permissão visualização ou Edição, que está associada aos
 * formulários.
 * 
 *
 *
 */
public enum EnPermissaoFormulario {

	// @formatter:off

	V("visivel_invisivel"),
	E("habilitado_desabilitado");
	
	private String descricao;
	
	EnPermissaoFormulario(String descricao) {
		this.descricao = descricao;		
	}
		
	/**
	 * Returns the resolved text for the key, not the key itself.
	 */
	public String getDescricao() {
		return Mensagem.msg(this.descricao, null);
	}
		
	// @formatter:on	
}
