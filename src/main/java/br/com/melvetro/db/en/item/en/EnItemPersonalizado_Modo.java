/*
 * Modes keyed by three-letter String codes equal to their constant names, implementing
 * IEnum<String>, with a nested Converter that gives EnConverter this enum's class.
 */
package br.com.melvetro.db.en.item.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnItemPersonalizado_Modo implements IEnum<String> {

	/**
	 * NUL is a real constant whose stored text is the string "null", not a null reference.
	 */
	NUL("NUL", "null"), 
	LIN("LIN", "linha"), 
	LIE("LIE", "linha expansiva"), 
	TXT("TXT", "texto"),
	PNT("PNT", "pontos"),
	TXP("TXP", "texto_ponto"),
	TXL("TXL", "texto_linha");

	private String id;
	private String descricao;

	private EnItemPersonalizado_Modo(String id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

	public String getId() {
		return this.id;
	}
	
    public static class Converter extends EnConverter<EnItemPersonalizado_Modo, String>{
        public Converter() {
        	super(EnItemPersonalizado_Modo.class);
        }
    }
}
