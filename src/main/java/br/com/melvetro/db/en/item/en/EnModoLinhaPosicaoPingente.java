/*
 * Two position values keyed by the String codes T and M, implementing IEnum<String>, with a nested
 * Converter passing this class to EnConverter.
 */
package br.com.melvetro.db.en.item.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnModoLinhaPosicaoPingente implements IEnum<String> {

	TOPO("T", "topo"), 
	/**
	 * The trailing comma before the semicolon is legal Java, so a constant can be added without
	 * touching this line.
	 */
	MEIO("M", "meio"), 
	;

	private String id;
	private String descricao;

	private EnModoLinhaPosicaoPingente(String id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

	public String getId() {
		return this.id;
	}
	
    public static class Converter extends EnConverter<EnModoLinhaPosicaoPingente, String>{
        public Converter() {
        	super(EnModoLinhaPosicaoPingente.class);
        }
    }

}
