/*
 * Lists the two product sort filters of the store, each with a Long IEnum id and a message key
 * resolved by Mensagem for display.
 */
package br.com.melvetro.db.en.loja.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnFiltroProdutosLoja implements IEnum<Long>{
    MENOR_PRECO(1L, "menor_preco"),
    MAIOR_PRECO(2L, "maior_preco"),
    ;

    private Long id;
    private String descricao;

    EnFiltroProdutosLoja(Long id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    /**
     * Looks up the text for the stored key through Mensagem.msg on every call.
     */
    public String getDescricao() {
        return Mensagem.msg(descricao, null);
    }

    @Override
    public Long getId() {
        return id;
    }

    /**
     * Hands EnFiltroProdutosLoja.class to EnConverter with Long as the id type.
     */
    public static class Converter extends EnConverter<EnFiltroProdutosLoja, Long> {
        public Converter() {
            super(EnFiltroProdutosLoja.class);
        }
    }
}
