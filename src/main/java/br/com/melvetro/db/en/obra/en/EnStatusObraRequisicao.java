package br.com.melvetro.db.en.obra.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * Classe Enum para os status do objeto
 */
public enum EnStatusObraRequisicao {
	/**
	 * Each id is the value written to the column and must be unique; lookup returns the first
	 * constant whose id matches.
	 */
	ABERTO("A","aberta"),PARCIAL("P","parcial"), OUTRO("F","finalizada"), EXTERIOR("C","cancelada");

	private String id;
	private String descricao;

	private EnStatusObraRequisicao(String id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	/**
	 * Retorna a descrição do status para o usuário
	 * @return
	 * 		a descrição do status
	 */
	public String getDescricao() {
		// The description is a message key, resolved through Mensagem on every call.
		return Mensagem.msg(descricao, null);
	}

	public String getId() {
		return this.id;
	}

	/**
	 * Accepts any Object but matches only an equal String; other types, null or unknown letters
	 * return null.
	 */
	public static EnStatusObraRequisicao fromValueDb(Object id) {
		for (EnStatusObraRequisicao en : EnStatusObraRequisicao.values()) {
			if (en.getId().equals(id))
				return en;
		}

		return null;
	}
}
