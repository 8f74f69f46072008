package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * nm_modulo and fl_modulo are each unique across all modules, not per system.
 */
@Entity
@SequenceGenerator(name = "seq_modulo_hibernate", sequenceName = "seq_modulo", allocationSize = 1, initialValue = 1)
@Table(name = "MODULO", uniqueConstraints = { 
				@UniqueConstraint(name = "unq_modulo_fl", columnNames = { "fl_modulo" }),
				@UniqueConstraint(name = "unq_modulo_nm", columnNames = { "nm_modulo" }) 
		})
public class MODULO extends BaseEntity implements Serializable {

	private static final long serialVersionUID = -7230581928168112944L;

	@Id
	@GeneratedValue(generator = "seq_modulo_hibernate")
	@Column(name = "ID_MODULO")
	private Long id_modulo;

	/**
	 * Nome do Modulo
	 */
	@Column(name = "NM_MODULO", length = 50, nullable = false)
	private String nm_modulo;

	@Column(name = "FL_MODULO", length = 50, nullable = false)
	private String fl_modulo;

	/**
	 * Descricao do Modulo
	 */
	@Column(name = "DS_MODULO", length = 250, nullable = true)
	private String ds_modulo;

	// Both amounts may be null. No precision or scale is given, so generated schema uses the
	// provider default.
	@Column(name="VALOR", nullable = true)
	private BigDecimal valor;

	@Column(name="VALOR_MENSALIDADE", nullable = true)
	private BigDecimal valor_mensalidade;

	
	/**
	 * Informa se é ou não um módulo visualizado dentro do sistema
	 */
	@Column(name = "FL_INTERNO", length = 1, nullable = true)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_interno = EnSimNao.NAO;
	
	
	
	/**
	 * @return the id_modulo
	 */
	public Long getId_modulo() {
		return id_modulo;
	}

	/**
	 * @param id_modulo
	 *            the id_modulo to set
	 */
	public void setId_modulo(Long id_modulo) {
		this.id_modulo = id_modulo;
	}

	/**
	 * @return the nm_modulo
	 */
	public String getNm_modulo() {
		return nm_modulo;
	}

	/**
	 * @param nm_modulo
	 *            the nm_modulo to set
	 */
	public void setNm_modulo(String nm_modulo) {
		this.nm_modulo = nm_modulo;
	}

	/**
	 * @return the fl_modulo
	 */
	public String getFl_modulo() {
		return fl_modulo;
	}

	/**
	 * @param fl_modulo
	 *            the fl_modulo to set
	 */
	public void setFl_modulo(String fl_modulo) {
		this.fl_modulo = fl_modulo;
	}

	/**
	 * @return the ds_modulo
	 */
	public String getDs_modulo() {
		return ds_modulo;
	}

	/**
	 * @param ds_modulo
	 *            the ds_modulo to set
	 */
	public void setDs_modulo(String ds_modulo) {
		this.ds_modulo = ds_modulo;
	}

	/**
	 * @return the valor
	 */
	public BigDecimal getValor() {
		return valor;
	}


	/**
	 * @param valor the valor to set
	 */
	public void setValor(BigDecimal valor) {
		this.valor = valor;
	}


	/**
	 * @return the valor_mensalidade
	 */
	public BigDecimal getValor_mensalidade() {
		return valor_mensalidade;
	}


	/**
	 * @param valor_mensalidade the valor_mensalidade to set
	 */
	public void setValor_mensalidade(BigDecimal valor_mensalidade) {
		this.valor_mensalidade = valor_mensalidade;
	}


	public EnSimNao getFl_interno() {
		return fl_interno;
	}

	public void setFl_interno(EnSimNao fl_interno) {
		this.fl_interno = fl_interno;
	}
	
	// Null-safe: a null fl_interno, which the column allows, reads as false.
	public boolean isFl_interno_boolean() {
		return EnSimNao.SIM.equals(fl_interno);
	}
	
	// Only ever writes SIM or NAO, never null.
	public void setFl_interno_boolean(boolean fl_interno_boolean) {
		this.fl_interno = fl_interno_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}
	
	
	@Override
	public String toString() {
		// Used as the display text; returns null while nm_modulo is unset.
		return nm_modulo;
	}
}
