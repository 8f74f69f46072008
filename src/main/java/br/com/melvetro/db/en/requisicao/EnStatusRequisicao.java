/*
 * Five request statuses, each with a one-letter String id and a message key; getDescricao resolves
 * the key through Mensagem, and Converter binds EnConverter to this enum's String ids.
 */
package br.com.melvetro.db.en.requisicao;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnStatusRequisicao implements IEnum<String> {

    /**
     * The ids A, P, R, F and C are all distinct, so each letter maps back to exactly one status.
     */
    ABERTO          ("A","aberto"),
    PARCIAL         ("P","parcial"),
    REQUISITADO     ("R","requisitado"),
    FINALIZADO      ("F","finalizado"),
    CANCELADO       ("C","cancelado");


    private String  id;
    private String  descricao;

    private EnStatusRequisicao(String id, String descricao) {
        this.id         = id;
        this.descricao  = descricao;
    }
    public String                   getDescricao() { return Mensagem.msg(this.descricao, null); }
    @Override public String         getId()        { return this.id; }
    public static class Converter extends EnConverter<EnStatusRequisicao, String> {
        public Converter () { super(EnStatusRequisicao.class); }
    }
}
