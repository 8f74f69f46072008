/*
 * Three constants with one-letter String ids for storage and message keys for display; fromValueDb
 * scans values() for an equal id, so "R" gives REENVIADO.
 */
package br.com.melvetro.db.en.cotacao.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnStatusCotacaoFornecedor {

	ATIVO("A", "ativo"), INATIVO("I", "inativo"), REENVIADO("R", "reenviado");
	
	private String id;
	private String descricao;

	private EnStatusCotacaoFornecedor(String id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

	public String getId() {
		return id;
	}

	/**
	 * A null, an unknown code or a non-String argument returns null.
	 */
	public static EnStatusCotacaoFornecedor fromValueDb(Object id) {
		for (EnStatusCotacaoFornecedor en : EnStatusCotacaoFornecedor.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}
		return null;
	}
}
