/*
 * Yes/no enum with Long ids 1 and 2 and description keys resolved through Mensagem.msg.
 */
package br.com.melvetro.db.en.backup.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnSimNaoBackup {
  
	SIM(		1l, "sim"),
	NAO(		2l, "nao"),
	;

	private Long id;
	private String descricao;

	private EnSimNaoBackup(Long id, String descricao) {
		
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
	 * Takes Object, but Long.equals matches only a Long, so an Integer 1 returns null like any
	 * unknown value.
	 */
	public static EnSimNaoBackup fromValueDb(Object id) {
		for (EnSimNaoBackup en : EnSimNaoBackup.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}
		return null;
	}

}
