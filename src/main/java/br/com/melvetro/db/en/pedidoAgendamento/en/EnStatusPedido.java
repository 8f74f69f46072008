/*
 * Order states, each with a one-letter String id and a message key. fromValueDb maps a stored
 * letter back to its constant, and valuesEv returns a fixed subset of four states.
 */
package br.com.melvetro.db.en.pedidoAgendamento.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnStatusPedido {
    ABERTO("A", "aberto"),
    FATURADO("F","faturado"),
    CONTRATADO("C","contratado"),
    CANCELADO("P","cancelado"),
    AGUARDANDO_RETORNO("R","aguardando_retorno"),
    COBRANCA_MODELO("M","cobranca_modelo"),
    CONDICIONAL("D","condicional"),
    LIQUIDADO_CHEF("L","liquidado_chef"),
    FINALIZACO_CHEF("I","finalizado_chef"),
    UNIFICADO("U","unificado_chef"),
    AGUARDANDO_EXPEDICAO("X","aguardando_expedicao"),
    ENTREGUE("E","entregue"),
    ;

    private String id;

    private String descricao;

    EnStatusPedido(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return Mensagem.msg(descricao, null);
    }

    public String getId() {
        return id;
    }

    /**
     * The argument is typed Object but is compared with the String id by equals, so only a String
     * can match: "X" gives AGUARDANDO_EXPEDICAO, while a Character 'X', null or an unknown letter
     * returns null.
     */
    public static EnStatusPedido fromValueDb(Object id) {
        for (EnStatusPedido en: values()) {
            if (en.getId().equals(id))
                return en;
        }
        return null;
    }

    /**
     * Builds a new array on each call holding ABERTO, FATURADO, AGUARDANDO_EXPEDICAO and ENTREGUE
     * in that order, so callers may change it without affecting each other.
     */
    public static EnStatusPedido[] valuesEv() {
        return new EnStatusPedido[] {ABERTO, FATURADO, AGUARDANDO_EXPEDICAO, ENTREGUE};
    }
}
