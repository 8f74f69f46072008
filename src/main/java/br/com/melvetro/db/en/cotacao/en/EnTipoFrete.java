/*
 * Two freight constants whose ids "CIF" and "FOB" are stored, with message keys resolved through
 * Mensagem.msg for display; fromValueDb returns the constant with an equal id, or null.
 */
package br.com.melvetro.db.en.cotacao.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoFrete {
	CIF("CIF", "frete_cif"), 
	FOB("FOB", "frete_fob");
	
	private String id;
	private String descricao;

	private EnTipoFrete(String id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

	public String getId() {
		return id;
	}

	public static EnTipoFrete fromValueDb(Object id) {
		for (EnTipoFrete en : EnTipoFrete.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}
		return null;
	}
}
