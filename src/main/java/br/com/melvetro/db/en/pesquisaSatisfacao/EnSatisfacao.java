/*
 * Five satisfaction levels, each with a Long id and a message key; getDescricao resolves the key
 * through Mensagem, and Converter binds EnConverter to this enum's Long ids.
 */
package br.com.melvetro.db.en.pesquisaSatisfacao;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnSatisfacao implements IEnum<Long> {

    /**
     * Ids run 0 to 4 in declaration order, so each id equals the constant's ordinal.
     */
    MUITO_RUIM         (0L,"muito_ruim"),
    RUIM               (1L,"ruim"),
    INDIFERENTE        (2L,"indiferente"),
    BOM                (3L,"bom"),
    MUITO_BOM          (4L,"muito_bom");


    private Long    id;
    private String  descricao;

    private EnSatisfacao(Long id, String descricao) {
        this.id         = id;
        this.descricao  = descricao;
    }
    public String                   getDescricao() { return Mensagem.msg(this.descricao, null); }
    @Override public Long           getId()        { return this.id; }
    public static class Converter extends EnConverter<EnSatisfacao, Long> {
        public Converter () { super(EnSatisfacao.class); }
    }
}
