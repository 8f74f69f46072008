/*
 * Lists password-recovery states, each with a Long id and a message key; fromValueDb scans the
 * constants to turn a stored id back into one.
 */
package br.com.melvetro.db.en.loja.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoRecuperacaoSenha {

	/**
	 * Ids 1 to 3 are what TipoRecuperacaoSenhaConverter writes to the column, so changing them
	 * breaks reading existing rows.
	 */
	EMAIL_ENVIADO(1L, "email_enviada"),
	SENHA_RECUPERADA(2L, "senha_recuperacao"),
	RECUPERACAO_EXPIRADA(3L, "recuperacao_expirada");

	private Long id;
	private String descricao;

	private EnTipoRecuperacaoSenha(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public Long getId() {
		return id;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}
	
	public static EnTipoRecuperacaoSenha fromValueDb(Long id) {		
		for(EnTipoRecuperacaoSenha en : values()) {
			if(en.getId().equals(id)) return en;			
		}
		return null;
	}
}
