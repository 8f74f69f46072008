/*
 * Maps each line of a scheduled order to a JPA entity in PEDIDO_AGENDAMENTO_ITEM, tying an order
 * from PEDIDO_AGENDAMENTO to an ITEM with a required quantity and an optional ITEMGRADE. The key
 * is composite: the line's own number, the owning order and the item together identify a row, so
 * all three must be set before persist.
 */
package br.com.melvetro.db.map.pedidoAgendamento;

import br.com.melvetro.db.map.item.ITEM;
import br.com.melvetro.db.map.item.ITEMGRADE;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table(name = "PEDIDO_AGENDAMENTO_ITEM")
public class PEDIDO_AGENDAMENTO_ITEM extends TenantConta implements Serializable {

    private static final long serialVersionUID = -6340781586050547934L;

    /**
     * No generator is declared, so the caller assigns this number; it only needs to be unique
     * together with the order and item.
     */
    @Id
    @Column(name = "ID_PEDIDO_AGENDAMENTO_ITEM")
    private Long id_pedido_agendamento_item;

    /**
     * This is both part of the key and a required join, and cascading only REFRESH means the order
     * must already be persisted.
     */
    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
    @Id
    @JoinColumn(name = "ID_PEDIDO_AGENDAMENTO", nullable = false)
    private PEDIDO_AGENDAMENTO pedido;

    /**
     * The item follows the same rules as the order: it is a key component and must already exist.
     */
    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
    @Id
    @JoinColumn(name = "ID_ITEM", nullable = false)
    private ITEM item;

    /**
     * The quantity is stored as a whole number; nothing here checks its range, so zero or negative
     * values reach the database unchanged.
     */
    @Column(name = "QT_QUANTIDADE", nullable = false)
    private Long qt_quantidade;

    /**
     * Optional grade variant; a null value leaves ID_ITEMGRADE empty.
     */
    @OneToOne(optional = true, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_ITEMGRADE", nullable = true)
    private ITEMGRADE itemgrade;

    public Long getId_pedido_agendamento_item() {
        return id_pedido_agendamento_item;
    }

    public void setId_pedido_agendamento_item(Long id_pedido_agendamento_item) {
        this.id_pedido_agendamento_item = id_pedido_agendamento_item;
    }

    public PEDIDO_AGENDAMENTO getPedido() {
        return pedido;
    }

    public void setPedido(PEDIDO_AGENDAMENTO pedido) {
        this.pedido = pedido;
    }

    public ITEM getItem() {
        return item;
    }

    public void setItem(ITEM item) {
        this.item = item;
    }

    public Long getQt_quantidade() {
        return qt_quantidade;
    }

    public void setQt_quantidade(Long qt_quantidade) {
        this.qt_quantidade = qt_quantidade;
    }

    public ITEMGRADE getItemgrade() {
        return itemgrade;
    }

    public void setItemgrade(ITEMGRADE itemgrade) {
        this.itemgrade = itemgrade;
    }

}
