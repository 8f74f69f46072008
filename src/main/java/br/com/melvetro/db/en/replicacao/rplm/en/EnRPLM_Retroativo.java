/*
 * Enumerates three states, NAO_EXECUTAR, EXECUTAR and EXECUTADO, with Long ids 1 to 3 and message
 * keys; getId serves IEnum, getDescricao resolves the key via Mensagem.msg, and Converter binds
 * EnConverter to this enum.
 */
package br.com.melvetro.db.en.replicacao.rplm.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnRPLM_Retroativo implements IEnum <Long> {
	
	NAO_EXECUTAR(1L, "nao_executar")
	, EXECUTAR(2L, "executar")
	, EXECUTADO(3L, "executado");
			
	private Long id;
	private String descricao;

	EnRPLM_Retroativo(Long id, String descricao) {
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
	

	public static class Converter extends EnConverter<EnRPLM_Retroativo, Long> {
		public Converter() {
			super(EnRPLM_Retroativo.class);
		}
	}
}
