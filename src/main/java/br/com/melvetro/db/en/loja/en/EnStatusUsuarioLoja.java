/*
 * Lists user status constants, each holding a Long database id and a message key; fromValueDb maps
 * a stored id back to its constant for StatusUsuarioLojaConverter.
 */
package br.com.melvetro.db.en.loja.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnStatusUsuarioLoja {

	AGUARDANDO_CONFIRMACAO(1L, "aguardando_confirmacao"),
	ATIVO(2L, "ativo");

	private Long id;
	private String descricao;

	private EnStatusUsuarioLoja(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public Long getId() {
		return id;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}
	
	/**
	 * Linear scan over values(); since the constant's id is the receiver of equals, a null
	 * argument or an unknown id returns null rather than throwing.
	 */
	public static EnStatusUsuarioLoja fromValueDb(Long id) {
		for(EnStatusUsuarioLoja en :values()) {
			if(en.getId().equals(id)) return en;
		}
		return null;
	}
}
