package br.com.melvetro.db.en.favo.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * Para tabelas que não possuem estatus bloqueado.
 *
 *
 */
public enum EnStatusPendente {

	// @formatter:off	
	
	/**
	 * indica que o registro está ativo em sua última definição
	 */
	ATIVO("A", "ativo"),
	
	/**
	 * indica que o registro está inativo em sua última definição
	 */
	INATIVO("I", "inativo"),	
	
	/**
	 * indica que o registro está como pendente de aprovação
	 */
	PENDENTE("P", "pendente");
	
	
	private String id;
	private String descricao;
	
	EnStatusPendente(String id, String descricao) {
		this.id = id;
		this.descricao = descricao;		
	}
		
	/**
	 * One-letter code kept in the database; each code must stay unique for fromValueDb to find one
	 * constant.
	 */
	public String getId() {
		return id;
	}
		
	public String getDescricao() {
		return Mensagem.msg(this.descricao, null);
	}	
	
	/**
	 * Exact, case-sensitive match on the one-letter code; null or an unknown code returns null.
	 */
	public static EnStatusPendente fromValueDb(String id) {
		for (EnStatusPendente en : EnStatusPendente.values()) {
			if (en.getId().equals(id)) return en;
		}
		return null;
	}
	
	// @formatter:on	
}
