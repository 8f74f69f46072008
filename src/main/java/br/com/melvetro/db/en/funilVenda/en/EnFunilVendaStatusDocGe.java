/*
 * Defines document statuses, each with a persisted one-letter id and a message key for
 * Mensagem.msg. Four subset methods, named for pedido, orcamento, CRM and pessoa, return fixed
 * groups of these statuses. Together the groups cover every constant, and ABERTO, CANCELADO and
 * PERDIDO appear in both the pedido and orcamento lists.
 */
package br.com.melvetro.db.en.funilVenda.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * Ids are persisted, so each constant keeps an id of its own.
 */
public enum EnFunilVendaStatusDocGe {
	INCLUSAO("I", "status_doc_ge_funil_vendas_inclusao"),
	INICIADO("N", "status_doc_ge_funil_vendas_iniciado"),
	VISITACAO("V", "status_doc_ge_funil_vendas_visitacao"),
	ABERTO("A", "status_doc_ge_funil_vendas_aberto"),
	/**
	 * The id "P" is not the first letter of the name. Lookups go by id only, so renaming a
	 * constant leaves stored values intact, while changing an id makes rows already saved with the
	 * old one load as null.
	 */
	CANCELADO("P", "status_doc_ge_funil_vendas_cancelado"),
	PERDIDO("D", "status_doc_ge_funil_vendas_perdido"),
	FATURADO("F", "status_doc_ge_funil_vendas_faturado"),
	AGUARDANDO_ENTREGA("G", "status_doc_ge_funil_vendas_aguardando_entrega");

	private String id;
	private String descricao;

	private EnFunilVendaStatusDocGe(String id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(this.descricao, null);
	}

	public String getId() {
		return id;
	}

	/**
	 * Returns the constant whose id matches, or null.
	 */
	public static EnFunilVendaStatusDocGe fromValueDb(String id) {
		for (EnFunilVendaStatusDocGe en : EnFunilVendaStatusDocGe.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}
		return null;
	}

	/**
	 * Each subset method builds a new array, so a caller that edits the result cannot affect later
	 * calls.
	 */
	public static EnFunilVendaStatusDocGe[] valuesPedido() {
		return new EnFunilVendaStatusDocGe[] {
				ABERTO, CANCELADO, PERDIDO, FATURADO, AGUARDANDO_ENTREGA
		};
	}

	public static EnFunilVendaStatusDocGe[] valuesOrcamento() {
		return new EnFunilVendaStatusDocGe[] {
				ABERTO, CANCELADO, PERDIDO
		};
	}

	public static EnFunilVendaStatusDocGe[] valuesCRM() {
		return new EnFunilVendaStatusDocGe[] {
				INICIADO, VISITACAO
		};
	}

	public static EnFunilVendaStatusDocGe[] valuesPessoa() {
		return new EnFunilVendaStatusDocGe[] {
				INCLUSAO
		};
	}
}
