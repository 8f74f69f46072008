/*
 * Permission kinds NRM and ROL, whose stored value equals the constant name.
 */
package br.com.melvetro.db.en.favo.en;

/**
 * Define TIPOS DE PERMISSÃO
 * 
 * 
 */
public enum EnTipoPermissao {

	// @formatter:off

	NRM("NRM"),   
	ROL("ROL");
	
	private String descricao;
	
	EnTipoPermissao(String descricao) {
		this.descricao = descricao;		
	}
		
	/**
	 * Unlike the other enums here, returns the raw code without Mensagem.msg; fromValueDb matches
	 * on it, so it must stay equal to the stored value.
	 */
	public String getDescricao() {
		return this.descricao;
	}
	
	public static EnTipoPermissao fromValueDb(String id) {
		for (EnTipoPermissao en : EnTipoPermissao.values()) {
			if (en.getDescricao().equals(id)) return en;
		}
		return null;
	}
		
	// @formatter:on

}
