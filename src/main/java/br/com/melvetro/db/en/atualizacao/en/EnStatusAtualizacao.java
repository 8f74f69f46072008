/*
 * Update statuses numbered 1 to 6, with no constant at 0. These numbers are what
 * StatusAtualizacaoConverter writes, so changing one alters how existing rows read back.
 */
package br.com.melvetro.db.en.atualizacao.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnStatusAtualizacao {
	AGENDADO(1L, "atualizacao_status_agendado"),
	PENDENTE(2L, "atualizacao_status_pendente"),
	ERRO(3L, "atualizacao_status_erro"),
	DESATIVADO(4L, "atualizacao_status_desativado"),
	REMOVIDO(5L, "atualizacao_status_removido"),
	CONCLUIDO(6L, "atualizacao_status_concluido");

	private Long id;
	private String descricao;

	EnStatusAtualizacao(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public Long getId() {
		return id;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

	/**
	 * Compares with Long.equals, so a null id or 0L matches no constant and the method returns
	 * null.
	 */
	public static EnStatusAtualizacao fromValueDb(Long id) {
		for (EnStatusAtualizacao en : EnStatusAtualizacao.values()) {
			if (en.getId().equals(id)) {
				return en;
			}

		}
		return null;
	}
}
