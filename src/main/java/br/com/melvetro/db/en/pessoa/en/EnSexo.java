/*
 * Pairs each sex with its one-letter stored code and a message key; SexoConverter uses getId to
 * write and fromValueDb to read.
 */
package br.com.melvetro.db.en.pessoa.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * Classe Enum para o sexo da pessoa
 */
public enum EnSexo {
	MASCULINO("M", "masculino"), FEMININO("F", "feminino");

	private String id;
	private String descricao;

	EnSexo(String id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getId() {
		return this.id;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

	/**
	 * Returns null for a null or unmatched code.
	 */
	public static EnSexo fromValueDb(String id) {
		for (EnSexo en : EnSexo.values()) {
			if (en.getId().equals(id))
				return en;
		}

		return null;
	}
}
