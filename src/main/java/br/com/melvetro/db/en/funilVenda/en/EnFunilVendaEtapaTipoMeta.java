/*
 * Lists the target kinds QUANTIDADE, with id 0, and PERCENTUAL, with id 1, each with a message key
 * for getDescricao.
 */
package br.com.melvetro.db.en.funilVenda.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnFunilVendaEtapaTipoMeta {
	QUANTIDADE(0L, "quantidade"),
	PERCENTUAL(1L, "percentual");

	private Long id;
	private String descricao;

	private EnFunilVendaEtapaTipoMeta(Long id, String descricao) {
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
	 * Walks the fresh array that values() returns on each call and stops at the first equal id;
	 * null or unmatched ids give null.
	 */
	public static EnFunilVendaEtapaTipoMeta fromValueDb(Long id) {
		for (EnFunilVendaEtapaTipoMeta en : EnFunilVendaEtapaTipoMeta.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}
		return null;
	}
}
