/*
 * User kinds (ordinary user, client, system and internal) with ids 0 to 3 stored in the database
 * and message keys shown through Mensagem.msg.
 */
package br.com.melvetro.db.en.favo.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * Tipo de usuário
 *
 *
 */
public enum EnTipoUsuario {

	// @formatter:off	
	tpuUsuario(0L, "usuario"),
	tpuCliente(1L, "cliente"),
	tpuSistema(2L, "sistema"),
	tpuInterno(3L, "interno");

	private Long id;
	private String descricao;

	private EnTipoUsuario(Long id, String descricao) {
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
	 * Returns null for null or an unknown id such as 4L.
	 */
	public static EnTipoUsuario fromValueDb(Long id) {
		for (EnTipoUsuario en : EnTipoUsuario.values()) {
			if (en.getId().equals(id)) return en;
		}  
		return null;
	}
	
	// @formatter:on
}
