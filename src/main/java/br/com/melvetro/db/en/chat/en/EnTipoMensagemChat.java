/*
 * Chat message kind with Long ids 1 and 2, description keys resolved through Mensagem.msg, and a
 * lookup by id.
 */
package br.com.melvetro.db.en.chat.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoMensagemChat {
	
	MENSAGEM(1L, "mensagem")
	, ANEXO(2L, "anexo")
	;
	
	private Long id;
	private String descricao;

	EnTipoMensagemChat(Long id, String descricao) {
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
	 * Scans values() in order; a null or unknown id returns null.
	 */
	public static EnTipoMensagemChat fromValueDb(Long id) {
		
		for (EnTipoMensagemChat en : EnTipoMensagemChat.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}
		return null;
	}

}
