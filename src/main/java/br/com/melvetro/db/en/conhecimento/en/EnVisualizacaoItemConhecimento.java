/*
 * Three constants, each with a Long id for storage and a message key for display text; fromValueDb
 * scans values() and returns the constant whose id equals the argument.
 */
package br.com.melvetro.db.en.conhecimento.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnVisualizacaoItemConhecimento {

	PUBLICO(0L, "publico"), CLIENTE(1L, "cliente"), REVENDA(2L, "revenda");

	private Long id;
	private String descricao;

	private EnVisualizacaoItemConhecimento(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

	public Long getId() {
		return id;
	}

	/**
	 * For example 1L yields CLIENTE, while null or 3L match nothing and yield null.
	 */
	public static EnVisualizacaoItemConhecimento fromValueDb(Long id) {
		for (EnVisualizacaoItemConhecimento en : EnVisualizacaoItemConhecimento.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}
		return null;
	}
}
