/*
 * Backup destination kinds with Long ids 1 to 5. getDescricao resolves the description key, and
 * fromValueDb maps a stored id back to its constant.
 */
package br.com.melvetro.db.en.backup.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoBackupCfgDestino {

	DIRETORIO(1L, "local")
	, REDE(2L, "rede")
	, FTP(3L, "ftp")
	,ONE_DRIVE(4l, "one_drive")
	, DROP_BOX(5l, "drop_box")
	;

	private Long id;
	private String descricao;

	private EnTipoBackupCfgDestino(Long id, String descricao) {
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
	 * Scans the constants in declaration order; null or ids outside 1 to 5 give null.
	 */
	public static EnTipoBackupCfgDestino fromValueDb(Long id) {
		for (EnTipoBackupCfgDestino en : EnTipoBackupCfgDestino.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}
		return null;
	}
	
}
