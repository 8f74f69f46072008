/*
 * JPA entity for table REQUISICAOITEM, where each row is one line of a REQUISICAO: an ITEM, a
 * required quantity, an optional UNIDADE_MEDIDA and a photo path that is never persisted. Lombok
 * generates the accessors, both constructors, equals, hashCode and toString. The parent link is
 * excluded from equality and toString, while the inherited TenantConta fields are included in
 * equality.
 */
package br.com.melvetro.db.map.requisicao;

import br.com.melvetro.db.map.item.ITEM;
import br.com.melvetro.db.map.item.UNIDADE_MEDIDA;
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
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@SequenceGenerator(name = "seq_requisicaoitem_hibernate", sequenceName = "seq_requisicaoitem", allocationSize = 1, initialValue = 1)
@Table(name = "REQUISICAOITEM")
@Entity
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class REQUISICAOITEM extends TenantConta implements Serializable, IChaveConta {


    private static final long serialVersionUID = -6237224160717651344L;

    /**
     * Ids come from seq_requisicaoitem with one sequence call per insert.
     */
    @Id
    @Column(name = "ID_REQUISICAOITEM")
    @GeneratedValue(generator = "seq_requisicaoitem_hibernate")
    private Long id_requisicaoitem;


    // Back-reference to the parent; excluded so the parent's item list does not recurse back into it
    @ManyToOne(optional = true, cascade = {CascadeType.REFRESH})
    @JoinColumn(name = "ID_REQUISICAO", nullable = false)
    @ToString.Exclude
    @EqualsAndHashCode.Exclude
    private REQUISICAO requisicao;

    /**
     * This link is required, and since only REFRESH cascades, the ITEM must already be saved
     * separately.
     */
    @ManyToOne(optional = false, cascade = {CascadeType.REFRESH})
    @JoinColumn(name = "ID_ITEM", nullable = false)
    private ITEM item;

    @Column(name = "QT_REQUISITADA", nullable = false)
    private Long qt_requisitada;


    /**
     * The unit is optional, and its column may be null.
     */
    @OneToOne(optional = true, cascade = {CascadeType.REFRESH})
    @JoinColumn(name = "ID_UNIDADEMEDIDA", nullable = true)
    private UNIDADE_MEDIDA unidade_medida;


    /**
     * This field is not mapped to any column, so it is null after a load, yet it still takes part
     * in equals, hashCode and toString.
     */
    @Transient
    private String caminhoFoto;

    // This entity has no ID_PK column
    @Override
    public Long getId_pk() {
        // REQUISICAO returns its ID_PK column from this method, but every item returns null.
        return null;
    }
}
