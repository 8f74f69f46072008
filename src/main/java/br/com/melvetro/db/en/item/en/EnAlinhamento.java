/*
 * Three constants keyed by the one-letter String codes L, C and R, implementing IEnum<String>,
 * each with a text given to Mensagem.msg, plus a nested Converter passing the enum class to
 * EnConverter.
 */
package br.com.melvetro.db.en.item.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnAlinhamento implements IEnum<String>{

	LEFT("L", "left"),
	CENTER("C", "center"),
	RIGHT("R", "right");

	private String id;
	private String descricao;

	private EnAlinhamento(String id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

	public String getId() {
		return this.id;
	}
	
    public static class Converter extends EnConverter<EnAlinhamento, String>{
        public Converter() {
        	super(EnAlinhamento.class);
        }
    }
}
