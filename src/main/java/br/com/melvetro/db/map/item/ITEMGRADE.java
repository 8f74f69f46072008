/*
 * JPA entity for the ITEMGRADE table, linking a required ITEM and GRADE, with an optional
 * GRADEITEM, code strings, prices and stock quantities. Keys come from the seq_itemgrade sequence,
 * one value per insert. getQt_disponivel works out available stock from the two stored quantities
 * on each call and is marked @Transient, so it maps to no column.
 */
package br.com.melvetro.db.map.item;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The all-args constructor takes the fields in declaration order, so moving or adding a field
 * changes its signature.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Entity
@EqualsAndHashCode(callSuper = true)
@SequenceGenerator(name="seq_itemgrade_hibernate", sequenceName="seq_itemgrade", allocationSize=1, initialValue=1)
@Table(name = "ITEMGRADE")
public class ITEMGRADE extends TenantConta implements Serializable, IChaveConta {

	private static final long serialVersionUID = 8576223321040987205L;

	@Id
	@Column(name="ID_ITEMGRADE" )
	@GeneratedValue(generator="seq_itemgrade_hibernate")	
	@Setter(AccessLevel.PUBLIC)
	private Long id_itemgrade;
	
	/**
	 * Sets only the key. Field initializers still run, so prices and quantities start at zero
	 * while item, grade and fl_ativo stay null and must be set before an insert.
	 */
	public ITEMGRADE( Long id_itemgrade) {
		this.id_itemgrade = id_itemgrade;
	}

	@ManyToOne(optional=false, 	cascade = CascadeType.REFRESH )
	@JoinColumn(name="ID_ITEM", nullable = false)
	@Getter(AccessLevel.PUBLIC)
	@Setter(AccessLevel.PUBLIC)
	private ITEM item;
	
	/**
	 * Unlike the prices and quantities, this field has no default, and the column is non-null.
	 */
	@Column ( name = "FL_ATIVO", length = 1,  nullable = false )
	@Convert( converter = SimNaoConverter.class )	
	@Getter(AccessLevel.PUBLIC)
	@Setter(AccessLevel.PUBLIC)
	private EnSimNao fl_ativo;

	@ManyToOne(optional=false, 	cascade = CascadeType.REFRESH )
	@JoinColumn(name="ID_GRADE", nullable = false)
	@Getter(AccessLevel.PUBLIC)
	@Setter(AccessLevel.PUBLIC)
	private GRADE grade;

	@Column(name = "ID_CODIGOBARRAS", length = 30, nullable = true  )
	@Getter(AccessLevel.PUBLIC)
	@Setter(AccessLevel.PUBLIC)
	private String id_codigobarras;
	
	@Column(name = "ID_CODIGOREFERENCIA", length = 30, nullable = true  )
	@Getter(AccessLevel.PUBLIC)
	@Setter(AccessLevel.PUBLIC)
	private String id_codigoreferencia;	

	@Column(name = "ID_GTIN", length = 30, nullable = true  )
	@Getter(AccessLevel.PUBLIC)
	@Setter(AccessLevel.PUBLIC)
	private String id_gtin;	

	/**
	 * Zero only on new objects. The column is nullable, so a loaded row can hold null.
	 */
	@Column(name="VL_PRECOCUSTO", nullable = true)
	@Getter(AccessLevel.PUBLIC)
	@Setter(AccessLevel.PUBLIC)
	private BigDecimal vl_precocusto = new BigDecimal("0");

	@Column(name="VL_PRECOVENDA", nullable = true)
	@Getter(AccessLevel.PUBLIC)
	@Setter(AccessLevel.PUBLIC)
	private BigDecimal vl_precovenda = new BigDecimal("0");	
	
	@ManyToOne(optional = true, 	cascade = CascadeType.REFRESH )
	@JoinColumn(name="ID_GRADEITEM", nullable = true)
	@Getter
	@Setter	
	private GRADEITEM gradeitem;

	@Column(name="QT_FISICO", nullable = true)
	@Getter (AccessLevel.PUBLIC)
	@Setter (AccessLevel.PUBLIC)		
	private BigDecimal qt_fisico = new BigDecimal("0");

	@Column(name="QT_RESERVADOVENDA", nullable = true)
	@Getter (AccessLevel.PUBLIC)
	@Setter (AccessLevel.PUBLIC)		
	private BigDecimal qt_reservadovenda = new BigDecimal("0");	
	
	@Column( name = "ID_PK" )
	@Getter (AccessLevel.PUBLIC)		
	@Setter (AccessLevel.PUBLIC)			
	private Long id_pk;	
	
	// Physical stock minus the quantity reserved for sales
	@Transient
	public BigDecimal getQt_disponivel()
	{
		
		// Example: qt_fisico 10 and qt_reservadovenda 3 give 10 + (3 * -1) = 7.
		BigDecimal retorno = new BigDecimal("0");
		// A null physical quantity counts as zero, so a reserve of 3 on its own yields -3, and the
		// result can be negative. With no reserve, the qt_fisico instance itself is returned.
		if (qt_fisico != null)
			retorno = qt_fisico;
		if (qt_reservadovenda != null)
			retorno = retorno.add( qt_reservadovenda.multiply(new BigDecimal("-1")) );
		return retorno;
		
	}
	
	
}
