/*
 * Enumerates budget states with lowercase constant names, each holding a one-letter String IEnum
 * id and a message key that Mensagem resolves into display text.
 */
package br.com.melvetro.db.en.loja.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnStatusOrcamento implements IEnum<String> {
    em_aberto("E", "em_aberto"),
    aguardando_processar("A", "aguardando_processar"),
    finalizado("F", "finalizado"),
    ;

    private String id;

    private String descricao;

    /**
     * The parameter s is the one-letter id stored for the constant.
     */
    EnStatusOrcamento(String s, String descricao) {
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
     * Passes EnStatusOrcamento.class to EnConverter, parameterised with String ids.
     */
    public static class Converter extends EnConverter<EnStatusOrcamento,String> {

        public Converter() {
            super(EnStatusOrcamento.class);
        }
    }

}
