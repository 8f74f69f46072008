/*
 * Listing filters keyed by Long ids 1 to 4, with descriptions through Mensagem.msg, a nested
 * Converter for EnConverter, and a lookup that never returns null.
 */
package br.com.melvetro.db.en.funilVenda.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnFiltroFunilListagem implements IEnum<Long>{

	PESSOAL(1l, "pessoal"),
	SCORE(2l, "score"),
	DATA_CADASTRO(3l, "data_cadastro"),
	QUALIDADE(4l, "qualidade");

	private Long id;
	private String descricao;

	private EnFiltroFunilListagem(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

	public Long getId() {
		return this.id;
	}
	
    public static class Converter extends EnConverter<EnFiltroFunilListagem, Long>{
        public Converter() {
        	super(EnFiltroFunilListagem.class);
        }
    }
	
	/**
	 * Unlike the null-returning lookups elsewhere, an unmatched id falls back to PESSOAL: 7 or
	 * null gives PESSOAL, while 2 gives SCORE.
	 */
	public static EnFiltroFunilListagem fromValueDb(Long id){
		for(EnFiltroFunilListagem en : EnFiltroFunilListagem.values()){
			if(en.getId().equals(id)){
				return en;
			}
		}
		// Default when the loop finds no match, so callers always get a constant.
		return EnFiltroFunilListagem.PESSOAL;
	}
}
