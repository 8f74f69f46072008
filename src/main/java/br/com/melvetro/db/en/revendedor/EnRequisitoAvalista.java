/*
 * Eleven requirement items, each with a short String id and a message key; getDescricao resolves
 * the key through Mensagem, and Converter binds EnConverter to this enum's String ids.
 */
package br.com.melvetro.db.en.revendedor;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnRequisitoAvalista implements IEnum<String> {

    /**
     * Ten ids have four letters, and CLIENTES alone uses three, CLI. All eleven ids are distinct.
     */
    TRABALHOFORMAL             ("TBFO", "trabalho_formal"),
    AUTONOMO                   ("AUTO", "autonomo"),
    TEMPOTRABALHO              ("TPTR", "tempo_trabalho"),
    /**
     * The message key media_salarial differs from the constant name MEDIASALARIO, and the keys use
     * underscores where the names do not.
     */
    MEDIASALARIO               ("MEDS", "media_salarial"),
    CARTAOCREDITO              ("CACD", "cartao_credito"),
    FATURACARTAO               ("FTCD", "fatura_cartao"),
    FATURAFORNECEDOR           ("FTFO", "fatura_fornecedor"),
    MIDIASOCIAL                ("MDSO", "midia_social"),
    ENDERECO                   ("ENDE", "endereco"),
    REFERENCIAPESSOAL          ("REFP", "referencia_pessoal"),
    CLIENTES                   ("CLI", "clientes");


    private String  id;
    private String  descricao;

    private EnRequisitoAvalista(String id, String descricao) {
        this.id         = id;
        this.descricao  = descricao;
    }
    public String                   getDescricao() { return Mensagem.msg(this.descricao, null); }
    @Override public String         getId()        { return this.id; }
    public static class Converter extends EnConverter<EnRequisitoAvalista, String> {
        public Converter () { super(EnRequisitoAvalista.class); }
    }
}
