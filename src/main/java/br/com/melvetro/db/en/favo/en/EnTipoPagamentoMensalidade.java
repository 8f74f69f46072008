/*
 * Two ways of paying the monthly fee, stored as id 1 or 2; the long message keys are resolved
 * through Mensagem.msg for display.
 */
package br.com.melvetro.db.en.favo.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoPagamentoMensalidade {
	
	// @formatter:off
	DIAS_30_APOS_IMPL(1L, "tipo_pagamento_mensalidade_dias_30_apos_impl"),
	DATA_VENCIMENTO(2L, "tipo_pagamento_mensalidade_data_vencimento");
	
	private Long id;
	private String descricao;

	EnTipoPagamentoMensalidade(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(this.descricao, null);
	}

	public Long getId() {
		return id;
	}

	/**
	 * 1L gives DIAS_30_APOS_IMPL and 2L gives DATA_VENCIMENTO; any other value, including null,
	 * gives null.
	 */
	public static EnTipoPagamentoMensalidade fromValueDb(Long id) {
		for (EnTipoPagamentoMensalidade en : EnTipoPagamentoMensalidade.values()) {
			if (en.getId().equals(id)) return en;
		}
		return null;
	}
	
	// @formatter:on
}
