/*
 * Enumerates the cloud port kinds with database ids 1 to 3 and message keys that getDescricao
 * translates through Mensagem on every call.
 */
package br.com.melvetro.db.en.cloud.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnCloudPorta {

    WTS(1L, "cloud_porta_wts"),
    SSH(2L, "cloud_porta_ssh"),
    TUNEL_SSH(3L, "cloud_porta_tunel_ssh");
    private Long id;
    private String descricao;

    private EnCloudPorta(Long id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return Mensagem.msg(this.descricao, null);
    }

    public Long getId() {
        return id;
    }

    /**
     * Compares with Long.equals in declaration order, so a null or unmatched id returns null.
     */
    public static EnCloudPorta fromValueDb(Long id) {
        for (EnCloudPorta en : EnCloudPorta.values()) {
            if (en.getId().equals(id)) {
                return en;
            }
        }
        return null;
    }
}
