/*
 * Two constants keyed by the String codes P and V, implementing IEnum<String>, with getDescricao
 * passing the stored text to Mensagem.msg and a nested Converter giving EnConverter this enum's
 * class.
 */
package br.com.melvetro.db.en.item.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnPesoValor implements IEnum<String>{

	PESO("P", "peso"),
	VALOR("V", "valor");

	private String id;
	private String descricao;

	private EnPesoValor(String id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

	public String getId() {
		return this.id;
	}
	
    public static class Converter extends EnConverter<EnPesoValor, String>{
        public Converter() {
        	super(EnPesoValor.class);
        }
    }
}
