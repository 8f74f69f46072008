/*
 * Lists overall status ids 1 to 6 with message keys. The two cancelled outcomes, none run (4) and
 * partial (5), are kept apart from partial (3) and finished (6).
 */
package br.com.melvetro.db.en.manutencaoCliente.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnMCStatus {
	CADASTRADO(1, "manutencao_cliente_status_cadastrado"), 
	ATIVO(2, "manutencao_cliente_status_ativo"), 
	PARCIAL(3, "manutencao_cliente_status_parcial"), 
	CANCELADO_NINGUEM_EXECUTOU(4, "manutencao_cliente_status_cancelado_ninguem_executou"),   
	CANCELADO_PARCIAL(5, "manutencao_cliente_status_cancelado_parcial"), 
	FINALIZADO(6, "manutencao_cliente_status_finalizado");

	private Integer id;
	private String descricao;

	private EnMCStatus(Integer id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

	public Integer getId() {
		return id;
	}

	/**
	 * Maps a stored id back to a constant: 5 gives CANCELADO_PARCIAL, and an unknown or null id
	 * gives null.
	 */
	public static EnMCStatus fromValueDb(Integer id) {
		for (EnMCStatus en : values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}
		return null;
	}
}
