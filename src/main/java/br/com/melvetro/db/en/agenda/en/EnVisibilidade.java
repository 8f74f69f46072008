/*
 * Event visibility with Long ids for storage, plus mappings to and from the strings "public" and
 * "private". PADRAO_CALENDARIO is the fallback when neither string applies.
 */
package br.com.melvetro.db.en.agenda.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * 
 * ENUM Visibilidade
 * 
 */
public enum EnVisibilidade {

	PADRAO_CALENDARIO(0L, "padrao_calendario"), PUBLICO(1L, "publico"), PRIVADO(2L, "privado");

	private Long id;
	private String descricao;

	private EnVisibilidade(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(this.descricao, null);
	}

	public Long getId() {
		return this.id;
	}

	/**
	 * Accepts a Long or a numeric String, so "2" gives PRIVADO. Text that is not a number throws
	 * NumberFormatException, and unmatched values give null.
	 */
	public static EnVisibilidade fromValueDb(Object id) {
		if (id instanceof String) {
			id = Long.parseLong(id.toString());
		}

		for (EnVisibilidade en : EnVisibilidade.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}

		return null;
	}

	/**
	 * Any string other than exactly "public" or "private", including null or "PUBLIC", falls back
	 * to PADRAO_CALENDARIO.
	 */
	public static EnVisibilidade getVisibilidadeByString(String visibility) {

		if ("public".equals(visibility)) {

			return PUBLICO;

		} else if ("private".equals(visibility)) {

			return PRIVADO;

		} else {

			return PADRAO_CALENDARIO;

		}
	}

	/**
	 * This is not a full inverse of getVisibilidadeByString. PADRAO_CALENDARIO and null both give
	 * null, so "other" read by getVisibilidadeByString and written back here returns null rather
	 * than a string.
	 */
	public static String getVisibilidadeByEnum(EnVisibilidade visibilidade) {

		if (PUBLICO.equals(visibilidade)) {

			return "public";

		} else if (PRIVADO.equals(visibilidade)) {

			return "private";

		} else {
			
			return null;			
		}
	}
}
