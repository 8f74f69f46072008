/*
 * Three sale types, each with a one-letter String id and a message key; getDescricao resolves the
 * key through Mensagem, and Converter binds EnConverter to this enum's String ids.
 */
package br.com.melvetro.db.en.revendedor;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnRevendedorTipoVenda implements IEnum<String> {


    /**
     * P, T and M are each the first letter of the constant's name, and they are all distinct.
     */
    PERSONALIZADO           ("P", "personalizado"),
    TERCEIRO                ("T", "terceiro"),
    MALETA               ("M", "maleta");


    private String  id;
    private String  descricao;

    private EnRevendedorTipoVenda(String id, String descricao) {
        this.id         = id;
        this.descricao  = descricao;
    }
    public String                   getDescricao() { return Mensagem.msg(this.descricao, null); }
    @Override public String         getId()        { return this.id; }
    public static class Converter extends EnConverter<EnRevendedorTipoVenda, String> {
        public Converter () { super(EnRevendedorTipoVenda.class); }
    }
}
