/*
 * Composition groups keyed by three-letter String codes, implementing IEnum<String> so getId's
 * type fixes the code type, with descriptions through Mensagem.msg and a nested Converter handing
 * this class to EnConverter.
 */
package br.com.melvetro.db.en.item.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnGrupoComposicao implements IEnum<String> {

	ALUMINIO("ALU", "aluminio"),
	ACESSORIO("ACE", "acessorio"),
	VIDRO("VID", "vidro"),
	PINTURA("PIN", "pintura");

	private String id;
	private String descricao;

	private EnGrupoComposicao(String id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

	public String getId() {
		return this.id;
	}
	
    public static class Converter extends EnConverter<EnGrupoComposicao, String>{
        public Converter() {
        	super(EnGrupoComposicao.class);
        }
    }
}
