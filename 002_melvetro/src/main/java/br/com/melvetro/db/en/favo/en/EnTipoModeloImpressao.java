/*
 * Maps the two print template kinds to numeric ids 1 and 2 stored in the database and to message
 * keys; fromValueDb turns a stored id back into a constant.
 */
package br.com.melvetro.db.en.favo.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * Tipo modelo de impressão
 *
 *
 */
public enum EnTipoModeloImpressao {

	// @formatter:off	
	PROPOSTA(1L, "proposta"),
	CONTRATO(2L, "contrato");

	private Long id;
	private String descricao;

	private EnTipoModeloImpressao(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(this.descricao, null);
	}

	public Long getId() {
		return id;
	}

	/**
	 * Scans values() comparing ids with equals, so null or an id with no constant, such as 3L,
	 * returns null rather than throwing.
	 */
	public static EnTipoModeloImpressao fromValueDb(Long id) {
		for (EnTipoModeloImpressao en : EnTipoModeloImpressao.values()) {
			if (en.getId().equals(id)) return en;
		}  
		return null;
	}
	
	// @formatter:on
}
