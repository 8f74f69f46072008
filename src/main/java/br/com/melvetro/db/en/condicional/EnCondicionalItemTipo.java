/*
 * Lists five item kinds, each with a one-letter string id and a message key; getId serves IEnum,
 * and the nested Converter binds this enum class to EnConverter.
 */
package br.com.melvetro.db.en.condicional;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnCondicionalItemTipo implements IEnum<String> {

	ITEM("I", "item" ),
	CREDITO("C", "credito" ),
	MATERIAL_APOIO("A", "material_apoio" ), 
	PREMIO("P", "premio" ),
	MY_COLLECTION("M", "my_collection" );
	
	/**
	 * Ids are single letters and distinct across the five constants, so each id identifies one
	 * constant.
	 */
	private String id;
	private String descricao;
	
	private EnCondicionalItemTipo(String id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}
	
	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}
	
	@Override
	public String getId() {
		return id;
	}
	
	static public class Converter extends EnConverter<EnCondicionalItemTipo, String>{
		public Converter() {
			super( EnCondicionalItemTipo.class );
		}
	}

}
