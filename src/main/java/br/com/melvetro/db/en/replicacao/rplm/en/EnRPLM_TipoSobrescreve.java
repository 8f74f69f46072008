/*
 * Enumerates the overwrite modes NAO_SOBRESCREVE, SOBRESCREVER and SOBRESCREVER_INSERIDOS with
 * Long ids 1 to 3; getId satisfies IEnum, getDescricao resolves each message key via Mensagem.msg,
 * and Converter passes this enum's class to EnConverter.
 */
package br.com.melvetro.db.en.replicacao.rplm.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnRPLM_TipoSobrescreve implements IEnum <Long> {
	
	NAO_SOBRESCREVE(1L, "nao_sobrescrever")
	, SOBRESCREVER(2L, "sobrescrever")
	, SOBRESCREVER_INSERIDOS(3L, "sobrescrever_inseridos");
			
	private Long id;
	private String descricao;

	EnRPLM_TipoSobrescreve(Long id, String descricao) {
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
	

	public static class Converter extends EnConverter<EnRPLM_TipoSobrescreve, Long> {
		public Converter() {
			super(EnRPLM_TipoSobrescreve.class);
		}
	}
}
