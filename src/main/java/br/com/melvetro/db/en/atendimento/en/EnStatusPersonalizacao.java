/*
 * Defines four personalization statuses, each with a four-letter code exposed through IEnum and a
 * message key translated by Mensagem, plus a nested converter bound to this enum.
 */
package br.com.melvetro.db.en.atendimento.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnStatusPersonalizacao implements IEnum<String> {

    ABERTO("ABER", "aberto"),
    APROVADO("APRO", "aprovado"),
    /**
     * The description key orcamento_enviado does not follow the constant name.
     */
    SOLICITADO_APROVACAO("SOAP", "orcamento_enviado"),
    REPROVADO("REPR", "reprovado");
    private String id;
    private String descricao;

    private EnStatusPersonalizacao(String id, String descricao) {
        this.id = id;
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
     * Its no-arg constructor only hands EnStatusPersonalizacao.class to EnConverter.
     */
    public static class Converter extends EnConverter<EnStatusPersonalizacao, String> {

        public Converter() {
            super(EnStatusPersonalizacao.class);
        }
    }
}
