/*
 * Backup source kinds with Long ids 1 to 4, stored as ids and read back through fromValueDb.
 */
package br.com.melvetro.db.en.backup.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoBackupCfgOrigem {

	DB_PRINCIPAL(1L, "db_principal")
	, DB_ANEXO(2L, "db_anexo")
	, ARQUIVO(3L, "arquivo")
	, DIRETORIO(4L, "diretorio")
	
	;

	private Long id;
	private String descricao;

	private EnTipoBackupCfgOrigem(Long id, String descricao) {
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
	 * Compares with Long.equals, so a null or unlisted id falls through the loop and returns null.
	 */
	public static EnTipoBackupCfgOrigem fromValueDb(Long id) {
		for (EnTipoBackupCfgOrigem en : EnTipoBackupCfgOrigem.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}
		return null;
	}
	
}
