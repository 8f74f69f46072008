/*
 * Types keyed by three-letter String codes that match their constant names, implementing
 * IEnum<String>, with text for Mensagem.msg and a nested Converter passing this enum's class to
 * EnConverter.
 */
package br.com.melvetro.db.en.item.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnItemPersonalizado_Tipo implements IEnum<String>{

	PNG("PNG", "pingente"),
	BAS("BAS", "base"),
	FCH("FCH", "fecho"),
	MYC("MYC", "my_collection"),
	PDR("PDR", "padrao"),
	/**
	 * NUL is a regular constant with code "NUL", distinct from a null reference.
	 */
	NUL("NUL", "");

	private String id;
	private String descricao;

	private EnItemPersonalizado_Tipo(String id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

	public String getId() {
		return this.id;
	}
	
    public static class Converter extends EnConverter<EnItemPersonalizado_Tipo, String>{
        public Converter() {
        	super(EnItemPersonalizado_Tipo.class);
        }
    }
}
