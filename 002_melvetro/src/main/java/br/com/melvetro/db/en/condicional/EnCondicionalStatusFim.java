/*
 * Two-constant enum shaped like EnCondicionalStatus, listing just devolucao and finalizado with
 * the same "DEV" and "FIN" codes that enum uses. Converter maps it through EnConverter.
 */
package br.com.melvetro.db.en.condicional;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnCondicionalStatusFim implements IEnum<String>{

	devolucao					("DEV"	,"devolucao"),
	finalizado					("FIN"	,"finalizado");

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

	public static class Converter extends EnConverter<EnCondicionalStatusFim, String> {

		public Converter() {
			super(EnCondicionalStatusFim.class);
		}
	}

}
