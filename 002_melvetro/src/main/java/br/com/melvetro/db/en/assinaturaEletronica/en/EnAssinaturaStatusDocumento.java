/*
 * Lists the states of an electronic-signature document, each with a numeric id stored by
 * AssinaturaStatusDocumentoConverter and a message key passed to Mensagem.msg by getDescricao.
 */
package br.com.melvetro.db.en.assinaturaEletronica.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnAssinaturaStatusDocumento {

	PROCESSANDO(1L, "processando"),
	AGUARDANDO_SIGNATARIOS(2L, "aguardando_signatarios"),
	AGUARDANDO_ASSINATURAS(3L, "aguardando_assinaturas"),
	FINALIZADO(4L, "finalizado"),
	ARQUIVADO(5L, "arquivado"),
	CANCELADO(6L, "cancelado");

	private Long id;
	private String descricao;

	private EnAssinaturaStatusDocumento(Long id, String descricao) {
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
	 * Returns the constant with the matching id, so 4 gives FINALIZADO; any id outside 1 to 6,
	 * null included, gives null.
	 */
	public static EnAssinaturaStatusDocumento fromValueDb(Long id) {
		for (EnAssinaturaStatusDocumento en : EnAssinaturaStatusDocumento.values()) {
			if (en.getId().equals(id))
				return en;
		}
		return null;
	}

}
