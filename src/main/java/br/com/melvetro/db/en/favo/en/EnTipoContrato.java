/*
 * Maps contract types between stored Long ids and enum constants, and gives each a description
 * through Mensagem.msg; fromValueDb scans the constants and returns null when no id matches.
 */
package br.com.melvetro.db.en.favo.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoContrato {

	SISTEMA(1l, "sistema"), 
	SERVIDOR_CLOUD(2l, "servidor_cloud")
	;

	private Long id;
	private String descricao;

	private EnTipoContrato(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

	public Long getId() {
		return this.id;
	}

	public static EnTipoContrato fromValueDb(Long id){
		for(EnTipoContrato en : EnTipoContrato.values()){
			if(en.getId().equals(id)){
				return en;
			}
		}
		return null;
	}

}
