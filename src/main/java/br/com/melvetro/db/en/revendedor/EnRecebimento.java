/*
 * Three receipt states, each with a three-letter String id and a message key; getDescricao
 * resolves the key through Mensagem, and Converter binds EnConverter to this enum's String ids.
 */
package br.com.melvetro.db.en.revendedor;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnRecebimento implements IEnum<String> {


    /**
     * ABE, REC and VEN are distinct, so each id identifies one constant.
     */
    ABERTO                 ("ABE","aberto"),
    RECEBIDO               ("REC","recebido"),
    VENCIDO                ("VEN","vencido");


    private String  id;
    private String  descricao;

    private EnRecebimento(String id, String descricao) {
        this.id         = id;
        this.descricao  = descricao;
    }
    public String                   getDescricao() { return Mensagem.msg(this.descricao, null); }
    @Override public String         getId()        { return this.id; }
    public static class Converter extends EnConverter<EnRecebimento, String> {
        public Converter () { super(EnRecebimento.class); }
    }
}
