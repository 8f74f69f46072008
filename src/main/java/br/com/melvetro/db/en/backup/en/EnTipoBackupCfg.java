/*
 * Single-constant enum for the backup configuration type, id 1L, with the same id lookup as the
 * other backup enums.
 */
package br.com.melvetro.db.en.backup.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoBackupCfg {

	BANCO_DADOS(1L, "banco_de_dados")
	;

	private Long id;
	private String descricao;

	private EnTipoBackupCfg(Long id, String descricao) {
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
	 * With one constant, any id other than 1L returns null.
	 */
	public static EnTipoBackupCfg fromValueDb(Long id) {
		for (EnTipoBackupCfg en : EnTipoBackupCfg.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}
		return null;
	}
	
}
