/*
 * Kinds of system in use (application, mobile, web, service and the two library variants), each
 * with a numeric database id from 0 to 5 in declaration order and a message key.
 */
package br.com.melvetro.db.en.favo.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * 
 * Tipo de sistema utilizado
 * 
 */
public enum EnTipoSistema {

	// @formatter:off

	tpSisApp(0L, "aplicativo"),
	tpSisAppMobile(1L, "aplicativo_mobile"),
	tpSisAppWeb(2L, "aplicativo_web"),
	tpSisServico(3L, "servico"),
	tpSisDllApp(4L, "aplicativo_dll"),
	tpSisDllServico(5L, "servico_dll");
	
	private Long id;
	private String descricao;
	
	EnTipoSistema(Long id, String descricao) {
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
	 * Scans all constants for an equal id; null or any id above 5 returns null.
	 */
	public static EnTipoSistema fromValueDb(Long id) {
		for (EnTipoSistema en : EnTipoSistema.values()) {
			if (en.getId().equals(id)) return en;
		}
		return null;
	}
	
	// @formatter:on

}
