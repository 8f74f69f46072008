/*
 * Each constant carries a numeric id for storage and a message key. getDescricao looks that key up
 * in the default locale.
 */
package br.com.melvetro.db.en.usuario.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * A user's status, stored as USUARIO.FL_STATUS.
 */
public enum EnStatusUsuario {

	DISPONIVEL(1L, "disponivel");

	private Long id;
	private String descricao;

	private EnStatusUsuario(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public Long getId() {
		return id;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

	/**
	 * Returns null for a null or unknown id.
	 */
	public static EnStatusUsuario fromValueDb(Long id) {
		for (EnStatusUsuario en : values()) {
			// A null id never matches, since equals(null) is false. With this single constant,
			// only 1L finds DISPONIVEL.
			if (en.getId().equals(id)) {
				return en;
			}
		}
		return null;
	}
}
