/*
 * Tracks processing progress in three ids, 1 not processed, 2 processing and 3 processed, each
 * with a message key that getDescricao passes to Mensagem.msg.
 */
package br.com.melvetro.db.en.manutencaoCliente.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnMCServidorStatusProcessando {
	NAO_PROCESSADO(1, "manutencao_cliente_Serv_status_processando_nao_processado"), 
	PROCESSANDO(2, "manutencao_cliente_Serv_status_processando_processando"), 
	PROCESSADO(3, "manutencao_cliente_Serv_status_processando_processado");

	private Integer id;
	private String descricao;

	private EnMCServidorStatusProcessando(Integer id, String descricao) {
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
	 * Lookup by id through values(); anything outside 1 to 3, including null, returns null.
	 */
	public static EnMCServidorStatusProcessando fromValueDb(Integer id) {
		for (EnMCServidorStatusProcessando en : values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}
		return null;
	}
}
