/*
 * Origins of a document sent for signature, each with a numeric id persisted by
 * AssinaturaTipoDocumentoConverter and a message key for getDescricao.
 */
package br.com.melvetro.db.en.assinaturaEletronica.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnAssinaturaTipoDocumento {

	LOCAL(1L, "local"),
	CONTRATO(2L, "contrato"),
	TICKET(3L, "ticket");

	private Long id;
	private String descricao;

	private EnAssinaturaTipoDocumento(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

 	public Long getId() {
		return id;
	}

	/**
	 * Ids 1 to 3 give LOCAL, CONTRATO and TICKET in that order; any other value returns null.
	 */
	public static EnAssinaturaTipoDocumento fromValueDb(Long id) {
		for (EnAssinaturaTipoDocumento en : EnAssinaturaTipoDocumento.values()) {
			if (en.getId().equals(id))
				return en;
		}
		return null;
	}

}
