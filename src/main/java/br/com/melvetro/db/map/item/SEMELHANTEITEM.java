/*
 * Maps table SEMELHANTEITEM, where each row pairs an ITEM (ID_ITEM) with a second ITEM
 * (ID_REFERENTEITEM). Both references are required. It uses the same account-scoped base class and
 * sequence-generated key as the other entities here. Unlike them, it uses @Getter and @Setter
 * instead of @Data, so Lombok generates no toString.
 */
package br.com.melvetro.db.map.item;

import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;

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

@Entity
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@SequenceGenerator(name = "seq_semelhanteitem_hibernate", sequenceName = "seq_semelhanteitem", allocationSize = 1, initialValue = 1)
@Table(name = "SEMELHANTEITEM")
public class SEMELHANTEITEM extends TenantConta implements Serializable, IChaveConta {

    private static final long serialVersionUID = -2259610816722881926L;
    @Id
    @Column(name = "ID_SEMELHANTEITEM")
    @GeneratedValue(generator = "seq_semelhanteitem_hibernate")
    private Long id_semelhanteitem;
    /**
     * REFRESH is the only cascade, so both referenced ITEM rows must be persisted before this row
     * is saved.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_ITEM", nullable = false)
    private ITEM id_item;
    /**
     * Points at the same ITEM entity as id_item, giving two separate foreign keys into one table.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_REFERENTEITEM", nullable = false)
    private ITEM id_referenteitem;

    /**
     * This entity maps no ID_PK column, and this method returns null on every call.
     */
    @Override
    public Long getId_pk() {
       return null;
    }
}
