/*
 * JPA entity for one line item of a CONDICIONAL. It links an ITEM, with optional unit, grade,
 * sublevel and e-commerce finalization, to quantity and value pairs for the conditional, return,
 * replacement and total movements. Keys come from a database sequence, and each parent allows a
 * given ID_CONDICIONALITEM only once. Barcode and pendant child rows are owned through cascading
 * lists that load lazily. A read-only formula brings in the status of the latest related reseller
 * order, and Lombok generates accessors, constructors and an equality that includes the superclass
 * fields.
 */
package br.com.melvetro.db.map.condicional;

import br.com.melvetro.db.en.condicional.EnCondicionalItemTipo;
import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.item.ITEM;
import br.com.melvetro.db.map.item.ITEMGRADE;
import br.com.melvetro.db.map.item.SUBNIVEL;
import br.com.melvetro.db.map.item.UNIDADE_MEDIDA;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.Formula;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * toString leaves out the two lazy child lists, so printing an item does not load them or fail
 * outside an open session.
 */
@Entity
@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@SequenceGenerator(name = "seq_condicionalitem_hibernate", sequenceName = "seq_condicionalitem", allocationSize = 1, initialValue = 1)
@Table(name = "CONDICIONALITEM", uniqueConstraints = { @UniqueConstraint(columnNames = { "ID_CONDICIONAL", "ID_CONDICIONALITEM"}) })
@ToString(exclude = { "condicionalitem_barras", "condicionalitem_pingente" })
public class CONDICIONALITEM extends TenantConta implements Serializable {

	private static final long serialVersionUID = -5821309137829547549L;
	// With allocationSize 1, each persist draws one value from seq_condicionalitem, so keys follow
	// the database sequence without gaps held in memory.
	@Id
	@Column( name = "ID_CONDICIONALITEM_PK" )
	@GeneratedValue(generator = "seq_condicionalitem_hibernate")
	private Long id_condicionalitem_pk;

	// ID_CONDICIONAL is a NOT NULL column, so the parent must be set before insert; only refresh
	// cascades to it, so saving the item never saves the parent.
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_CONDICIONAL", nullable = false)
	private CONDICIONAL condicional;

	// The unique constraint on (ID_CONDICIONAL, ID_CONDICIONALITEM) makes this a number within its
	// parent, and the database rejects a duplicate under the same parent.
	@Column( name = "ID_CONDICIONALITEM" )
	private Long id_condicionalitem;

	// The item is required by the NOT NULL join column, even though the mapping is marked
	// optional.
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_ITEM", nullable = false)
	private ITEM item;

	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_UNIDADEMEDIDA", nullable = true)
	private UNIDADE_MEDIDA unidade_medida;

	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_SUBNIVEL_LOCALITEM", nullable = true)
	private SUBNIVEL subnivel_localitem;

	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_ITEMGRADE", nullable = true)
	private ITEMGRADE itemgrade;

	// All amount columns start at zero both in Java and in the DDL default, and their scale is 2,
	// so 1.005 cannot be stored exactly.
	@Column( name = "VL_PRECOUNITARIO", nullable = false, columnDefinition = "NUMERIC(19, 2) default 0")
	private BigDecimal vl_precounitario = new BigDecimal(0);

	@Column( name = "QT_CONDICIONAL", nullable = false, columnDefinition = "NUMERIC(19, 2) default 0")
	private BigDecimal qt_condicional = new BigDecimal(0);

	@Column( name = "QT_DEVOLUCAO", nullable = false, columnDefinition = "NUMERIC(19, 2) default 0")
	private BigDecimal qt_devolucao = new BigDecimal(0);

	@Column( name = "QT_REPOSICAO", nullable = false, columnDefinition = "NUMERIC(19, 2) default 0")
	private BigDecimal qt_reposicao = new BigDecimal(0);

	@Column( name = "QT_TOTAL", nullable = false, columnDefinition = "NUMERIC(19, 2) default 0")
	private BigDecimal qt_total = new BigDecimal(0);

	@Column( name = "VL_CONDICIONAL", nullable = false, columnDefinition = "NUMERIC(19, 2) default 0")
	private BigDecimal vl_condicional = new BigDecimal(0);

