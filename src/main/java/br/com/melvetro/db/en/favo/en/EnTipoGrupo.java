package br.com.melvetro.db.en.favo.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * Define TIPO DE GRUPO de formulário ou permissão
 * 
 * 
 */
public enum EnTipoGrupo {

	// @formatter:off

	FORM("formulario"),
	PERMI("permissao");
	
	private String descricao;
	
	EnTipoGrupo(String descricao) {
		this.descricao = descricao;		
	}
		
	/**
	 * Returns the resolved message text for the key.
	 */
	public String getDescricao() {
		return Mensagem.msg(this.descricao, null);
	}
		
	// @formatter:on	
}
