/*
 * Step actions keyed by Long ids 0 to 3, each described through Mensagem.msg, with a nested
 * Converter that passes this enum's class to EnConverter.
 */
package br.com.melvetro.db.en.funilVenda.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnFunilVendaEtapaAcao implements IEnum<Long>{

	/**
	 * Ids start at 0 and equal the ordinals, but getId returns the stored value, so reordering
	 * constants changes the ordinal and not the id.
	 */
	MUNDANCAETAPA(0l, "mudanca_etapa"),
	MUNDANCAFUNIL(1l, "mudanca_funil"),
	GANHARNEGOCIO(2l, "ganhar_negocio"),
	PERDERNEGOCIO(3l, "perder_negocio");

	private Long id;
	private String descricao;

	private EnFunilVendaEtapaAcao(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

	public Long getId() {
		return this.id;
	}

    public static class Converter extends EnConverter<EnFunilVendaEtapaAcao, Long>{
        public Converter() {
        	super(EnFunilVendaEtapaAcao.class);
        }
    }
}
