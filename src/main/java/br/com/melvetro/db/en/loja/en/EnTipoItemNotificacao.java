/*
 * Notification item kinds for the virtual and reseller stores, each with a one-letter String IEnum
 * id and a message key resolved by Mensagem.
 */
package br.com.melvetro.db.en.loja.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoItemNotificacao implements IEnum<String> {
    LOJA_VIRTUAL("L", "loja_virtual"),
    LOJA_REVENDEDORA("R", "loja_revendedora"),
    ;

    private String id;
    private String descricao;

    EnTipoItemNotificacao(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    /**
     * The key is turned into text through Mensagem.msg each time this is called.
     */
    public String getDescricao() {
        return Mensagem.msg(descricao, null);
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Passes EnTipoItemNotificacao.class to EnConverter with String as the id type.
     */
    public static class Converter extends EnConverter<EnTipoItemNotificacao, String> {
        public Converter() {
            super(EnTipoItemNotificacao.class);
        }
    }
}
