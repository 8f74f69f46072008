/*
 * Lists three start states with three-letter string ids and message keys; getId serves IEnum, and
 * the nested Converter binds this enum class to EnConverter.
 */
package br.com.melvetro.db.en.condicional;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnCondicionalStatusIni implements IEnum<String> {
	/**
	 * The ids ENT, SOL and REP are distinct within this enum, even though the three constants
	 * share one line.
	 */
	ENTREGUE("ENT", "entrada" ), SOLICITADO("SOL", "solicitado" ), REPOSICAO("REP", "reposicao" );
	
	private String id;
	private String descricao;
	
	private EnCondicionalStatusIni(String id, String descricao) {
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
	
	static public class Converter extends EnConverter<EnCondicionalStatusIni, String>{
		public Converter() {
			super( EnCondicionalStatusIni.class );
		}
	}
}
