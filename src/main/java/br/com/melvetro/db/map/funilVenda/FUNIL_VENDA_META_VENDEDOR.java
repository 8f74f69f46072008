/*
 * Maps one FUNIL_VENDA_META_VENDEDOR row, tying a FUNIL_VENDA and a USUARIO to two parallel sets
 * of twelve nullable BigDecimal columns, the _imp set and the _men set. Because @Id sits on a
 * field, the persistence provider reads and writes the fields directly, and the accessors only
 * copy values in and out. getVl_total_imp and getVl_total_men are not stored: each call sums the
 * current non-null fields of its set, so they reflect edits at once and their setters do nothing.
 */
package br.com.melvetro.db.map.funilVenda;

import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.db.map.usuario.USUARIO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

/**
 * With allocationSize = 1 every new row draws exactly one value from
 * seq_funil_venda_meta_vendedor, with no block of ids held in memory. The unique constraint allows
 * one row per (id_tenant_conta, id_funil_venda, id_usuario) triple, so a second row for the same
 * funil and usuario under the same id_tenant_conta is rejected by the database at flush, not by
 * this class.
 */
@Entity
@SequenceGenerator(name = "seq_funil_venda_meta_vendedor_hibernate", sequenceName = "seq_funil_venda_meta_vendedor", allocationSize = 1, initialValue = 1)
@Table(name = "FUNIL_VENDA_META_VENDEDOR", uniqueConstraints = @UniqueConstraint(name = "unq_funil_meta_vendedor", columnNames = { "id_tenant_conta",  "id_funil_venda", "id_usuario" }))
public class FUNIL_VENDA_META_VENDEDOR extends TenantConta implements Serializable {
	
	// Fixed so that serialized instances stay compatible while the field layout is unchanged.
	private static final long serialVersionUID = 2264719051007704574L;
	
	// Null on a new instance until the provider assigns the sequence value when the entity is
	// persisted.
	@Id
	@GeneratedValue(generator = "seq_funil_venda_meta_vendedor_hibernate")
	@Column(name = "ID_FUNIL_VENDA_META_VENDEDOR")
	private Long id_funil_venda_meta_vendedor;
	
	// Filled with the moment of construction; on load the provider overwrites it with the stored
	// value, so the default only matters for new rows.
	@Column(name = "DT_CADASTRO", nullable = false)
	private Date dt_cadastro = Calendar.getInstance().getTime();
	
	// Required: optional = false and nullable = false mean a null funil fails at flush. Only
	// REFRESH cascades, so the referenced FUNIL_VENDA must already exist, since persist, merge and
	// remove are not passed on to it.
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_FUNIL_VENDA", nullable = false)
	private FUNIL_VENDA funil;
	
	// Required in the same way as funil, and part of the unique triple, so each usuario has at
	// most one row per funil within an id_tenant_conta.
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_USUARIO", nullable = false)
	private USUARIO usuario;

	// All twelve _imp columns are nullable, and a null month is treated as zero by getVl_total_imp
	// rather than making the total null.
	@Column(name = "VL_JANEIRO_IMP", nullable = true)
	private BigDecimal vl_janeiro_imp;
	
	@Column(name = "VL_FEVEREIRO_IMP", nullable = true)
	private BigDecimal vl_fevereiro_imp;
	
	@Column(name = "VL_MARCO_IMP", nullable = true)
	private BigDecimal vl_marco_imp;
	
	@Column(name = "VL_ABRIL_IMP", nullable = true)
	private BigDecimal vl_abril_imp;

	@Column(name = "VL_MAIO_IMP", nullable = true)
	private BigDecimal vl_maio_imp;

	@Column(name = "VL_JUNHO_IMP", nullable = true)
	private BigDecimal vl_junho_imp;

	@Column(name = "VL_JULHO_IMP", nullable = true)
	private BigDecimal vl_julho_imp;

	@Column(name = "VL_AGOSTO_IMP", nullable = true)
	private BigDecimal vl_agosto_imp;

	@Column(name = "VL_SETEMBRO_IMP", nullable = true)
	private BigDecimal vl_setembro_imp;
	
