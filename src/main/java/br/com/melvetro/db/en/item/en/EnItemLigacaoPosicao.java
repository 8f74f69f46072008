/*
 * Two positions keyed by the String codes F and V, implementing IEnum<String>, with getDescricao
 * returning Mensagem.msg of the stored text and a nested Converter passing the class to
 * EnConverter.
 */
package br.com.melvetro.db.en.item.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnItemLigacaoPosicao implements IEnum<String>{

	FRENTE("F", "frente"),
	VERSO("V", "verso");

	private String id;
	private String descricao;

	private EnItemLigacaoPosicao(String id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

	public String getId() {
		return this.id;
	}
	
    public static class Converter extends EnConverter<EnItemLigacaoPosicao, String>{
        public Converter() {
        	super(EnItemLigacaoPosicao.class);
        }
    }
}
