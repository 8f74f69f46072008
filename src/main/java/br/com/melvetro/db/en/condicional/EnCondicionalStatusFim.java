/*
 * Lists five end states, each with a three-letter string id and a message key; getId serves IEnum,
 * and the nested Converter passes this enum class to EnConverter.
 */
package br.com.melvetro.db.en.condicional;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnCondicionalStatusFim implements IEnum<String> {
	DEVOLUCAO_CONFERENCIA_VENDEDORA("DCV", "devolucao_conferencia_vendedora" ),
	VENDIDO("VEN", "vendido" ),
	DEVOLUCAO("DEV", "devolucao"),
	FINALIZADO("FIN", "finalizado" ),
	LANCAMENTO("LAN", "lancamento" );
	
	
	/**
	 * Ids DEV and FIN also occur in EnCondicionalStatus; each enum has its own Converter class
	 * bound to its own type.
	 */
	private String id;
	private String descricao;
	private EnCondicionalStatusFim(String id, String descricao) {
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
	
	static public class Converter extends EnConverter<EnCondicionalStatusFim, String>{
		public Converter() {
			super( EnCondicionalStatusFim.class );
		}
	}

}