	@Column(name = "VL_OUTUBRO_IMP", nullable = true)
	private BigDecimal vl_outubro_imp;
	
	@Column(name = "VL_NOVEMBRO_IMP", nullable = true)
	private BigDecimal vl_novembro_imp;
	
	@Column(name = "VL_DEZEMBRO_IMP", nullable = true)
	private BigDecimal vl_dezembro_imp;

	// Sums only this entity's twelve _imp fields on each call, with no backing column or cached
	// value, so it cannot drift from the month values and costs twelve checks per call.
	@Transient
	public BigDecimal getVl_total_imp() {
		// Starts at zero with scale 0. BigDecimal.add keeps the larger scale, so for example
		// janeiro 100.50 plus marco 20 with the rest null gives 120.50; with every month null the
		// result is 0, never null.
		BigDecimal total = new BigDecimal("0");
		
		// Each null check skips an unset month; adding a null BigDecimal would throw
		// NullPointerException.
		if (vl_janeiro_imp != null) {
			total = total.add(vl_janeiro_imp);
		}

		if (vl_fevereiro_imp != null) {
			total = total.add(vl_fevereiro_imp);
		}

		if (vl_marco_imp != null) {
			total = total.add(vl_marco_imp);
		}

		if (vl_abril_imp != null) {
			total = total.add(vl_abril_imp);
		}

		if (vl_maio_imp != null) {
			total = total.add(vl_maio_imp);
		}

		if (vl_junho_imp != null) {
			total = total.add(vl_junho_imp);
		}

		if (vl_julho_imp != null) {
			total = total.add(vl_julho_imp);
		}

		if (vl_agosto_imp != null) {
			total = total.add(vl_agosto_imp);
		}

		if (vl_setembro_imp != null) {
			total = total.add(vl_setembro_imp);
		}

		if (vl_outubro_imp != null) {
			total = total.add(vl_outubro_imp);
		}

		if (vl_novembro_imp != null) {
			total = total.add(vl_novembro_imp);
		}

		if (vl_dezembro_imp != null) {
			total = total.add(vl_dezembro_imp);
		}

		return total;
	}

	// Does nothing, so any value passed in is discarded and the next getVl_total_imp call again
	// sums the month fields; the only way to change the total is through the individual _imp
	// setters.
	@Transient
	public void setVl_total_imp(BigDecimal vl_total_imp) {
	}

	// The second set of twelve nullable columns, independent of the _imp set; null months count as
	// zero in getVl_total_men.
	@Column(name = "VL_JANEIRO_MEN", nullable = true)
	private BigDecimal vl_janeiro_men;
	
	@Column(name = "VL_FEVEREIRO_MEN", nullable = true)
	private BigDecimal vl_fevereiro_men;
	
	@Column(name = "VL_MARCO_MEN", nullable = true)
	private BigDecimal vl_marco_men;
	
	@Column(name = "VL_ABRIL_MEN", nullable = true)
	private BigDecimal vl_abril_men;

	@Column(name = "VL_MAIO_MEN", nullable = true)
	private BigDecimal vl_maio_men;

	@Column(name = "VL_JUNHO_MEN", nullable = true)
	private BigDecimal vl_junho_men;

	@Column(name = "VL_JULHO_MEN", nullable = true)
	private BigDecimal vl_julho_men;

	@Column(name = "VL_AGOSTO_MEN", nullable = true)
	private BigDecimal vl_agosto_men;

	@Column(name = "VL_SETEMBRO_MEN", nullable = true)
	private BigDecimal vl_setembro_men;
	
	@Column(name = "VL_OUTUBRO_MEN", nullable = true)
	private BigDecimal vl_outubro_men;
	
	@Column(name = "VL_NOVEMBRO_MEN", nullable = true)
	private BigDecimal vl_novembro_men;
	
	@Column(name = "VL_DEZEMBRO_MEN", nullable = true)
	private BigDecimal vl_dezembro_men;
	
