/*
 * Notification types, each holding a Long id, a message key, an image path under
 * resources/css/img/menu and a CSS style class string. fromValueDb maps a stored id back to a
 * constant. Several constants share the same key, image and class, so only the id tells them
 * apart.
 */
package br.com.melvetro.db.en.notificacoes.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoNotificacao {
    TICKET(1L, "ticket", "resources/css/img/menu/ticket.ico", "fas fa-headset"),
    TAREFA(2L, "tarefa", "resources/css/img/menu/tarefa.ico", "fas fa-clipboard-list "),
    AGENDA(3L, "agenda", "resources/css/img/menu/agenda.png", "far fa-calendar"),
    /**
     * Reuses TICKET's key, image and style class, so on screen it looks the same as TICKET and
     * differs only by id 4.
     */
    TICKET_ATRASO(4L, "ticket", "resources/css/img/menu/ticket.ico", "fas fa-headset"),
    TAREFA_ATRASO(5L, "tarefa", "resources/css/img/menu/tarefa.ico", "fas fa-clipboard-list "),
    CENTRAL_ALERTA(6L, "central_alerta", "resources/css/img/menu/central_alerta.png", "fas fa-exclamantion-circle"),
    FUNIL_VENDA(7L, "funil_vendas", "resources/css/img/menu/funil_venda.png", "fas fa-filter"),
    TICKET_PRAZO_RESPOSTA(8L, "ticket", "resources/css/img/menu/ticket.ico", "fas fa-headset"),
    ANIVERSARIO(9L, "feliz_aniversario", "resources/css/img/menu/balao.png", "far fa-calendar"),
    ;

    private Long id;
    private String descricao;
    private String icone;
    private String styleClass;

    EnTipoNotificacao(Long id, String descricao, String icone, String styleClass) {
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
     * Returns the first constant whose id equals the argument, for example 9L gives ANIVERSARIO;
     * null or an id outside 1 to 9 returns null.
     */
    public static EnTipoNotificacao fromValueDb(Long id) {
        for (EnTipoNotificacao en : values()) {
            if (en.getId().equals(id))
                return en;
        }
        return null;
    }

    public String getIcone() {
        return icone;
    }

    public String getStyleClass() {
        return styleClass;
    }

    /**
     * Enum constants are single shared instances, so a new style class set here is seen by every
     * later caller of getStyleClass on that constant.
     */
    public void setStyleClass(String styleClass) {
        this.styleClass = styleClass;
    }
}
