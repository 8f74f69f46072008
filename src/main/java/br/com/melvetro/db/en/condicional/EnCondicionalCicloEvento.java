/*
 * Enumerates two kinds, each pairing a one-letter string id with a message key; getId serves
 * IEnum, and the nested Converter hands this enum class to EnConverter.
 */
package br.com.melvetro.db.en.condicional;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnCondicionalCicloEvento implements IEnum<String> {

	CICLO("C", "ciclo" ), 
	EVENTO("E", "evento" );
	
	private String id;
	private String descricao;
	
	private EnCondicionalCicloEvento(String id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}
	
	/**
	 * Returns the result of passing the key to Mensagem.msg with a null second argument, not the
	 * key itself.
	 */
	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}
	
	@Override
	public String getId() {
		return id;
	}
	
	static public class Converter extends EnConverter<EnCondicionalCicloEvento, String>{
		public Converter() {
			super( EnCondicionalCicloEvento.class );
		}
	}

}
