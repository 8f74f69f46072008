/*
 * Lists three client statuses keyed by constant name, each with a message key resolved through
 * Mensagem.msg.
 */
package br.com.melvetro.db.en.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnStatusCliEmpresa {
	A("ativo"  ),
	I("inativo" ),
	B("bloqueado" );

	private String descricao;

	EnStatusCliEmpresa(String descricao) {
		this.descricao = descricao;
	}

	public String getDescricao(){
		return Mensagem.msg(this.descricao, null);
	}

	/**
	 * Matches on name() and is case-sensitive: "B" gives B, while "b" or null give null.
	 */
	public static EnStatusCliEmpresa fromValueDb(String id){
		for (EnStatusCliEmpresa en : EnStatusCliEmpresa.values()){
			if(en.name().equals(id)) return en;
		}
		return null;
	}

}
