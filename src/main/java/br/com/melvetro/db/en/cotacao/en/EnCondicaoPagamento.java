/*
 * Ten payment-term constants whose stored String id equals the constant's own name, each with a
 * lowercase message key for display text; fromValueDb turns a stored id back into its constant.
 */
package br.com.melvetro.db.en.cotacao.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnCondicaoPagamento {
	DIAS_14("DIAS_14", "dias_14"),
	DIAS_28("DIAS_28", "dias_28"),
	DIAS_30_60_90("DIAS_30_60_90", "dias_30_60_90"),
	DIAS_30_60("DIAS_30_60", "dias_30_60"),
	DIAS_30("DIAS_30", "dias_30"),
	DIAS_35("DIAS_35", "dias_35"),
	DIAS_60("DIAS_60", "dias_60"),
	DIAS_90("DIAS_90", "dias_90"),
	DIAS_7("DIAS_7", "dias_7"),
	A_VISTA("A_VISTA", "a_vista");
	
	private String id;
	private String descricao;

	private EnCondicaoPagamento(String id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

	public String getId() {
		return id;
	}

	/**
	 * Takes Object, so String.equals matches only a String with the exact case: "DIAS_30_60" gives
	 * DIAS_30_60, while "dias_30_60" or a non-String argument gives null.
	 */
	public static EnCondicaoPagamento fromValueDb(Object id) {
		for (EnCondicaoPagamento en : EnCondicaoPagamento.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}
		return null;
	}
}
