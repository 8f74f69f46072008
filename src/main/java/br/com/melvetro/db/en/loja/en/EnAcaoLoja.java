/*
 * Enumerates store actions, each with a four-letter String code used as its IEnum id and a message
 * key that Mensagem turns into display text.
 */
package br.com.melvetro.db.en.loja.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnAcaoLoja implements IEnum<String> {
    EXCLUIR_ORCAMENTO("EXCO", "excluir_orcamento"),
    FINALIZAR_ORCAMENTO("FLZO", "finalizar_orcamento"),
    REMOVER_ITEM_ORCAMENTO("RMIO", "remover_item_orcamento"),
    ADICIONAR_ITEM_ORCAMENTO("ADIO", "adicionar_item_orcamento"),
    BUSCAR("BUSC", "buscar"),
    LOGIN("LOGI", "login"),
    VISUALIZOU_ITEM("VSLI", "visualizou_item"),
    FILTRAR_CATEGORIA("FLTC", "filtrar_categoria"),
    ;

    private String id;
    private String descricao;

    EnAcaoLoja(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    /**
     * The key is resolved through Mensagem.msg on every call with a null second argument, so the
     * text is not stored in the constant.
     */
    public String getDescricao() {
        return Mensagem.msg(descricao, null);
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Passes this enum's class to EnConverter, parameterised with String as the id type, so the
     * four-letter codes can be mapped to constants.
     */
    public static class Converter extends EnConverter<EnAcaoLoja, String> {
        public Converter() {
            super(EnAcaoLoja.class);
        }
    }
}
