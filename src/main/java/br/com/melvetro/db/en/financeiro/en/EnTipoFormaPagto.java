/*
 * Payment form types keyed by three-letter String codes, implementing IEnum<String> so the
 * interface's type matches getId, with a nested Converter that hands the enum class to
 * EnConverter.
 */
package br.com.melvetro.db.en.financeiro.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoFormaPagto implements IEnum<String> {

	DINHEIRO("DIN", "dinheiro"),
	CARTAO("CAR", "cartao"),
	BOLETO("BOL", "boleto"),
	CHEQUE("CHE", "cheque");

	private String id;
	private String descricao;

	private EnTipoFormaPagto(String id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

	public String getId() {
		return this.id;
	}
	
    /**
     * The only code added here is the no-argument constructor that passes this enum's class to
     * EnConverter.
     */
    public static class Converter extends EnConverter<EnTipoFormaPagto, String>{
        public Converter() {
        	super(EnTipoFormaPagto.class);
        }
    }
	
}
