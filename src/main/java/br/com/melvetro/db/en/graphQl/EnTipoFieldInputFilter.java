/*
 * Input filter field kinds keyed by Long ids, with fromValueDb scanning the constants and
 * returning null for an unknown or null id.
 */
package br.com.melvetro.db.en.graphQl;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoFieldInputFilter {

	LONG(1l, "LONG"), 
	/**
	 * Ids are not in declaration order: STRING has id 3 but ordinal 1.
	 */
	STRING(3l, "STRING"),
	ENUM(2l, "ENUM")
	;

	private Long id;
	private String descricao;

	private EnTipoFieldInputFilter(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

	public Long getId() {
		return this.id;
	}

	public static EnTipoFieldInputFilter fromValueDb(Long id){
		for(EnTipoFieldInputFilter en : EnTipoFieldInputFilter.values()){
			if(en.getId().equals(id)){
				return en;
			}
		}
		return null;
	}

}
