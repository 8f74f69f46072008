/*
 * Holds the two time formats, HORAS with Long id 0 and DIAS with id 1, together with message keys
 * that getDescricao passes to Mensagem.msg.
 */
package br.com.melvetro.db.en.funilVenda.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnFunilVendaEtapaFormatoTempo {
	HORAS(0L, "horas"),
	DIAS(1L, "dias");

	private Long id;
	private String descricao;

	private EnFunilVendaEtapaFormatoTempo(Long id, String descricao) {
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
	 * Compares with Long.equals, so value equality decides; an id of 5, or null, falls through to
	 * null.
	 */
	public static EnFunilVendaEtapaFormatoTempo fromValueDb(Long id) {
		for (EnFunilVendaEtapaFormatoTempo en : EnFunilVendaEtapaFormatoTempo.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}
		return null;
	}
}
