/*
 * Enumerates two server roles, CLIENTE and SERVIDOR, with Long ids 1 and 2 and message keys;
 * getDescricao resolves a key through Mensagem.msg, and Converter fixes EnConverter's type
 * parameters to this enum and Long.
 */
package br.com.melvetro.db.en.replicacao.rplm.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnRPLM_TipoServ implements IEnum <Long> {
	
	CLIENTE(1L, "cliente")
	, SERVIDOR(2L, "servidor");
			
	private Long id;
	private String descricao;

	EnRPLM_TipoServ(Long id, String descricao) {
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
	

	public static class Converter extends EnConverter<EnRPLM_TipoServ, Long> {
		public Converter() {
			super(EnRPLM_TipoServ.class);
		}
	}
	
}