	@Column( name = "VL_DEVOLUCAO", nullable = false, columnDefinition = "NUMERIC(19, 2) default 0")
	private BigDecimal vl_devolucao = new BigDecimal(0);

	@Column( name = "VL_REPOSICAO", nullable = false, columnDefinition = "NUMERIC(19, 2) default 0")
	private BigDecimal vl_reposicao = new BigDecimal(0);

	@Column( name = "VL_TOTAL", nullable = false, columnDefinition = "NUMERIC(19, 2) default 0")
	private BigDecimal vl_total = new BigDecimal(0);

	@Column( name = "ID_CODIGOBARRAS", length = 60, nullable = true )
	private String id_codigobarras;

	// The flag is written as one character through SimNaoConverter, and a new line is not a gift
	// unless this is changed.
	@Column( name = "FL_BRINDE", length = 1, nullable = false )
	@Convert( converter = SimNaoConverter.class )
	private EnSimNao fl_brinde = EnSimNao.NAO;

	// Unlike the other amounts this starts at 1, so a line with no explicit factor counts one unit
	// per measure.
	@Column( name = "QT_REFERENTEUNIDADEMEDIDA", nullable = false, columnDefinition = "NUMERIC(19, 2) default 1" )
	private BigDecimal qt_referenteunidademedida = new BigDecimal(1);

	// Has no default and the column is NOT NULL, so the type must be set before insert.
	@Column( name = "FL_TIPO", length = 1 , nullable = false )
	@Convert( converter = EnCondicionalItemTipo.Converter.class )
	private EnCondicionalItemTipo fl_tipo;

	// Persist and delete cascade to barcodes, but with no orphan removal, dropping one from the
	// list leaves its row. SUBSELECT loads the lists of every item from the same query at once.
	@OneToMany(mappedBy = "condicionalitem", targetEntity = CONDICIONALITEM_BARRAS.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@Fetch( FetchMode.SUBSELECT )
	@OrderBy( "id_condicionalitem_barras" )
	private List<CONDICIONALITEM_BARRAS> condicionalitem_barras;

	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_ECOMMERCE_CONDICIONAL_FIM", nullable = true)
	private ECOMMERCE_CONDICIONAL_FINALIZA ecommerce_condicional_fim;

	@Column( name = "DT_PREVISAOENTREGA_PED", nullable = true )
	private Date dt_previsaoentrega_ped;

	@Column( name = "DS_OBSERVACAO_PED", nullable = true, columnDefinition = "do_text_null" )
	private String ds_observacao_ped;

	// Orphan removal is on, so removing a pendant from this list deletes its row on flush.
	@OneToMany(mappedBy = "condicionalitem", targetEntity = CONDICIONALITEM_PINGENTE.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
	@Fetch( FetchMode.SUBSELECT )
	private List<CONDICIONALITEM_PINGENTE> condicionalitem_pingente;

	// The formula is evaluated as a subquery on each load and is never written. It takes the order
	// with the highest id reached through the same finalization, and gives null when none exists.
	@Formula( "(select rp.fl_status_personalizado from revendedor_pedido rp " +// FILTRANDO O STATUS DOS PEDIDOS DOS CONDICIONAIS
				"join ecommerce_condicional_finaliza ecf on (ecf.id_ecommerce_condicional_fim = rp.id_ecommerce_condicional_fim) " +
				"join condicionalitem ci on (ci.id_ecommerce_condicional_fim = ecf.id_ecommerce_condicional_fim) " + 
				"join condicional c on (c.id_condicional = ci.id_condicional) " + 
				"where ci.id_condicionalitem_pk = id_condicionalitem_pk ORDER BY  rp.id_revendedor_pedido desc limit 1)" ) // FORMULA DINAMICA PARA BUSCAR O PEDIDO QUE ESTA RELACIONADO A CADA LINHA DE ITEM DO CONDICIONAL
	private String fl_status_personalizado_pedido;

	// Sets only the key and leaves the field defaults in place, which gives a reference to an
	// existing row without loading it.
	public CONDICIONALITEM(Long id_condicionalitem_pk) {
		this.id_condicionalitem_pk = id_condicionalitem_pk;
	}

}
