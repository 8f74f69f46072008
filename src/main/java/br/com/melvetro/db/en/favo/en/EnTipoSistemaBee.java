/*
 * Catalogue of system kinds with ids 0 to 12 in declaration order, each with a message key
 * resolved through Mensagem.msg for display.
 */
package br.com.melvetro.db.en.favo.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * Tipo dos sistemas
 * 
 */
public enum EnTipoSistemaBee {

	// @formatter:off
	beeSisTp_ERP(0L, "erp"),
	beeSisTp_DocE(1L, "doce"),
	beeSisTp_Mobile(2L, "mobile"),
	beeSisTp_SMS(3L, "sms"),
	beeSisTp_Web(4L, "web"),
	beeSisTp_ECF(5L, "ecf"),
	beeSisTp_Ponto(6L, "ponto"),
	beeSisTp_Atualizador(7L, "atualizador"),
	beeSisTp_Agenda(8L, "agenda"),
	beeSisTp_Backup(9L, "backup"),
	beeSisTp_Favo(10L, "favo"),
	beeSisTp_Instalador(11L, "instalador"),
	beeSisTp_Arquivo(12L, "arquivo");
		
	private Long id;
	private String descricao;
	
	EnTipoSistemaBee(Long id, String descricao) {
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
	 * Long.equals compares values, so a stored 10L finds beeSisTp_Favo; null or an id outside 0 to
	 * 12 gives null.
	 */
	public static EnTipoSistemaBee fromValueDb(Long id) {
		for (EnTipoSistemaBee en : EnTipoSistemaBee.values()) {
			if (en.getId().equals(id)) return en;
		}
		return null;
	}
	
	// @formatter:on

}
