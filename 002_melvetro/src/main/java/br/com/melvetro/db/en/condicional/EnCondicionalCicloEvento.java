/*
 * Two-value enum whose constants pair a one-letter stored code with a description key. getId
 * exposes the code through IEnum, and the nested Converter hands the enum class to EnConverter for
 * mapping.
 */
package br.com.melvetro.db.en.condicional;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnCondicionalCicloEvento implements IEnum<String>{

	ciclo		("C"	,"ciclo"),
	evento		("E"	,"evento"),
	;

	private String id;
	private String descricao;

	private EnCondicionalCicloEvento(String id, String descricao) {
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

	public static class Converter extends EnConverter<EnCondicionalCicloEvento, String> {

		public Converter() {
			super(EnCondicionalCicloEvento.class);
		}
	}

}
