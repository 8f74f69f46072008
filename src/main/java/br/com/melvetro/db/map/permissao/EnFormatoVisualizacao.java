/*
 * Lists the two visualization formats, each with a one-letter database code and a message key.
 * Lookup goes from code to constant through fromValueDb.
 */
package br.com.melvetro.db.map.permissao;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * H - HABILITADO/DESABILITADO
 * V - VISIVEL/INVISIVEL
 */
public enum EnFormatoVisualizacao {

    HABILITADO_DESABILITADO("H", "habilitado_desabilitado"),
    VISIVEL_INVISIVEL("V", "visivel_invisivel");

    private String id;
    private String descricao;

    EnFormatoVisualizacao(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getId() {
        return this.id;
    }

    public String getDescricao()  {
        // The key is resolved through Mensagem.msg on every call, with null arguments, instead of
        // returning the stored key.
        return Mensagem.msg(this.descricao, null);
    }

    /**
     * Linear scan over the constants. An unknown code returns null, and so does a null code,
     * because equals is called on the constant's id.
     */
    public static EnFormatoVisualizacao fromValueDb(String id) {
        for (EnFormatoVisualizacao en : values()) {
            if (en.getId().equals(id)) {
                return en;
            }
        }
        return null;
    }
}
