/*
 * Five statuses for a personalized order, each with a three-letter String id and a message key;
 * getDescricao resolves the key through Mensagem, and Converter binds EnConverter to this enum's
 * String ids.
 */
package br.com.melvetro.db.en.revendedor;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnPedidoStatusPersonalizado implements IEnum<String> {


    /**
     * Message keys do not always repeat the constant name: ENVIADO uses enviado_producao and
     * RETIRADA uses retirada_loja.
     */
    ENVIADO                 ("ENV", "enviado_producao"),
    PRODUCAO                ("PRO", "producao"),
    RETIRADA                ("RET", "retirada_loja"),
    ENTREGUE                ("ENT", "entregue"),
    CANCELADO               ("CAN", "cancelado");


    private String  id;
    private String  descricao;

    private EnPedidoStatusPersonalizado(String id, String descricao) {
        this.id         = id;
        this.descricao  = descricao;
    }
    public String                   getDescricao() { return Mensagem.msg(this.descricao, null); }
    @Override public String         getId()        { return this.id; }
    public static class Converter extends EnConverter<EnPedidoStatusPersonalizado, String> {
        public Converter () { super(EnPedidoStatusPersonalizado.class); }
    }
}
