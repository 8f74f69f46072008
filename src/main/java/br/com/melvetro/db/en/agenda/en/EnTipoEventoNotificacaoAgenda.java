/*
 * Notification kinds for agenda events: an alert (id 0) or an email message (id 1). Each has a
 * Long id for storage and a description resolved through Mensagem.msg.
 */
package br.com.melvetro.db.en.agenda.en;

import br.com.melvetro.lib.util.msg.Mensagem;

/**
 * 
 * ENUM para tipo de evento de notificação da agenda.
 * 
 */
public enum EnTipoEventoNotificacaoAgenda {

	ALERTA_AVISO(0L, "alerta_aviso"), MENSAGEM_VIA_EMAIL(1L, "mensagem_via_email");

	private Long id;
	private String descricao;

	private EnTipoEventoNotificacaoAgenda(Long id, String descricao) {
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
	 * Numeric Strings are parsed before the search, so "1" finds MENSAGEM_VIA_EMAIL. A non-numeric
	 * String throws NumberFormatException, and an Integer or other non-Long value never equals a
	 * Long id, so it returns null.
	 */
	public static EnTipoEventoNotificacaoAgenda fromValueDb(Object id) {
		if (id instanceof String) {
			id = Long.parseLong(id.toString());
		}

		for (EnTipoEventoNotificacaoAgenda en : EnTipoEventoNotificacaoAgenda.values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}

		return null;
	}
}
