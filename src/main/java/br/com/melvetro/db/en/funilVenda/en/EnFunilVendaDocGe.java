/*
 * Names the document kinds PESSOA, CRM, ORCAMENTO and PEDIDO by a three-letter persisted id plus a
 * message key resolved through Mensagem.msg.
 */
package br.com.melvetro.db.en.funilVenda.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnFunilVendaDocGe {
	PESSOA("PES", "doc_ge_funil_venda_pessoa"),
	CRM("CRM", "doc_ge_funil_venda_crm"),
	ORCAMENTO("ORC", "doc_ge_funil_venda_orcamento"),
	PEDIDO("PED", "doc_ge_funil_venda_pedido");

	private String id;
	private String descricao;

	private EnFunilVendaDocGe(String id, String descricao) {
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
	 * Returns the first constant whose id equals the argument exactly, so case matters: "ped"
	 * returns null while "PED" returns PEDIDO.
	 */
	public static EnFunilVendaDocGe fromValueDb(String id) {
		for (EnFunilVendaDocGe en : EnFunilVendaDocGe.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}
		return null;
	}
}
