/*
 * Backup result enum keyed by Long ids 1 to 3, with description keys resolved through
 * Mensagem.msg.
 */
package br.com.melvetro.db.en.backup.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnResultBackupResult {

	SUCESSO(1l, "sucesso")
	, ERRO(2l, "erro")
	, PARCIAL(3l, "parcial");

	private Long id;
	private String descricao;

	private EnResultBackupResult(Long id, String descricao) {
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
	 * Linear scan by id; an unknown or null id returns null.
	 */
	public static EnResultBackupResult fromValueDb(Long id) {
		for (EnResultBackupResult en : EnResultBackupResult.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}
		return null;
	}
	
}
