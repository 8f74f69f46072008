package br.com.melvetro.db.en.item.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoGenericoTipo implements IEnum<String>{

	QUALIDADE("Q", "qualidade"),
	ORIGEM("O", "origem"),
	INATIVACAO("I", "inativa\ufffd\ufffdo"),
	BANHO("B", "banho");

	private String id;
	private String descricao;

	private EnTipoGenericoTipo(String id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

	public String getId() {
		return this.id;
	}
	
    public static class Converter extends EnConverter<EnTipoGenericoTipo, String>{
        public Converter() {
        	super(EnTipoGenericoTipo.class);
        }
    }
}
