/*
 * Lists two integration types, each pairing a Long id with a message key; fromValueDb turns a
 * stored number back into a constant, as ConsultaTipoIntegracaoConverter does on read.
 */
package br.com.melvetro.db.en.consulta.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnConsultaTipoIntegracao {
    CDL_POA_CONSULTA_CREDITO_CHEQUE(1L, "cdl_poa_consulta_credito_cheque"),
    CDL_POA_FAMILIA_SCPC_ESSENCIAL(2L, "cdl_poa_familia_scpc_essencial");

    private Long id;
    private String descricao;

    private EnConsultaTipoIntegracao(Long id, String descricao) {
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
     * Scans values() in order using Long.equals: 2L returns CDL_POA_FAMILIA_SCPC_ESSENCIAL, while
     * null or an unknown number falls through to null.
     */
    public static EnConsultaTipoIntegracao fromValueDb(Long value) {
        for (EnConsultaTipoIntegracao type : values()) {
            if (type.getId().equals(value)) return type;
        }
        return null;
    }
}
