/*
 * Two-constant enum of stored codes and description keys, shaped like the other condicional enums.
 * "REP" matches EnCondicionalStatus.reposicao, while "ENT" here is entrada rather than entregue.
 * Converter maps it via EnConverter.
 */
package br.com.melvetro.db.en.condicional;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnCondicionalStatusIni implements IEnum<String>{

	reposicao					("REP"	,"reposicao"),
	entrada						("ENT"	,"entrada");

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

	public static class Converter extends EnConverter<EnCondicionalStatusIni, String> {

		public Converter() {
			super(EnCondicionalStatusIni.class);
		}
	}

}
