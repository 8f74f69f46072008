/*
 * Maps the TABELAPRECOITEM table to a JPA entity whose rows reference one TABELAPRECO, one ITEM
 * and one UNIDADE_MEDIDA, plus an optional ITEMGRADE, and carry decimal amounts and a flag. The
 * generated key takes one seq_tabelaprecoitem value per insert. Separately, id_tabelaprecoitem is
 * a required number the caller must set. Lombok builds equality and toString over all fields,
 * including the referenced entities and the TenantConta fields.
 */
package br.com.melvetro.db.map.tabelapreco;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.item.ITEM;
import br.com.melvetro.db.map.item.ITEMGRADE;
import br.com.melvetro.db.map.item.UNIDADE_MEDIDA;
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

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Data
@Entity
@SequenceGenerator(name = "seq_tabelaprecoitem_hibernate", sequenceName = "seq_tabelaprecoitem", allocationSize = 1, initialValue = 1)
@Table(name = "TABELAPRECOITEM")
public class TABELAPRECOITEM extends TenantConta implements Serializable {
	
	private static final long serialVersionUID = -3959214910314149608L;
	
	@Id
	@Column(name = "ID_TABELAPRECOITEM_PK")
	@GeneratedValue(generator = "seq_tabelaprecoitem_hibernate")
	private Long id_tabelaprecoitem_pk;
	/**
	 * Only REFRESH cascades, so persisting or merging this row never saves the referenced
	 * TABELAPRECO, which must already exist. The same holds for the item, unit and grade
	 * references.
	 */
	@ManyToOne(optional = false, cascade = {CascadeType.REFRESH})
	@JoinColumn(name = "ID_TABELAPRECO", nullable = false)
	private TABELAPRECO tabelapreco;
	@Column(name = "ID_TABELAPRECOITEM", nullable = false)
	private Long id_tabelaprecoitem;
	@ManyToOne(optional = false, cascade = {CascadeType.REFRESH})
	@JoinColumn(name = "ID_ITEM", nullable = false)
	private ITEM item;
	@ManyToOne(optional = false, cascade = {CascadeType.REFRESH})
	@JoinColumn(name = "ID_UNIDADEMEDIDA", nullable = false)
	private UNIDADE_MEDIDA unidademedida;
	@Column(name = "PE_MARGEM", nullable = false, precision = 19, scale = 3)
	private BigDecimal pe_margem = new BigDecimal("0");
	/**
	 * Unlike the margin, this has no Java default, yet the column is NOT NULL, so it must be set
	 * before insert.
	 */
	@Column(name = "VL_VENDA", nullable = false, precision = 19, scale = 3)
	private BigDecimal vl_venda;
	@Column(name = "FL_PRECOVENDAFIXO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_precovendafixo = EnSimNao.NAO;
	/**
	 * Defaults to zero although the column accepts null, so null is stored only after an explicit
	 * setter call.
	 */
	@Column(name = "PE_DESCONTOMAXIMOITEM", nullable = true, precision = 19, scale = 3)
	private BigDecimal pe_descontomaximoitem = new BigDecimal("0");
	@ManyToOne(optional = true, cascade = {CascadeType.REFRESH})
	@JoinColumn(name = "ID_ITEMGRADE", nullable = true)
	private ITEMGRADE itemgrade;
	/**
	 * Precision 6 with scale 3 leaves three integer digits, so 999.999 is the largest storable
	 * value. The other amounts use precision 19, which leaves sixteen integer digits.
	 */
	@Column(name = "PE_ACRESCIMOMAXIMOITEM", nullable = true, precision = 6, scale = 3)
	private BigDecimal pe_acrescimomaximoitem;
	@Column(name = "VL_CUSTOITEM", nullable = true, precision = 19, scale = 3)
	private BigDecimal VL_CUSTOITEM;
	
}
