/*
 * Two scoring statuses, APROVADO and REPROVADO, each with a String id and a message key;
 * getDescricao resolves the key through Mensagem, and Converter binds EnConverter to this enum's
 * String ids.
 */
package br.com.melvetro.db.en.revendedor;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnPontuacaoStatus implements IEnum<String> {


    /**
     * The ids differ in length: APRO has four letters and REPRO has five.
     */
    APROVADO                 ("APRO", "aprovado"),
    REPROVADO                ("REPRO", "reprovado");


    private String  id;
    private String  descricao;

    private EnPontuacaoStatus(String id, String descricao) {
        this.id         = id;
        this.descricao  = descricao;
    }
    public String                   getDescricao() { return Mensagem.msg(this.descricao, null); }
    @Override public String         getId()        { return this.id; }
    public static class Converter extends EnConverter<EnPontuacaoStatus, String> {
        public Converter () { super(EnPontuacaoStatus.class); }
    }
}
