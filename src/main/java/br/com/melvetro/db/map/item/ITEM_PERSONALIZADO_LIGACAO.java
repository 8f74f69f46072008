/*
 * JPA entity for one row of ITEM_PERSONALIZADO_LIGACAO, keyed by the pair ID_ITEM and
 * ID_ITEM_LIGACAO through the id class. Lombok generates the accessors, constructors and an
 * equals/hashCode that includes the tenant superclass. Plain Long columns are what JPA writes,
 * while the ManyToOne references on the same columns are only read back.
 */
package br.com.melvetro.db.map.item;

import br.com.melvetro.db.en.item.en.EnItemLigacaoPosicao;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Entity
@IdClass(value = Item_Personalizado_Ligacao_Id.class)
@Table(name = "ITEM_PERSONALIZADO_LIGACAO")
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class ITEM_PERSONALIZADO_LIGACAO extends TenantConta implements Serializable {

    private static final long serialVersionUID = 4107365135949020438L;

    @Id // PK
    @Column( name = "ID_ITEM", nullable = false )
    private Long id_item;

    /**
     * Read-only view of the ID_ITEM column. Setting only this reference saves nothing, so change
     * id_item to relink the row.
     */
    @ManyToOne(optional = true, cascade = {CascadeType.REFRESH})
    @JoinColumn(name = "ID_ITEM", nullable = true, insertable = false, updatable = false)
    private ITEM_PERSONALIZADO item;

    @Id // PK
    @Column( name = "ID_ITEM_LIGACAO", nullable = false )
    private Long id_item_ligacao;

    @Column( name = "ID_DOCUMENTO_ARQUIVO", nullable = true )
    private Long id_documento_arquivo;

    /**
     * Read-only like item, so the link is written through id_item_ligacao.
     */
    @ManyToOne(optional = true, cascade = {CascadeType.REFRESH})
    @JoinColumn(name = "ID_ITEM_LIGACAO", nullable = true, insertable = false, updatable = false)
    private ITEM item_ligacao;

    /**
     * The converter must produce at most one character to fit the column. Null is allowed.
     */
    @Column( name = "FL_POSICAO_PINGENTE", nullable = true, length = 1 )
    @Convert( converter = EnItemLigacaoPosicao.Converter.class )
    private EnItemLigacaoPosicao fl_posicao_pingente;

    /**
     * Starts at zero so a new instance meets the not-null rule. The column default covers inserts
     * made outside JPA.
     */
    @Column( name = "VL_FRENTE", nullable = false, columnDefinition = "NUMERIC(19, 2) default 0" )
    private BigDecimal vl_frente = new BigDecimal(0);

    @Column( name = "VL_VERSO", nullable = false, columnDefinition = "NUMERIC(19, 2) default 0" )
    private BigDecimal vl_verso = new BigDecimal(0);

    @Column( name = "NR_POSICAO_FIXO_BASE", nullable = true )
    private Long nr_posicao_fixo_base;

    /**
     * Joins on two columns, ID_ITEM and NR_POSICAO_FIXO_BASE against NR_POSICAO. When
     * nr_posicao_fixo_base is null, no row matches and this reference stays null.
     */
    @ManyToOne(optional = true, cascade = {CascadeType.REFRESH})
    @JoinColumns({
        @JoinColumn(name = "ID_ITEM", referencedColumnName = "ID_ITEM", nullable = true, insertable = false, updatable = false),
        @JoinColumn(name = "NR_POSICAO_FIXO_BASE", referencedColumnName = "NR_POSICAO", nullable = true, insertable = false, updatable = false)
    })
    private ITEM_PERSONALIZADO_POSICAO item_personalizado_posicao_fixo;
}
