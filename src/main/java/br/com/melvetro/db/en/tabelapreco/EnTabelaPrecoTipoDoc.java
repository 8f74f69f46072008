/*
 * Three price-table document types, each with a three-letter String id and a message key;
 * getDescricao resolves keys through Mensagem, and Converter binds EnConverter to the String ids.
 */
package br.com.melvetro.db.en.tabelapreco;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTabelaPrecoTipoDoc implements IEnum<String> {


    /**
     * Ids and keys do not follow the constant names: PERSONALIZADO is EOT/empresa_oferta, TERCEIRO
     * is PES/pessoa and MALETA is VND/vendedor.
     */
    PERSONALIZADO           ("EOT", "empresa_oferta"),
    TERCEIRO                ("PES", "pessoa"),
    MALETA               ("VND", "vendedor");


    private String  id;
    private String  descricao;

    private EnTabelaPrecoTipoDoc(String id, String descricao) {
        this.id         = id;
        this.descricao  = descricao;
    }
    public String                   getDescricao() { return Mensagem.msg(this.descricao, null); }
    @Override public String         getId()        { return this.id; }
    public static class Converter extends EnConverter<EnTabelaPrecoTipoDoc, String> {
        public Converter () { super(EnTabelaPrecoTipoDoc.class); }
    }
}
