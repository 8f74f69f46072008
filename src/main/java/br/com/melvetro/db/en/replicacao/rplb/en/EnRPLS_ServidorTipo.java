/*
 * Enumerates three server types, each with a Long id and a message key; getId serves IEnum,
 * getDescricao passes the key to Mensagem.msg with null arguments, and Converter binds EnConverter
 * to this enum.
 */
package br.com.melvetro.db.en.replicacao.rplb.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnRPLS_ServidorTipo implements IEnum <Long> {
	
	GE(1L, "ge")
	, FCX(2L, "fcx")
	, NEXUS(3L, "nexus");
	
	private Long id;
	private String descricao;
	       
	EnRPLS_ServidorTipo(Long id, String descricao) {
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

	public static class Converter extends EnConverter<EnRPLS_ServidorTipo, Long> {
		public Converter() {
			super(EnRPLS_ServidorTipo.class);
		}
	}
	
}
