/*
 * Lists the electronic signature document statuses with their numeric database ids and message
 * keys; getDescricao translates the key through Mensagem on every call.
 */
package br.com.melvetro.db.en.assinaturaEletronica.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnAssinaturaStatusDocumento {

    /**
     * Ids do not follow declaration order: ABERTO is 7 though declared first, so ordinal() cannot
     * stand in for the id.
     */
    ABERTO(7L, "aberto"),
    PROCESSANDO(1L, "processando"),
    AGUARDANDO_SIGNATARIOS(2L, "aguardando_signatarios"),
    AGUARDANDO_ASSINATURAS(3L, "aguardando_assinaturas"),
    FINALIZADO(4L, "finalizado"),
    ARQUIVADO(5L, "arquivado"),    
    CANCELADO(6L, "cancelado");
    
    private Long id;
    private String descricao;

    private EnAssinaturaStatusDocumento(Long id, String descricao) {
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
     * A null or unmatched id returns null.
     */
    public static EnAssinaturaStatusDocumento fromValueDb(Long id) {
        for (EnAssinaturaStatusDocumento en : EnAssinaturaStatusDocumento.values()) {
            if (en.getId().equals(id)) {
                return en;
            }
        }
        return null;
    }
}
