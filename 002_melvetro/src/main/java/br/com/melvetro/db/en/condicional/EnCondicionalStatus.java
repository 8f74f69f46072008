/*
 * Status enum whose constants each carry a three-letter stored code and a description key. getId
 * returns the code for IEnum, getDescricao passes the key to Mensagem.msg with a null second
 * argument, and Converter registers the class with EnConverter.
 */
package br.com.melvetro.db.en.condicional;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnCondicionalStatus implements IEnum<String>{

	aberto						("ABR"	,"aberto"),
	aguardando_conferencia		("AGC"	,"aguardando_conferencia"),
	/**
	 * "ENT" here is entregue, but EnCondicionalStatusIni uses "ENT" for entrada, so a stored code
	 * must be read with its own enum.
	 */
	entregue					("ENT"	,"entregue"),
	finalizado					("FIN"	,"finalizado"),
	cancelado					("CAN"	,"cancelado"),
	reposicao					("REP"	,"reposicao"),
	devolucao					("DEV"	,"devolucao"),
	devolucao_finalizada		("DFI"	,"devolucao_finalizada");

	private String id;
	private String descricao;

	private EnCondicionalStatus(String id, String descricao) {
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

	public static class Converter extends EnConverter<EnCondicionalStatus, String> {

		public Converter() {
			super(EnCondicionalStatus.class);
		}
	}

}
