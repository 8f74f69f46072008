package br.com.melvetro.db.en.pedidoAgendamento.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * Classe Enum para os status do objeto
 */
public enum EnStatusPedido {
	/**
	 * Letters are persisted and need not match the constant name; "P" is CANCELADO and "C" is
	 * CONTRATADO.
	 */
	ABERTO("A","aberto"), FATURADO("F","faturado"),CONTRATADO("C","contratado"), CANCELADO("P","cancelado"),
	AGUARDANDO_RETORNO("R","aguardando_retorno"),COBRANCA_MODELO("M","cobranca_modelo"),
	CONDICIONAL("D","condicional"), LIQUIDADO_CHEF("L","liquidado_chef"), FINALIZACO_CHEF("I","finalizado_chef"),
	/**
	 * Every id must stay unique, since fromValueDb returns the first match in declaration order.
	 */
	UNIFICADO("U","unificado_chef");

	private String id;
	private String descricao;

	private EnStatusPedido(String id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	/**
	 * Retorna a descrição do status para o usuário
	 * @return
	 * 		a descrição do status
	 */
	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

	public String getId() {
		return this.id;
	}

	/**
	 * Accepts any Object, but only an equal String matches; otherwise null is returned.
	 */
	public static EnStatusPedido fromValueDb(Object id) {
		for (EnStatusPedido en : EnStatusPedido.values()) {
			if (en.getId().equals(id))
				return en;
		}

		return null;
	}
}
