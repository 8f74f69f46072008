/*
 * Defines the configuration origin values. The single constant has Long id 1 and a message key
 * that getDescricao resolves through Mensagem.msg.
 */
package br.com.melvetro.db.en.funilVenda.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnFunilVendaCfgOrigem {
	GESTAO_VENDA_GE_NEXUS_COPYSYSTEM(1L, "gestao_venda_ge_nexus");

	private Long id;
	private String descricao;

	private EnFunilVendaCfgOrigem(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(this.descricao, null);
	}

	public Long getId() {
		return id;
	}

	public static EnFunilVendaCfgOrigem fromValueDb(Long id) {
		for (EnFunilVendaCfgOrigem en : EnFunilVendaCfgOrigem.values()) {
			// Long.equals compares values, so a Long read from the database matches 1L even when
			// it is a different object.
			if (en.getId().equals(id)) {
				return en;
			}
		}
		return null;
	}
}