	// Same summing rule as getVl_total_imp, applied only to the _men fields; the two totals never
	// mix.
	@Transient
	public BigDecimal getVl_total_men() {
		// Zero with scale 0 again: for example fevereiro 50 and dezembro 12.345 give 62.345, and
		// all twelve null give 0.
		BigDecimal total = new BigDecimal("0");
		
		if (vl_janeiro_men != null) {
			total = total.add(vl_janeiro_men);
		}

		if (vl_fevereiro_men != null) {
			total = total.add(vl_fevereiro_men);
		}

		if (vl_marco_men != null) {
			total = total.add(vl_marco_men);
		}

		if (vl_abril_men != null) {
			total = total.add(vl_abril_men);
		}

		if (vl_maio_men != null) {
			total = total.add(vl_maio_men);
		}

		if (vl_junho_men != null) {
			total = total.add(vl_junho_men);
		}

		if (vl_julho_men != null) {
			total = total.add(vl_julho_men);
		}

		if (vl_agosto_men != null) {
			total = total.add(vl_agosto_men);
		}

		if (vl_setembro_men != null) {
			total = total.add(vl_setembro_men);
		}

		if (vl_outubro_men != null) {
			total = total.add(vl_outubro_men);
		}

		if (vl_novembro_men != null) {
			total = total.add(vl_novembro_men);
		}

		if (vl_dezembro_men != null) {
			total = total.add(vl_dezembro_men);
		}

		return total;
	}

	// No-op like setVl_total_imp; the value passed in is dropped.
	@Transient
	public void setVl_total_men(BigDecimal vl_total_men) {
	}

	public Long getId_funil_venda_meta_vendedor() {
		return id_funil_venda_meta_vendedor;
	}

