/*
 * Version approval status, disabled, active or rejected, held as ids 0 to 2 with message keys for
 * display.
 */
package br.com.melvetro.db.en.favo.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * Status da versão (se está ativa ou reprovada, etc)
 * 
 * 
 */
public enum EnTipoStatusVersao {

	// @formatter:off

	DESABILITADA(0L, "desabilitada"),
	ATIVA(1L, "ativa"),
	REPROVADA(2L, "reprovada");
	
	private Long id;
	private String descricao;
	
	EnTipoStatusVersao(Long id, String descricao) {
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
	 * Example: 1L returns ATIVA, while 3L or null returns null, so callers must handle an
	 * unrecognised stored status.
	 */
	public static EnTipoStatusVersao fromValueDb(Long id) {
		for (EnTipoStatusVersao en : EnTipoStatusVersao.values()) {
			if (en.getId().equals(id)) return en;
		}
		return null;
	} 
	
	// @formatter:on
}
