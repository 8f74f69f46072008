/*
 * Lists the store's freight models, each identified by a one-letter String IEnum id and described
 * by a message key resolved through Mensagem.
 */
package br.com.melvetro.db.en.loja.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnModeloFreteLoja implements IEnum<String> {
    PADRAO("P", "padrao"),
    DISTRIBUIDORA("D", "distribuidora"),
    ;

    private String id;
    private String descricao;

    EnModeloFreteLoja(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Display text comes from Mensagem.msg for the key, looked up on each call.
     */
    public String getDescricao() {
        return Mensagem.msg(descricao, null);
    }

    /**
     * Hands EnModeloFreteLoja.class to EnConverter with String as the id type.
     */
    public static class Converter extends EnConverter<EnModeloFreteLoja, String> {
        public Converter() {
            super(EnModeloFreteLoja.class);
        }
    }
}
