package br.com.melvetro.db.en.favo.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * Define se foi gerada a partir da própria proposta ou outro TNC.
 * 
 *
 *
 */
public enum EnTipoCopiaTnc {

	// @formatter:off

	PROPOSTA(0L, "proposta"),
	TNC(1L, "outro_tnc");
			
	private Long id;
	private String descricao;
	
	EnTipoCopiaTnc(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;		
	}
		
	public String getDescricao() {
		return Mensagem.msg(this.descricao, null);
	}

	/**
	 * Numeric code starting at 0; no lookup by id exists in this enum.
	 */
	public Long getId() {
		return id;
	}
		
	// @formatter:on	
}
