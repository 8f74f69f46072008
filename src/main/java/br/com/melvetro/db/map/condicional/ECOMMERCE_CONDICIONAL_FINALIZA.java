/*
 * Maps one row of ECOMMERCE_CONDICIONAL_FINALIZA as a JPA entity that takes its tenant account
 * columns from TenantConta and owns a list of CONDICIONALITEM rows. Lombok generates the
 * accessors, both constructors, toString, and an equals/hashCode that includes the superclass
 * state.
 */
package br.com.melvetro.db.map.condicional;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * With allocationSize = 1, Hibernate asks seq_ecommerce_condicional_finaliza for every new id
 * instead of reserving a block in memory.
 */
@Entity
@SequenceGenerator(name = "seq_ecommerce_condicional_finaliza_hibernate", sequenceName = "seq_ecommerce_condicional_finaliza", allocationSize = 1, initialValue = 1)
@Table(name = "ECOMMERCE_CONDICIONAL_FINALIZA")
@ToString
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class ECOMMERCE_CONDICIONAL_FINALIZA extends TenantConta implements Serializable {

    private static final long serialVersionUID = -845934323513832009L;

    /**
     * This is null on a new instance and is set from the sequence when the entity is persisted.
     */
    @Id
    @Column(name = "ID_ECOMMERCE_CONDICIONAL_FIM")
    @GeneratedValue(generator = "seq_ecommerce_condicional_finaliza_hibernate")
    @Getter
    @Setter
    private Long id_ecommerce_condicional_fim;

    // SIM: finalizado; NAO: em aberto
    @Column(name = "FL_FIM", length = 1, nullable = false)
    @Convert(converter = SimNaoConverter.class)
    @Getter
    @Setter
    private EnSimNao fl_fim = EnSimNao.NAO;

    @Column(name = "DS_ID_CONDICIONALITEM_PK", length = 2000, nullable = true)
    @Getter
    @Setter
    private String ds_id_condicionalitem_pk;

    /**
     * The child's ecommerce_condicional_fim field holds the foreign key. With CascadeType.ALL and
     * orphanRemoval, saving or deleting this row does the same to its items, and an item removed
     * from the list is deleted. SUBSELECT loads the items of all loaded parents in one query,
     * sorted by id_condicionalitem.
     */
    @OneToMany(mappedBy = "ecommerce_condicional_fim", targetEntity = CONDICIONALITEM.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
    @Fetch(FetchMode.SUBSELECT)
    @OrderBy("id_condicionalitem")
    @Getter
    @Setter
    private List<CONDICIONALITEM> condicionalitem;

}
