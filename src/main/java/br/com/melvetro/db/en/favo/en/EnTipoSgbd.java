package br.com.melvetro.db.en.favo.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * Define TIPOS de banco de dados suportados pelo sistema
 * 
 * 
 */
public enum EnTipoSgbd {

	// @formatter:off

	FB("firebird");
	
	private String descricao;
	
	EnTipoSgbd(String descricao) {
		this.descricao = descricao;		
	}
		
	/**
	 * FB is the only database type listed here.
	 */
	public String getDescricao() {
		return Mensagem.msg(this.descricao, null);
	}
		
	// @formatter:on
}
