/*
 * Freight rule kinds with one-letter String ids and message keys, plus a lookup from the stored
 * letter back to the constant.
 */
package br.com.melvetro.db.en.loja.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoFreteLoja {
    REGIAO("R", "regiao"),
    CEP("C","cep"),
    ;

    private String id;

    private String descricao;

    EnTipoFreteLoja(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getId() {
        return id;
    }

    public String getDescricao() {
        return Mensagem.msg(descricao, null);
    }

    /**
     * Compares each id with value by equals, so "C" yields CEP; the match is case-sensitive and
     * null or unknown input returns null.
     */
    public static EnTipoFreteLoja fromValueDb(String value) {
        for (EnTipoFreteLoja en: values()) {
            if (en.getId().equals(value)) {
                return en;
            }
        }
        return null;
    }
}
