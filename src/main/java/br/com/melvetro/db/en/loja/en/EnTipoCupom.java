/*
 * Coupon kinds, each with a Long id starting at 0 and a message key; TipoCupomConverter uses getId
 * and fromValueDb to store them.
 */
package br.com.melvetro.db.en.loja.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoCupom {
    FRETE(0L, "valor"),
    TOTAL_PEDIDO(1L,"total_pedido"),
    ITEM(2L, "item"),
    CATEGORIA(3L, "categoria"),
    MARCA(4L, "marca"),
    ;

    private Long id;

    private String descricao;

    EnTipoCupom(Long id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public Long getId() {
        return id;
    }

    public String getDescricao() {
        return Mensagem.msg(descricao, null);
    }

    /**
     * Scans the constants in order and returns the first whose id equals value, so 3L gives
     * CATEGORIA; a null or unknown value returns null.
     */
    public static EnTipoCupom fromValueDb(Long value) {
        for (EnTipoCupom en: values()) {
            if (en.getId().equals(value)) {
                return en;
            }
        }
        return null;
    }
}
