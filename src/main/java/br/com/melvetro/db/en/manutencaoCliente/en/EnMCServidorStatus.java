/*
 * Lists server-side states by id 1 to 6, from not sent, through sent, received and executing, to
 * cancelled or finished. No JSON mapping is declared here.
 */
package br.com.melvetro.db.en.manutencaoCliente.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnMCServidorStatus {
	NAO_ENVIADO(1, "manutencao_cliente_Serv_status_nao_enviado"), 
	ENVIADO(2, "manutencao_cliente_Serv_status_enviado"), 
	RECEBIDO(3, "manutencao_cliente_Serv_status_recebido"), 
	EXECUTANDO(4, "manutencao_cliente_Serv_status_executando"),   
	CANCELADO(5, "manutencao_cliente_Serv_status_cancelado"), 
	FINALIZADO(6, "manutencao_cliente_Serv_status_finalizado");

	private Integer id;
	private String descricao;

	private EnMCServidorStatus(Integer id, String descricao) {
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
	 * Returns the constant whose id equals the argument, so 4 gives EXECUTANDO; an unmatched or
	 * null id gives null.
	 */
	public static EnMCServidorStatus fromValueDb(Integer id) {
		for (EnMCServidorStatus en : values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}
		return null;
	}
}
