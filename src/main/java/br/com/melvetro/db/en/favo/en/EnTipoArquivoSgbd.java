package br.com.melvetro.db.en.favo.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * Tipo de ARQUIVOS que pode ser backup
 * 
 * 
 */
public enum EnTipoArquivoSgbd {

	// @formatter:off

	dados("dados"),
	anexos("anexos");
		
	private String descricao;
	
	EnTipoArquivoSgbd(String descricao) {
		this.descricao = descricao;		
	}
		
	/**
	 * The lowercase constant names are the codes themselves, so renaming one changes its stored
	 * name.
	 */
	public String getDescricao() {
		return Mensagem.msg(this.descricao, null);
	}
		
	// @formatter:on
}
