/*
 * Shipping states of an order, each with a one-letter String IEnum id and a message key that
 * Mensagem resolves into display text.
 */
package br.com.melvetro.db.en.pedidoAgendamento.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum  EnPedidoExpedicaoStatus implements IEnum<String>{

    EXPEDIDO("E","expedido"),
    PARCIAL("P","parcial"),
    ABERTO("A","aberto"),
    ;

    private String id;

    private String descricao;

    /**
     * The parameter s becomes the one-letter id.
     */
    EnPedidoExpedicaoStatus(String s, String descricao) {
        this.id = s;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return Mensagem.msg(this.descricao, null);
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Hands EnPedidoExpedicaoStatus.class to EnConverter with String ids.
     */
    public static class Converter extends EnConverter<EnPedidoExpedicaoStatus,String> {

        public Converter() {
            super(EnPedidoExpedicaoStatus.class);
        }
    }
}
