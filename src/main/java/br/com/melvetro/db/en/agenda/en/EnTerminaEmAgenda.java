/*
 * When an event ends: SEMPRE (id 0), after N occurrences (id 1) or on a final date (id 2). Each
 * constant has a Long id for storage and a description resolved by Mensagem.msg.
 */
package br.com.melvetro.db.en.agenda.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * 
 * ENUM para quando um evento termina.
 * 
 */
public enum EnTerminaEmAgenda {

	SEMPRE(0L, "sempre"), APOS_N_OCORRENCIAS(1L, "apos_n_ocorrencias"), DATA_FINAL(2L, "data_final");

	private Long id;
	private String descricao;

	private EnTerminaEmAgenda(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(this.descricao, null);
	}

	public Long getId() {
		return this.id;
	}

	/**
	 * A String is parsed to Long before comparing, so "2" gives DATA_FINAL. Unparsable text
	 * throws, and an unmatched id or non-Long object gives null.
	 */
	public static EnTerminaEmAgenda fromValueDb(Object id) {
		if (id instanceof String) {
			id = Long.parseLong(id.toString());
		}
		
		for (EnTerminaEmAgenda en : EnTerminaEmAgenda.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}

		return null;
	}
}
