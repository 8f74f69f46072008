/*
 * Steps of a version update run, from INICIO through download, file backup and update, SQL update,
 * database backup and restore to LIBERA_SISTEMA, plus the outcomes OK and ERRO. Ids 1 to 8 follow
 * declaration order, but ERRO is 99 and OK is 100, declared in the reverse order, so stored values
 * must be read by id.
 */
package br.com.melvetro.db.en.favo.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * Define status da versão, tanto o que está em download quanto para a
 * instalação do sistema
 * 
 * 
 */
public enum EnStatusVersao {

	// @formatter:off

	INICIO(1L, "inicio"),
	DOWNLOAD(2L, "download"),
	BACKUP_FILES(3L, "backup_files"),
	ATUALIZA_FILES(4L, "atualiza_files"),
	ATUALIZA_SQL(5L, "atualiza_sql"),
	DB_BACKUP(6L, "db_backup"),
	DB_RESTORE(7L, "db_restore"),
	LIBERA_SISTEMA(8L, "libera_sistema"),

	OK(100L, "sucesso"),
	ERRO(99L, "erro");
	
	private Long id;
	private String descricao;
	
	EnStatusVersao(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;		
	}
		
	public Long getId() {
		return id;
	}
	
	public String getDescricao() {
		return Mensagem.msg(this.descricao, null);
	}

	/**
	 * Returns null for null or an id with no constant, such as 9L.
	 */
	public static EnStatusVersao fromValueDb(Long id) {
		for (EnStatusVersao en : EnStatusVersao.values()) {
			if (en.getId().equals(id)) return en;
		}
		return null;
	}
	
	// @formatter:on
}
