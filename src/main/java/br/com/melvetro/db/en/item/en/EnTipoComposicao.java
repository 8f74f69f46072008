/*
 * Composition kinds keyed by the one-letter String codes A, C and I, implementing IEnum<String>,
 * with getDescricao forwarding the stored text to Mensagem.msg and a nested Converter supplying
 * this enum's class to EnConverter.
 */
package br.com.melvetro.db.en.item.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoComposicao implements IEnum<String>{

	AGREGADO("A", "agregado"),
	CUSTO("C", "custo"),
	ITEM("I", "item");

	private String id;
	private String descricao;

	private EnTipoComposicao(String id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

	public String getId() {
		return this.id;
	}
	
    public static class Converter extends EnConverter<EnTipoComposicao, String>{
        public Converter() {
        	super(EnTipoComposicao.class);
        }
    }
}
