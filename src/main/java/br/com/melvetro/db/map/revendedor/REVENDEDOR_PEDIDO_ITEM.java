/*
 * JPA entity for one line of a reseller order. Each row links to its order, optionally to a
 * catalogue item, and, through a join table, to a list of bar code rows, with value, quantity,
 * note and sale type. Rows take their primary key from a database sequence, and getters, setters
 * and constructors are generated by Lombok.
 */
package br.com.melvetro.db.map.revendedor;

import br.com.melvetro.db.en.revendedor.EnRevendedorTipoVenda;
import br.com.melvetro.db.map.condicional.CONDICIONALITEM_BARRAS;
import br.com.melvetro.db.map.item.ITEM;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantUsuario;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.FetchMode;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Equality covers all fields except the order, plus the superclass part, because the id mark does not narrow it
 * without onlyExplicitlyIncluded.
 */
@Entity
@SequenceGenerator(name = "seq_revendedor_pedido_item_hibernate", sequenceName = "seq_revendedor_pedido_item", allocationSize = 1, initialValue = 1)
@Table(name = "REVENDEDOR_PEDIDO_ITEM")
@Data
@EqualsAndHashCode(callSuper=true)
@NoArgsConstructor
@AllArgsConstructor
public class REVENDEDOR_PEDIDO_ITEM extends TenantUsuario implements Serializable, IChaveConta{
	
	/**
	 * Fulfils the IChaveConta contract by returning the ID_PK column value, which stays null until
	 * set.
	 */
	@Override
	public Long getId_pk() {

		return id_pk;
	}

	
	@Override
	public String toString() {
		// Builds the text through the getters, so it includes the order's own toString and
		// touching the bar code list may start a lazy load.
		return "REVENDEDOR_PEDIDO_ITEM(id_revendedor_pedido_item=" + this.getId_revendedor_pedido_item() + ", vl_item=" + this.getVl_item()
				+ ", qt_item=" + this.getQt_item() + ", revendedor_pedido=" + this.getRevendedor_pedido() + ", item="
				+ this.getItem() + ", ds_observacao=" + this.getDs_observacao() + ", condicionalitem_barras="
				+ this.getCondicionalitem_barras() + ", fl_tipo_venda=" + this.getFl_tipo_venda() + ", id_pk=" + this.getId_pk() + ")";
	}

	private static final long serialVersionUID = -8171634170150776535L;

	/**
	 * The generator name points to the class-level sequence; allocationSize 1 makes each insert
	 * read the next sequence value.
	 */
	@Id
	@Column(name = "ID_REVENDEDOR_PEDIDO_ITEM")
	@GeneratedValue(generator = "seq_revendedor_pedido_item_hibernate")
	@EqualsAndHashCode.Include
	private Long id_revendedor_pedido_item;
	
	/**
	 * The default 0 exists only in the column definition; the Java field starts as null.
	 */
	@Column(name = "VL_ITEM", nullable = false, columnDefinition="NUMERIC(19, 2) default 0")
	@Getter @Setter
	private BigDecimal vl_item;

	/**
	 * The column accepts null, but a new object starts with quantity 0.
	 */
	@Column(name = "QT_ITEM", nullable = true)
	@Getter @Setter
	private Integer qt_item = new Integer(0);

	/**
	 * The join column does not allow null, so an item is saved only with its order set; the
	 * REFRESH cascade reloads the order on refresh but does not save it.
	 */
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_REVENDEDOR_PEDIDO", nullable = false)
	@Getter @Setter
	@EqualsAndHashCode.Exclude
	private REVENDEDOR_PEDIDO revendedor_pedido;
	
	@JoinColumn(name = "ID_ITEM", nullable = true)
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@Getter @Setter
	private ITEM item;

	@Column(name = "DS_OBSERVACAO", length = 80, nullable = false)
	@Getter @Setter
	private String ds_observacao;
	
	/**
	 * With SUBSELECT, the first access to one item's lazy list loads the lists of every item from
	 * the same query at once.
	 */
	@org.hibernate.annotations.Fetch(FetchMode.SUBSELECT)
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
	@JoinTable(name = "REVENDEDOR_CONDICIONALITEM_BAR", 
			   joinColumns = @JoinColumn(name = "ID_REVENDEDOR_PEDIDO_ITEM"), 
			   inverseJoinColumns = @JoinColumn(name = "ID_CONDICIONALITEM_BARRAS")
	)
	@Getter @Setter
	private List<CONDICIONALITEM_BARRAS> condicionalitem_barras;
	
	@Column(name = "FL_TIPO_VENDA", length = 1, nullable = false, columnDefinition="character varying(1) default 'M'")
	@Convert(converter = EnRevendedorTipoVenda.Converter.class)
	@Getter @Setter
	private EnRevendedorTipoVenda fl_tipo_venda;

	@Column(name = "ID_PK")
	@Getter @Setter
	private Long id_pk;

	/**
	 * Builds an instance holding only the key; quantity is 0 and the other fields are null.
	 */
	public REVENDEDOR_PEDIDO_ITEM(Long id_revendedor_pedido_item) {
		this.id_revendedor_pedido_item = id_revendedor_pedido_item;
	}
}
