/*
 * Pairs each status constant with a one-letter stored code and a message key; the nested Converter
 * passes this enum's class to EnConverter.
 */
package br.com.melvetro.db.en.loja.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnStatusOrcamento implements IEnum<String> {

	em_aberto("E", "em_aberto"), finalizado("F", "finalizado");

	private String id;
	private String descricao;

	private EnStatusOrcamento(String id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		// The stored key goes to Mensagem.msg with a null second argument, so the visible text
		// comes from that lookup.
		return Mensagem.msg(descricao, null);
	}

	@Override
	public String getId() {
		return id;
	}

	public static class Converter extends EnConverter<EnStatusOrcamento, String> {
		public Converter() {
			super(EnStatusOrcamento.class);
		}
	}
}
