/*
 * Three order statuses, each with a three-letter String id and a message key; getDescricao
 * resolves the key through Mensagem, and Converter binds EnConverter to this enum's String ids.
 */
package br.com.melvetro.db.en.revendedor;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnPedidoStatus implements IEnum<String> {


    ORCAMENTO               ("ORC", "orcamento"),
    FINALIZADO              ("FIN", "finalizado"),
    /**
     * The id CAN also appears in EnPedidoStatusPersonalizado; each of the two enums has its own
     * Converter class.
     */
    CANCELADO               ("CAN", "cancelado");


    private String  id;
    private String  descricao;

    private EnPedidoStatus(String id, String descricao) {
        this.id         = id;
        this.descricao  = descricao;
    }
    public String                   getDescricao() { return Mensagem.msg(this.descricao, null); }
    @Override public String         getId()        { return this.id; }
    public static class Converter extends EnConverter<EnPedidoStatus, String> {
        public Converter () { super(EnPedidoStatus.class); }
    }
}
