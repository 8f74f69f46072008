/*
 * JPA entity for one line of a sales record in the GESTAO_WEB_VENDAS_ITEM table: it belongs to
 * exactly one GESTAO_WEB_VENDAS, may point to an ITEM, and keeps unit price, quantity, discount
 * and surcharge. The line total is not stored; the database computes it when the row is read.
 */
package br.com.melvetro.db.map.gestaoVendas;

import br.com.melvetro.db.map.item.ITEM;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.annotations.Formula;

/**
 * Equality and hash code use only the fields declared here, since Lombok's default leaves out the
 * inherited TenantConta fields.
 */
@Entity
@SequenceGenerator(name = "seq_gestao_web_vendas_item_hibernate", sequenceName = "seq_gestao_web_vendas_item", allocationSize = 1, initialValue = 1)
@Table(name = "GESTAO_WEB_VENDAS_ITEM")
@Getter
@Setter
@ToString
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
public class GESTAO_WEB_VENDAS_ITEM extends TenantConta implements Serializable {
    private static final long serialVersionUID = -4806138145289128884L;

    @Id
    @GeneratedValue(generator = "seq_gestao_web_vendas_item_hibernate")
    @Column(name = "ID_GESTAO_WEB_VENDAS_ITEM")
    private Long id_gestao_web_vendas_item;

    /**
     * The parent sale is mandatory, and only refresh cascades to it, so saving or deleting an item
     * never writes the sale.
     */
    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_GESTAO_WEB_VENDAS", nullable = false)
    private GESTAO_WEB_VENDAS gestao_web_vendas;

    /**
     * The item link is optional, so a line can exist without a catalogue item.
     */
    @ManyToOne(optional = true, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_ITEM", nullable = true)
    private ITEM item;

    /**
     * The amount fields start at zero both in Java and in the column default, which keeps the
     * formula below from working on nulls.
     */
    @Column(name = "VL_PRECOUNITARIO", nullable = false, columnDefinition = "numeric(19,2) default 0")
    private BigDecimal vl_precounitario = new BigDecimal("0");

    @Column(name = "QT_QUANTIDADE", nullable = false, columnDefinition = "numeric(19,2) default 0")
    private BigDecimal qt_quantidade = new BigDecimal("0");

    @Column(name = "VL_DESCONTO", nullable = false, columnDefinition = "numeric(19,2) default 0")
    private BigDecimal vl_desconto = new BigDecimal("0");

    @Column(name = "VL_ACRESCIMO", nullable = false, columnDefinition = "numeric(19,2) default 0")
    private BigDecimal vl_acrescimo = new BigDecimal("0");

    /**
     * This is evaluated in SQL on each load and never written, so in-memory changes show only
     * after a reload. For example, quantity 2, price 10.00, discount 1.50 and surcharge 0.50 give
     * 20.00 - 1.50 + 0.50 = 19.00.
     */
    @Formula("((qt_quantidade * vl_precounitario) - vl_desconto + vl_acrescimo)")
    private BigDecimal vl_total;

}
