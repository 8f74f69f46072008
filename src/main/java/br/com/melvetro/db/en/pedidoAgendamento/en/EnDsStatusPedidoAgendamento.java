package br.com.melvetro.db.en.pedidoAgendamento.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * Classe Enum para os status do objeto
 */
public enum EnDsStatusPedidoAgendamento {
	/**
	 * Ids are persisted letters and must stay unique within this enum.
	 */
	ABERTO("A","aberto"), ANDAMENTO("D","andamento"),CONCLUIDO("C","concluido");

	private String id;
	private String descricao;

	private EnDsStatusPedidoAgendamento(String id, String descricao) {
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
	 * Only an equal String matches; any other type or unknown letter gives null.
	 */
	public static EnDsStatusPedidoAgendamento fromValueDb(Object id) {
		for (EnDsStatusPedidoAgendamento en : EnDsStatusPedidoAgendamento.values()) {
			if (en.getId().equals(id))
				return en;
		}

		return null;
	}
}
