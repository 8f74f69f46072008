/*
 * Holds a single origin with a Long id and a message key, and maps a stored value back to it.
 */
package br.com.melvetro.db.en.consulta.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnOrigemConsulta {
    CDL_POA_SCPC(1L, "cdl_poa_scpc");

    private Long id;
    private String descricao;

    private EnOrigemConsulta(Long id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return Mensagem.msg(descricao, null);
    }

    public Long getId() {
        return id;
    }

    /**
     * Takes Object and compares with Long.equals, which is true only for a Long of equal value: 1L
     * matches, but Integer 1 or the string "1" return null.
     */
    public static EnOrigemConsulta fromValueDb(Object id) {
        for (EnOrigemConsulta en : values()) {
            if (en.getId().equals(id)) {
                return en;
            }
        }
        return null;
    }
}
