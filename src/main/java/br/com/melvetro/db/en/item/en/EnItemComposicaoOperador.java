/*
 * Two operators keyed by the one-letter String codes D and M, implementing IEnum<String>, each
 * with a text passed to Mensagem.msg; the nested Converter only supplies this enum's class to
 * EnConverter.
 */
package br.com.melvetro.db.en.item.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnItemComposicaoOperador implements IEnum<String> {

	DIVIDOR("D", "dividor"),
	MULTIPLICADOR("M", "multiplicador");

	private String id;
	private String descricao;

	private EnItemComposicaoOperador(String id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

	public String getId() {
		return this.id;
	}
	
    public static class Converter extends EnConverter<EnItemComposicaoOperador, String>{
        public Converter() {
        	super(EnItemComposicaoOperador.class);
        }
    }
}
