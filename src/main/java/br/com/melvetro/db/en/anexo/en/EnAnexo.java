/*
 * Maps each attachment kind to a stored code, a folder path and a flag saying whether it uses the
 * newer format, and resolves a stored code back to its constant.
 */
package br.com.melvetro.db.en.anexo.en;

public enum EnAnexo {
        
    /**
     * The codes are all distinct, so a lookup by code is unambiguous, but folder paths repeat
     * across constants. Every path ends with a slash, and in every constant here novoFormato is
     * true exactly when the path starts with sistema/.
     */
    ATENDIMENTO("ATI", "ATI/", false),
    CONTRATO("CCL", "CCL/", false),
    DIARIO_IMPLANTACAO("DDI", "DDI/", false),
    EMAIL("EME", "EME/", false),
    NOTA("", "sistema/GE_NOTA/", true),
    BOLETO("BOL", "sistema/ARQUIVO_DOCUMENTO/", true),
    RECIBO("TRE", "sistema/ARQUIVO_DOCUMENTO/", true),

    DIARIO_OBRA("DOB", "sistema/ARQUIVO_DOCUMENTO/", true),
    ITEM("ITE", "sistema/ARQUIVO_DOCUMENTO/", true),
    TREINAMENTO("TREINAMENTO", "TREINAMENTO/", false),
    CONHECIMENTO("CONHECIMENTO", "CONHECIMENTO/", false),
    CHAT("CHA", "sistema/ARQUIVO_DOCUMENTO/", true),
    ASTERISK_AUDIO("AAU", "PBX/AAU/", false),
    FUNIL_VENDA_NEGOCIO("FVN", "sistema/ARQUIVO_DOCUMENTO/", true),
    MANUTENCAO_CLIENTE("MTC", "sistema/MANUTENCAO_CLIENTE/", true),
    ASSINATURA_ELETRONICA("ASS", "ASSINATURA_ELETRONICA/", false),
    COLECAO("COL", "sistema/ARQUIVO_DOCUMENTO/", true),
    TIPO_GENERICO("BNH", "sistema/ARQUIVO_DOCUMENTO/", true),
    
    
    ITEM_DESTAQUE("IDS", "sistema/ARQUIVO_DOCUMENTO/", true),
    ITEM_FRENTE("IFR", "sistema/ARQUIVO_DOCUMENTO/", true),
    ITEM_VERSO("IVR", "sistema/ARQUIVO_DOCUMENTO/", true),
    ITEM_COMPOSICAO("ICO", "sistema/ARQUIVO_DOCUMENTO/", true),
    SUBNIVEL("SBN", "sistema/ARQUIVO_DOCUMENTO/", true),
    REVENDEDOR_PEDIDO("RPE", "sistema/ARQUIVO_DOCUMENTO/", true),
    CONHECIMENTO_GALERIA("CNG", "sistema/CONHECIMENTO_GALERIA/", true);

    private String id;
    private String local;
    private boolean novoFormato;

    private EnAnexo(String id, String pasta, boolean novoFormato) {
        this.id = id;
        this.local = pasta;
        this.novoFormato = novoFormato;
    }

    public String getId() {
        return id;
    }

    public String getLocal() {
        return local;
    }

    /**
     * Scans the constants in declaration order using String.equals. A null, an unknown code or a
     * non-String argument such as a Long therefore yields null rather than an exception.
     */
    public static EnAnexo fromValueDb(Object id) {
        for (EnAnexo en : EnAnexo.values()) {
            if (en.getId().equals(id)) {
                return en;
            }
        }
        return null;
    }

    public boolean isNovoFormato() {
        return novoFormato;
    }

}
