/*
 * Three constants, each pairing a stored Long id with a message key; getId and fromValueDb map
 * between constant and id, with fromValueDb returning null for a null or unknown id.
 */
package br.com.melvetro.db.en.conhecimento.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoItemConhecimento {

	DIRETORIO(0L, "diretorio"), TEXTO(1L, "texto"), ARQUIVO(2L, "arquivo");

	private Long id;
	private String descricao;

	private EnTipoItemConhecimento(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		// The key is resolved through Mensagem.msg on every call rather than cached.
		return Mensagem.msg(descricao, null);
	}

	public Long getId() {
		return id;
	}

	public static EnTipoItemConhecimento fromValueDb(Long id) {
		for (EnTipoItemConhecimento en : EnTipoItemConhecimento.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}
		return null;
	}
}
