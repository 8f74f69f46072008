/*
 * Backup configuration status with Long ids 1 to 3 and description keys passed to Mensagem.msg.
 */
package br.com.melvetro.db.en.backup.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnStatusBackupCfg {

	ATIVO(1L, "ativo")
	, INATIVO(2L, "inativo")
	, MANUAL(3L, "manual")
	;

	private Long id;
	private String descricao;

	private EnStatusBackupCfg(Long id, String descricao) {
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
	 * Returns the constant whose id equals the argument by scanning values(); no match, including
	 * null, yields null.
	 */
	public static EnStatusBackupCfg fromValueDb(Long id) {
		for (EnStatusBackupCfg en : EnStatusBackupCfg.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}
		return null;
	}
}
