/*
 * Lists the tax regimes, each with a one-letter code for storage and a message key for display;
 * RegimeTributarioConverter goes through getId and fromValueDb to persist them.
 */
package br.com.melvetro.db.en.pessoa.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * Classe Enum para os regimes tributarios do objeto
 */
public enum EnRegimeTributario {
	SEM_REGIME("N", "sem_regime"), SUPER_SIMPLES("S", "super_simples"), LUCRO_PRESUMIDO("P",
			"lucro_presumido"), LUCRO_REAL("R", "lucro_real");

	private String id;
	private String descricao;

	EnRegimeTributario(String id, String descricao) {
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
	 * Linear scan over values(); returns null when no code matches, including when id is null.
	 */
	public static EnRegimeTributario fromValueDb(String id) {
		for (EnRegimeTributario en : EnRegimeTributario.values()) {
			if (en.getId().equals(id))
				return en;
		}

		return null;
	}
}
