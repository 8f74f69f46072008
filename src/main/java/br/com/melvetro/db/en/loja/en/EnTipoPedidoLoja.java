/*
 * Lists the two order kinds, each with a one-letter String id stored by TipoPedidoLojaConverter
 * and a message key resolved by getDescricao.
 */
package br.com.melvetro.db.en.loja.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoPedidoLoja {

	ORCAMENTO("O", "orcamento"),
	PEDIDO("P", "pedido");

	private String id;
	private String descricao;

	private EnTipoPedidoLoja(String id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getId() {
		return id;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}
	
	/**
	 * Compares with the constant's id as receiver, so a null argument returns null instead of
	 * throwing.
	 */
	public static EnTipoPedidoLoja fromValueDb(String id) {
		for(EnTipoPedidoLoja en : values()) {
			if(en.getId().equals(id)) return en;
		}
		return null;
	}
	
}
