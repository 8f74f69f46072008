/*
 * Enumerates six modes with Long ids 0 to 5 and message keys; getDescricao resolves a key via
 * Mensagem.msg and Converter binds EnConverter to this enum and Long.
 */
package br.com.melvetro.db.en.replicacao.rplm.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnRPLM_TipoTG implements IEnum <Long> {
	
	/**
	 * Ids start at 0 here, unlike the other enums alongside it, so 0L is the id of NAO_GERAR
	 * rather than an absent value.
	 */
	NAO_GERAR(0L, "nao_gerar")
	, ONLINE_OLD(1L, "online_antigo")
	, ONLINE(2L, "online")
	, MARCAR_RETROATIVO(3L, "retroativo_agendamento")
	, MARCAR_RETROATIVO_TIME(4L, "retroativo_tempo")	
	, PROC_FK(5L, "procedure")
	;
	
	private Long id;
	private String descricao;
	
	EnRPLM_TipoTG (Long id, String descricao){
		this.id = id;
		this.descricao = descricao;
	}
	
	public String getDescricao(){
		return Mensagem.msg(this.descricao, null);
	}
	
	@Override
	public Long getId() {
		return id;
	}

	public static class Converter extends EnConverter<EnRPLM_TipoTG, Long> {
		public Converter() {
			super(EnRPLM_TipoTG.class);
		}
	}
	

}
