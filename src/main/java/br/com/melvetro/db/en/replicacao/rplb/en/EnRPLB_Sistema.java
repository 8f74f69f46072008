/*
 * Lists the system constants, each pairing a Long id with a message key that getDescricao passes
 * to Mensagem.msg; the nested Converter hands this enum's class to EnConverter, typed on the enum
 * and Long.
 */
package br.com.melvetro.db.en.replicacao.rplb.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnRPLB_Sistema implements IEnum <Long> {

	GE(1L, "ge")
	, NEXUS(11L, "nexus");
	
	private Long id;
	private String descricao;
	
	EnRPLB_Sistema(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}
	@Override
	public Long getId() {
		return id;
	}

	public static class Converter extends EnConverter<EnRPLB_Sistema, Long> {
		public Converter() {
			super(EnRPLB_Sistema.class);
		}
	}
	
}
