/*
 * Contract release mode, automatic, manual or by finance, with numeric ids 0 to 2 stored in the
 * database and message keys for display.
 */
package br.com.melvetro.db.en.favo.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * Define se a liberação do contrato será automática, manual ou pelo financeiro.
 * 
 *
 */
public enum EnTipoLiberacao {

	// @formatter:off
	
	AUTOMATICO(0L, "automatico"),
	MANUAL(1L, "manual"),
	FINANCEIRO(2L, "financeiro");

	private Long id;
	private String descricao;

	EnTipoLiberacao(Long id, String descricao) {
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
	 * Null or an id outside 0 to 2 gives null, so callers must handle a missing mode.
	 */
	public static EnTipoLiberacao fromValueDb(Long id) {
		for (EnTipoLiberacao en : EnTipoLiberacao.values()) {
			if (en.getId().equals(id)) return en;
		}
		return null;
	}	
	
	// @formatter:on
}
