/*
 * Enumerates six configuration types with Long ids 1 to 6 and message keys, and offers three fixed
 * subsets through valuesNexus, valuesGEServidor and valuesGECliente; Converter binds EnConverter
 * to this enum.
 */
package br.com.melvetro.db.en.replicacao.rplm.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnRPLM_TipoCfg implements IEnum <Long>{
	
	NEXUS(1L, "nexus")
	, FILIAL(2L, "filial")
	, ESPELHO(3L, "espelho")
	, PERSONALIZADO (4L, "personalizada")
	, FCX (5L, "fcx")
	, FILIAL_NAO_INTEGRADA (6L, "filial_nao_integrada")
	;
	
	private Long id;
	private String descricao;

	EnRPLM_TipoCfg(Long id, String descricao) {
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

	/**
	 * Each subset method builds a new array on every call, so a caller can change its copy without
	 * affecting later calls.
	 */
	public static EnRPLM_TipoCfg[] valuesNexus() {
		return new EnRPLM_TipoCfg[] {
			NEXUS
		};
	}
	
	/**
	 * Leaves out NEXUS and FILIAL, both of which valuesGECliente includes; FCX is in none of the
	 * three subsets.
	 */
	public static EnRPLM_TipoCfg[] valuesGEServidor() {
		return new EnRPLM_TipoCfg[] {
			ESPELHO, FILIAL_NAO_INTEGRADA, PERSONALIZADO
		};
	}
	
	public static EnRPLM_TipoCfg[] valuesGECliente() {
		return new EnRPLM_TipoCfg[] {
			ESPELHO, FILIAL, FILIAL_NAO_INTEGRADA, NEXUS, PERSONALIZADO
		};
	}
		
	public static class Converter extends EnConverter<EnRPLM_TipoCfg, Long> {
		public Converter() {
			super(EnRPLM_TipoCfg.class);
		}
	}
}
