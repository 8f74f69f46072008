/*
 * Backup log entry kinds with Long ids 1 to 7, each with a description key resolved through
 * Mensagem.msg.
 */
package br.com.melvetro.db.en.backup.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoBackupLog {

	/**
	 * Ids follow declaration order, not start/end order: INICIO is 7 and FIM is 6.
	 */
	MSG(1L, "msg")
	, ERRO_OPERACAO(2L, "erro_na_operacao")
	, ERRO_CONFIGURACAO(3L, "erro_de_configuracao")
	, ERRO_SISTEMA(4L, "erro_no_sistema")
	, AVISO(5L, "aviso")
	, FIM(6L, "fim")
	, INICIO(7L, "inicio")
	;

	private Long id;
	private String descricao;

	private EnTipoBackupLog(Long id, String descricao) {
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
	 * A null or unknown id returns null.
	 */
	public static EnTipoBackupLog fromValueDb(Long id) {
		for (EnTipoBackupLog en : EnTipoBackupLog.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}
		return null;
	}
	
}