	// Setting this by hand on a new instance bypasses the sequence, and the value must not clash
	// with an existing key.
	public void setId_funil_venda_meta_vendedor(Long id_funil_venda_meta_vendedor) {
		this.id_funil_venda_meta_vendedor = id_funil_venda_meta_vendedor;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	// Replaces the construction-time default; a null here fails at flush because DT_CADASTRO is
	// not nullable.
	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public FUNIL_VENDA getFunil() {
		return funil;
	}

	// Changing funil on a stored row rewrites ID_FUNIL_VENDA, and the new (id_tenant_conta, funil,
	// usuario) triple must still be unique.
	public void setFunil(FUNIL_VENDA funil) {
		this.funil = funil;
	}

	public USUARIO getUsuario() {
		return usuario;
	}

	// Same uniqueness rule as setFunil applies when the usuario changes.
	public void setUsuario(USUARIO usuario) {
		this.usuario = usuario;
	}

	public BigDecimal getVl_janeiro_imp() {
		return vl_janeiro_imp;
	}

	// Each month setter accepts null, which removes that month from the next getVl_total_imp
	// result.
	public void setVl_janeiro_imp(BigDecimal vl_janeiro_imp) {
		this.vl_janeiro_imp = vl_janeiro_imp;
	}

	public BigDecimal getVl_fevereiro_imp() {
		return vl_fevereiro_imp;
	}

	public void setVl_fevereiro_imp(BigDecimal vl_fevereiro_imp) {
		this.vl_fevereiro_imp = vl_fevereiro_imp;
	}

	public BigDecimal getVl_marco_imp() {
		return vl_marco_imp;
	}

	public void setVl_marco_imp(BigDecimal vl_marco_imp) {
		this.vl_marco_imp = vl_marco_imp;
	}

	public BigDecimal getVl_abril_imp() {
		return vl_abril_imp;
	}

	public void setVl_abril_imp(BigDecimal vl_abril_imp) {
		this.vl_abril_imp = vl_abril_imp;
	}

	public BigDecimal getVl_maio_imp() {
		return vl_maio_imp;
	}

	public void setVl_maio_imp(BigDecimal vl_maio_imp) {
		this.vl_maio_imp = vl_maio_imp;
	}

	public BigDecimal getVl_junho_imp() {
		return vl_junho_imp;
	}

	public void setVl_junho_imp(BigDecimal vl_junho_imp) {
		this.vl_junho_imp = vl_junho_imp;
	}

	public BigDecimal getVl_julho_imp() {
		return vl_julho_imp;
	}

	public void setVl_julho_imp(BigDecimal vl_julho_imp) {
		this.vl_julho_imp = vl_julho_imp;
	}

	public BigDecimal getVl_agosto_imp() {
		return vl_agosto_imp;
	}

	public void setVl_agosto_imp(BigDecimal vl_agosto_imp) {
		this.vl_agosto_imp = vl_agosto_imp;
	}

	public BigDecimal getVl_setembro_imp() {
		return vl_setembro_imp;
	}

	public void setVl_setembro_imp(BigDecimal vl_setembro_imp) {
		this.vl_setembro_imp = vl_setembro_imp;
	}

	public BigDecimal getVl_outubro_imp() {
		return vl_outubro_imp;
	}

	public void setVl_outubro_imp(BigDecimal vl_outubro_imp) {
		this.vl_outubro_imp = vl_outubro_imp;
	}

	public BigDecimal getVl_novembro_imp() {
		return vl_novembro_imp;
	}

	public void setVl_novembro_imp(BigDecimal vl_novembro_imp) {
		this.vl_novembro_imp = vl_novembro_imp;
	}

	public BigDecimal getVl_dezembro_imp() {
		return vl_dezembro_imp;
	}

	public void setVl_dezembro_imp(BigDecimal vl_dezembro_imp) {
		this.vl_dezembro_imp = vl_dezembro_imp;
	}

	public BigDecimal getVl_janeiro_men() {
		return vl_janeiro_men;
	}

	// Each month setter accepts null, which removes that month from the next getVl_total_men
	// result.
	public void setVl_janeiro_men(BigDecimal vl_janeiro_men) {
		this.vl_janeiro_men = vl_janeiro_men;
	}

	public BigDecimal getVl_fevereiro_men() {
		return vl_fevereiro_men;
	}

	public void setVl_fevereiro_men(BigDecimal vl_fevereiro_men) {
		this.vl_fevereiro_men = vl_fevereiro_men;
	}

	public BigDecimal getVl_marco_men() {
		return vl_marco_men;
	}

	public void setVl_marco_men(BigDecimal vl_marco_men) {
		this.vl_marco_men = vl_marco_men;
	}

	public BigDecimal getVl_abril_men() {
		return vl_abril_men;
	}

	public void setVl_abril_men(BigDecimal vl_abril_men) {
		this.vl_abril_men = vl_abril_men;
	}

	public BigDecimal getVl_maio_men() {
		return vl_maio_men;
	}

	public void setVl_maio_men(BigDecimal vl_maio_men) {
		this.vl_maio_men = vl_maio_men;
	}

	public BigDecimal getVl_junho_men() {
		return vl_junho_men;
	}

	public void setVl_junho_men(BigDecimal vl_junho_men) {
		this.vl_junho_men = vl_junho_men;
	}

	public BigDecimal getVl_julho_men() {
		return vl_julho_men;
	}

	public void setVl_julho_men(BigDecimal vl_julho_men) {
		this.vl_julho_men = vl_julho_men;
	}

	public BigDecimal getVl_agosto_men() {
		return vl_agosto_men;
	}

	public void setVl_agosto_men(BigDecimal vl_agosto_men) {
		this.vl_agosto_men = vl_agosto_men;
	}

	public BigDecimal getVl_setembro_men() {
		return vl_setembro_men;
	}

	public void setVl_setembro_men(BigDecimal vl_setembro_men) {
		this.vl_setembro_men = vl_setembro_men;
	}

	public BigDecimal getVl_outubro_men() {
		return vl_outubro_men;
	}

	public void setVl_outubro_men(BigDecimal vl_outubro_men) {
		this.vl_outubro_men = vl_outubro_men;
	}

	public BigDecimal getVl_novembro_men() {
		return vl_novembro_men;
	}

	public void setVl_novembro_men(BigDecimal vl_novembro_men) {
		this.vl_novembro_men = vl_novembro_men;
	}

	public BigDecimal getVl_dezembro_men() {
		return vl_dezembro_men;
	}

	// Last of the _men setters; like the others it only stores the value and does not touch the
	// derived total.
	public void setVl_dezembro_men(BigDecimal vl_dezembro_men) {
		this.vl_dezembro_men = vl_dezembro_men;
	}
}
