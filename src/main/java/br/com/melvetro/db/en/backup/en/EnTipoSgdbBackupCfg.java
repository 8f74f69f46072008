/*
 * Database system kinds for backup configuration, with Long ids 1 and 2, description keys and a
 * lookup by id.
 */
package br.com.melvetro.db.en.backup.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoSgdbBackupCfg {

	FIREBIRD(1L, "firebird")
	, POSTGRES(2L, "postgres")
	;

	private Long id;
	private String descricao;

	private EnTipoSgdbBackupCfg(Long id, String descricao) {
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
	 * Any id other than 1L or 2L, including null, returns null.
	 */
	public static EnTipoSgdbBackupCfg fromValueDb(Long id) {
		for (EnTipoSgdbBackupCfg en : EnTipoSgdbBackupCfg.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}
		return null;
	}
	
}
