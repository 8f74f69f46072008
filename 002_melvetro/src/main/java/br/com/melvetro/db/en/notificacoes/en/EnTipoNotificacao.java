/*
 * Defines the notification kinds. Each pairs a numeric id with a message key, an icon path and a
 * CSS class string. The id is the stable identity: fromValueDb maps it back to a constant, and
 * TipoNotificacaoConverter stores that same id in the column.
 */
package br.com.melvetro.db.en.notificacoes.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoNotificacao {
	TICKET(1L,"ticket","resources/css/img/menu/ticket.ico","fas fa-headset"),
	TAREFA(2L,"tarefa","resources/css/img/menu/tarefa.ico","fas fa-clipboard-list "),
	AGENDA(3L,"agenda","resources/css/img/menu/agenda.png","far fa-calendar"),
	/**
	 * TICKET_ATRASO and TICKET_PRAZO_RESPOSTA reuse TICKET's key, icon and class, so only the id
	 * tells these three apart.
	 */
	TICKET_ATRASO(4L,"ticket","resources/css/img/menu/ticket.ico","fas fa-headset"),
	TAREFA_ATRASO(5L,"tarefa","resources/css/img/menu/tarefa.ico","fas fa-clipboard-list "),
	CENTRAL_ALERTA(6L,"central_alerta","resources/css/img/menu/central_alerta.png","fas fa-exclamantion-circle"),
	FUNIL_VENDA(7L,"funil_vendas","resources/css/img/menu/funil_venda.png","fas fa-filter"),
	TICKET_PRAZO_RESPOSTA(8L,"ticket","resources/css/img/menu/ticket.ico","fas fa-headset");
	
	private Long id;
	private String descricao;
	private String icone;
	private String styleClass;
	
	private EnTipoNotificacao(Long id, String descricao,String icone,String styleClass) {
		this.id = id;
		this.descricao = descricao;
		this.icone = icone;
		this.styleClass = styleClass;
	}

	public Long getId() {
		return id;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}
	
	/**
	 * Linear scan over values(); an unknown or null id matches nothing and returns null rather
	 * than throwing.
	 */
	public static EnTipoNotificacao fromValueDb(Long id) {
		for (EnTipoNotificacao en : values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}
		return null;
	}

	public String getIcone() {
		return icone;
	}

	public String getStyleClass() {
		return styleClass;
	}

	public void setStyleClass(String styleClass) {
		this.styleClass = styleClass;
	}

}
