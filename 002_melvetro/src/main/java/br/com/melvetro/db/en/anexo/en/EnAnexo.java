/*
 * Maps each attachment category to a short code stored in the database and a relative folder path,
 * plus a flag for which path layout applies. AnexoConverter writes a constant through getId and
 * reads it back through fromValueDb, so codes must stay unique across constants.
 */
package br.com.melvetro.db.en.anexo.en;

public enum EnAnexo {
	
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
	ITEM_COMPOSICAO("ICO", "sistema/ARQUIVO_DOCUMENTO/", true)
	;
	
	private String id;
	/**
	 * Relative folder ending in a slash; several constants share the same path, so a path alone
	 * does not identify a constant.
	 */
	private String local;
	/**
	 * True for every constant whose path starts under sistema/, false for the rest.
	 */
	private boolean novoFormato;
	
	private EnAnexo(String id, String local, boolean novoFormato) {
		this.id = id;
		this.local = local;
		this.novoFormato = novoFormato;
	}

	public String getId() {
		return id;
	}

	public String getLocal() {
		return local;
	}
	
	/**
	 * Linear scan in declaration order returning the constant whose code equals the argument, or
	 * null if none does; since String.equals is used, a non-String argument never matches.
	 * Example: "DOB" gives DIARIO_OBRA, "dob" gives null.
	 */
	public static EnAnexo fromValueDb(Object id) {
		for (EnAnexo en : EnAnexo.values()) {
			if (en.getId().equals(id))
				return en;
		}
		return null;
	}

	public boolean isNovoFormato() {
		return novoFormato;
	}
	
}
