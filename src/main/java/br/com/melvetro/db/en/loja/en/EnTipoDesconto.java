/*
 * Discount kinds with Long ids 0 and 1 plus message keys; TipoDescontoConverter persists them
 * through getId and fromValueDb.
 */
package br.com.melvetro.db.en.loja.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoDesconto {
    VALOR(0L, "valor"),
    PERCENTUAL(1L, "percentual");

    private Long id;
    private String descricao;

    EnTipoDesconto(Long id, String descricao) {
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
     * Linear search over the two constants: 1L yields PERCENTUAL, while null or any other id
     * returns null.
     */
    public static EnTipoDesconto fromValueDb(Long id) {
        for (EnTipoDesconto en : values()) {
            if (en.getId().equals(id))
                return en;
        }
        return null;
    }
}
