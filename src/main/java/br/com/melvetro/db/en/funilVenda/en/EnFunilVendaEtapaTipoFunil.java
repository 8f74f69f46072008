/*
 * Defines two funnel types, MARKETING with id 0 and VENDAS with id 1. The ids go to the database,
 * and the descricao keys go through Mensagem.msg.
 */
package br.com.melvetro.db.en.funilVenda.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnFunilVendaEtapaTipoFunil {
	MARKETING(0L, "marketing"),
	VENDAS(1L, "vendas");

	private Long id;
	private String descricao;

	private EnFunilVendaEtapaTipoFunil(Long id, String descricao) {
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
	 * Null or unknown ids return null instead of throwing, so callers must handle a missing
	 * constant.
	 */
	public static EnFunilVendaEtapaTipoFunil fromValueDb(Long id) {
		for (EnFunilVendaEtapaTipoFunil en : EnFunilVendaEtapaTipoFunil.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}
		return null;
	}
}
