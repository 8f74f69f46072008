/*
 * JPA entity for ITEM_PERSONALIZADO_PL, holding a sequence-generated surrogate key and three plain
 * Long columns, with no mapped relationships. A unique constraint keeps each ID_ITEM,
 * ID_ITEM_LIGACAO and NR_POSICAO combination to one row.
 */
package br.com.melvetro.db.map.item;

import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * allocationSize 1 makes each insert take exactly one sequence value, so the database sequence
 * must also increment by 1.
 */
@Entity
@SequenceGenerator(
        name="seq_item_personalizado_pl_hibernate", 
        sequenceName="seq_item_personalizado_pl", 
        allocationSize=1,
        initialValue=1
    )
@Table(name = "ITEM_PERSONALIZADO_PL",
        uniqueConstraints = {
            @UniqueConstraint(
                    columnNames = {"ID_ITEM", "ID_ITEM_LIGACAO", "NR_POSICAO"}
            )
        }
)
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class ITEM_PERSONALIZADO_PL extends TenantConta implements Serializable {
    private static final long serialVersionUID = 8865073060729403230L;
    
    // Null until the entity is persisted. The Lombok equals compares it along with the other
    // fields.
    @Id // PK
    @Column(name = "ID_ITEM_PERSONALIZADO_PL", nullable = false)
    @GeneratedValue(generator="seq_item_personalizado_pl_hibernate")
    private Long id_item_personalizado_pl;
    
    @Column( name = "ID_ITEM", nullable = false )
    private Long id_item;

    @Column( name = "ID_ITEM_LIGACAO", nullable = false )
    private Long id_item_ligacao;

    @Column( name = "NR_POSICAO", nullable = false )
    private Long nr_posicao;
}
