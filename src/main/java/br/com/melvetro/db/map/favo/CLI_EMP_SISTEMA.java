/*
 * Maps a CLI_EMP_SISTEMA row, the link of a CLI_EMPRESA to a SISTEMA, carrying a setup price and a
 * monthly fee, each split into a price, a discount and a surcharge. The setters keep each amount
 * in step with its percentage: a discount is measured against the price, and a surcharge against
 * the price less the discount. The transient getters add these up, and the monthly total is also
 * multiplied by the user count. Each setter reads the current price or balance, so set the price
 * first, then the discount, then the surcharge.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.en.EnStatus;
import br.com.melvetro.db.map.BaseEntity;

import java.beans.Transient;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.SelectBeforeUpdate;

@Entity
@SequenceGenerator(name = "seq_cli_emp_sistema_hibernate", sequenceName = "seq_cli_emp_sistema", allocationSize=1, initialValue=1)
@Table(name = "CLI_EMP_SISTEMA")
@SelectBeforeUpdate
@DynamicInsert
@DynamicUpdate
public class CLI_EMP_SISTEMA extends BaseEntity implements Serializable {

	private static final long serialVersionUID = -1171175259875169207L;

	@Id 
	@Column(name="ID_CLI_EMP_SISTEMA")
	private Long id_cli_emp_sistema;
	
	@ManyToOne @JoinColumn(name = "ID_CLI_EMPRESA", nullable = false)
	private CLI_EMPRESA clienteEmpresa;

	@ManyToOne @JoinColumn(name = "ID_SISTEMA", nullable = false)
	private SISTEMA sistema;
	
	@Column(name="NM_PROCEDIMENTO", length=50, nullable=true)
	private String nm_procedimento;
	
	/**
	 * Stored as the enum constant's name in a one-character column, and new instances start as A.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name="FL_STATUS", length=1, nullable=false)
	private EnStatus fl_status = EnStatus.A;
	
	/**
	 * Defaults to 1, and getVl_total_mensalidade resets it to 1 when the SISTEMA does not bill per
	 * user.
	 */
	@Column(name="NR_USUARIOS", nullable=false)
	private Long nr_usuarios = 1L;
	
	@Column(name="VL_PRECO", nullable=true)
	private BigDecimal vl_preco;
	
	@Column(name="VL_DESCONTO", nullable=true)
	private BigDecimal vl_desconto;
	
	@Column(name="PE_DESCONTO", nullable=true)
	private BigDecimal pe_desconto;
	
	@Column(name="VL_ACRESCIMO", nullable=true)
	private BigDecimal vl_acrescimo;
	
	@Column(name="PE_ACRESCIMO", nullable=true)
	private BigDecimal pe_acrescimo;

	@Column(name="VL_PRECO_MENSALIDADE", nullable=true)
	private BigDecimal vl_preco_mensalidade;
	
	@Column(name="VL_DESCONTO_MENSALIDADE", nullable=true)
	private BigDecimal vl_desconto_mensalidade;
	
	@Column(name="PE_DESCONTO_MENSALIDADE", nullable=true)
	private BigDecimal pe_desconto_mensalidade;
	
	@Column(name="VL_ACRESCIMO_MENSALIDADE", nullable=true)
	private BigDecimal vl_acrescimo_mensalidade;
	
	@Column(name="PE_ACRESCIMO_MENSALIDADE", nullable=true)
	private BigDecimal pe_acrescimo_mensalidade;
	
	/**
	 * Converted by SimNaoConverter. New instances start as NAO, and the column also carries a
	 * database default of 'N'.
	 */
	@Column(name="FL_VALOR_FIXADO", length=1, nullable=false, columnDefinition="character varying(1) default 'N'" )
	@Convert(converter=SimNaoConverter.class)
	private EnSimNao fl_valor_fixado = EnSimNao.NAO;
	
	/**
	 * Mapped by the child's clienteEmpresaSistema field, so each child must point back here. Every
	 * operation cascades, and a child removed from the list is deleted. SUBSELECT loads this list
	 * for all parents from the same query in one extra select. Because orphan removal is on,
	 * change the loaded list in place rather than replacing it through the setter.
	 */
	@OneToMany(mappedBy="clienteEmpresaSistema", targetEntity=CLI_EMP_SIS_RECURSO.class, fetch=FetchType.LAZY, cascade={CascadeType.ALL}, orphanRemoval=true)
	@Fetch(FetchMode.SUBSELECT)
	private List<CLI_EMP_SIS_RECURSO> recursos;
	
	/**
	 * Same mapping and rules as recursos, applied to module rows.
	 */
	@OneToMany(mappedBy="clienteEmpresaSistema", targetEntity=CLI_EMP_SIS_MODULO.class, fetch=FetchType.LAZY, cascade={CascadeType.ALL}, orphanRemoval=true)
	@Fetch(FetchMode.SUBSELECT)
	private List<CLI_EMP_SIS_MODULO> modulos;

	/**
	 * Same mapping and rules as recursos, applied to CLI_EMP_RAMO rows, whose table allows each
	 * ramo only once per parent.
	 */
	@OneToMany(mappedBy="clienteEmpresaSistema", targetEntity=CLI_EMP_RAMO.class, fetch=FetchType.LAZY, cascade={CascadeType.ALL}, orphanRemoval=true)
	@Fetch(FetchMode.SUBSELECT)
	private List<CLI_EMP_RAMO> ramos;

	/**
	 * This side owns the SIS_MODULO_IMPRESSAO join table, so adding or removing MODULO entries
	 * here writes or deletes join rows. Only refresh cascades, so each MODULO must already be
	 * stored.
	 */
	@ManyToMany(fetch=FetchType.LAZY, cascade={CascadeType.REFRESH})
	@Fetch(FetchMode.SUBSELECT)
	@JoinTable(name="SIS_MODULO_IMPRESSAO",
        joinColumns=@JoinColumn(name="ID_CLI_EMP_SISTEMA"),
        inverseJoinColumns=@JoinColumn(name="ID_MODULO"))
	private List<MODULO> modulosImpressao = new ArrayList<MODULO>();

	
	/**
	 * Sets only the key. Unlike the no-argument constructor, it leaves recursos, modulos and ramos
	 * null.
	 */
	public CLI_EMP_SISTEMA(Long id_cli_emp_sistema) {
		super();
		this.id_cli_emp_sistema = id_cli_emp_sistema;
	}

	/**
	 * Starts the three child lists empty so that children can be added before the first save.
	 */
	public CLI_EMP_SISTEMA() {
		super();
		this.recursos = new ArrayList<CLI_EMP_SIS_RECURSO>();
		this.modulos = new ArrayList<CLI_EMP_SIS_MODULO>();
		this.ramos = new ArrayList<CLI_EMP_RAMO>();
	}

	public Long getId_cli_emp_sistema() {
		return id_cli_emp_sistema;
	}

	public void setId_cli_emp_sistema(Long id_cli_emp_sistema) {
		this.id_cli_emp_sistema = id_cli_emp_sistema;
	}

	public CLI_EMPRESA getClienteEmpresa() {
		return clienteEmpresa;
	}

	public void setClienteEmpresa(CLI_EMPRESA clienteEmpresa) {
		this.clienteEmpresa = clienteEmpresa;
	}

	public SISTEMA getSistema() {
		return sistema;
	}

	public void setSistema(SISTEMA sistema) {
		this.sistema = sistema;
	}

	public String getNm_procedimento() {
		return nm_procedimento;
	}

	public void setNm_procedimento(String nm_procedimento) {
		this.nm_procedimento = nm_procedimento;
	}

	public EnStatus getFl_status() {
		return fl_status;
	}

	public void setFl_status(EnStatus fl_status) {
		this.fl_status = fl_status;
	}

	public List<CLI_EMP_SIS_RECURSO> getRecursos() {
		return recursos;
	}

	public void setRecursos(List<CLI_EMP_SIS_RECURSO> recursos) {
		this.recursos = recursos;
	}

	public List<CLI_EMP_RAMO> getRamos() {
		return ramos;
	}

	public void setRamos(List<CLI_EMP_RAMO> ramos) {
		this.ramos = ramos;
	}

	public List<CLI_EMP_SIS_MODULO> getModulos() {
		return modulos;
	}

	public void setModulos(List<CLI_EMP_SIS_MODULO> modulos) {
		this.modulos = modulos;
	}

	public Long getNr_usuarios() {
		return nr_usuarios;
	}

	public void setNr_usuarios(Long nr_usuarios) {
		this.nr_usuarios = nr_usuarios;
	}

	public List<MODULO> getModulosImpressao() {
		return modulosImpressao;
	}

	public void setModulosImpressao(List<MODULO> modulosImpressao) {
		this.modulosImpressao = modulosImpressao;
	}

	public BigDecimal getVl_preco() {
		return vl_preco;
	}

	/**
	 * Rounds to a whole unit, e.g. 1234.5 becomes 1235. A null price also clears the discount and
	 * surcharge pairs, but a new price leaves existing discount and surcharge values unchanged.
	 */
	public void setVl_preco(BigDecimal vl_preco) {
		if (vl_preco == null) {
			this.vl_desconto = null;
			this.pe_desconto = null;
			this.vl_acrescimo = null;
			this.pe_acrescimo = null;
			this.vl_preco = null;
		} else {
			this.vl_preco = vl_preco.setScale(0, java.math.RoundingMode.HALF_UP);
		}
	}

	public BigDecimal getVl_desconto() {
		return vl_desconto;
	}

	/**
	 * Needs a price already set, otherwise both discount fields are cleared. The amount is rounded
	 * to a whole unit, and the percentage is taken against the price to eight decimals, e.g. price
	 * 200 with discount 50 gives 25.00000000. A price of zero or less gives a percentage of 0.
	 */
	public void setVl_desconto(BigDecimal vl_desconto) {
		if (vl_preco == null || vl_desconto == null) {
			this.pe_desconto = null;
			this.vl_desconto = null;
		} else {
			this.vl_desconto = vl_desconto.setScale(0, java.math.RoundingMode.HALF_UP);
			if (vl_preco.doubleValue() > 0) {
				this.pe_desconto = vl_desconto.multiply(new BigDecimal("100")).divide(vl_preco, 8, java.math.RoundingMode.HALF_UP);
			} else {
				this.pe_desconto = new BigDecimal("0");
			}
		}
	}

	public BigDecimal getPe_desconto() {
		return pe_desconto;
	}

	/**
	 * Derives the amount from the price, rounded to a whole unit, e.g. price 200 at 12.5 gives 25.
	 * Without a price, both fields are cleared.
	 */
	public void setPe_desconto(BigDecimal pe_desconto) {
		if (vl_preco == null || pe_desconto == null) {
			this.pe_desconto = null;
			this.vl_desconto = null;
		} else {
			this.pe_desconto = pe_desconto;
			this.vl_desconto = vl_preco.multiply(pe_desconto).divide(new BigDecimal("100"), 0, java.math.RoundingMode.HALF_UP);
		}
	}

	public BigDecimal getVl_preco_mensalidade() {
		return vl_preco_mensalidade;
	}

	/**
	 * Rounds the same way as setVl_preco. A null monthly price clears the monthly discount pair
	 * but leaves the monthly surcharge pair.
	 */
	public void setVl_preco_mensalidade(BigDecimal vl_preco_mensalidade) {
		if (vl_preco_mensalidade == null) {
			this.vl_desconto_mensalidade = null;
			this.pe_desconto_mensalidade = null;
			this.vl_preco_mensalidade = null;
		} else {
			this.vl_preco_mensalidade = vl_preco_mensalidade.setScale(0, java.math.RoundingMode.HALF_UP);
		}
	}

	public BigDecimal getVl_desconto_mensalidade() {
		return vl_desconto_mensalidade;
	}

	/**
	 * Keeps the given amount without rounding. The percentage is computed only when the price and
	 * the discount are both positive, e.g. 80 and 20 give 25.00000000, and is 0 otherwise.
	 */
	public void setVl_desconto_mensalidade(BigDecimal vl_desconto_mensalidade) {
		if (vl_preco_mensalidade == null || vl_desconto_mensalidade == null) {
			this.pe_desconto_mensalidade = null;
			this.vl_desconto_mensalidade = null;
		} else {
			this.vl_desconto_mensalidade = vl_desconto_mensalidade;
			if (vl_preco_mensalidade.doubleValue() > 0 && vl_desconto_mensalidade.doubleValue() > 0) {
				this.pe_desconto_mensalidade = vl_desconto_mensalidade.multiply(new BigDecimal("100")).divide(vl_preco_mensalidade, 8, java.math.RoundingMode.HALF_UP);
			} else {
				this.pe_desconto_mensalidade = new BigDecimal("0");
			}
		}
	}

	public BigDecimal getPe_desconto_mensalidade() {
		return pe_desconto_mensalidade;
	}

	/**
	 * Here the derived amount keeps eight decimals, e.g. a monthly price of 80 at 25 percent gives
	 * 20.00000000.
	 */
	public void setPe_desconto_mensalidade(BigDecimal pe_desconto_mensalidade) {
		if (vl_preco_mensalidade == null || pe_desconto_mensalidade == null) {
			this.pe_desconto_mensalidade = null;
			this.vl_desconto_mensalidade = null;
		} else {
			this.pe_desconto_mensalidade = pe_desconto_mensalidade;
			this.vl_desconto_mensalidade = vl_preco_mensalidade.multiply(pe_desconto_mensalidade).divide(new BigDecimal("100"), 8, java.math.RoundingMode.HALF_UP);
		}
	}
	
	@Transient
	public BigDecimal getVl_sub_total_mensalidade() {
		BigDecimal vl_total_mensalidade = this.getVl_saldo_mensalidade();
		if (vl_acrescimo_mensalidade != null) {
			vl_total_mensalidade = vl_total_mensalidade.add(vl_acrescimo_mensalidade);
		}
		return vl_total_mensalidade;
	}
	
	@Transient
	public BigDecimal getVl_total_mensalidade() {
		// Writes to the field, so after this call an entity whose SISTEMA lacks per-user billing
		// keeps nr_usuarios at 1. The sistema field must be set first.
		if(!this.sistema.isFl_mensalidade_usuario_boolean()) {
			this.nr_usuarios = 1l;
		}
		
		BigDecimal vl_total_mensalidade = this.getVl_sub_total_mensalidade();
		if (vl_total_mensalidade != null) {
			// E.g. price 80, discount 20 and surcharge 10 give a subtotal of 70, which 3 users
			// turn into 210 before it is rounded to a whole unit.
			vl_total_mensalidade = vl_total_mensalidade.multiply(new BigDecimal(nr_usuarios));
		}
		return vl_total_mensalidade.setScale(0, java.math.RoundingMode.HALF_UP);
	}
	
	@Transient
	public BigDecimal getVl_saldo() {
		// Returns zero when no price is set, so the surcharge setters always get a number. For
		// example, price 200 less discount 50 gives 150.
		BigDecimal vl_total = new BigDecimal("0");
		if (vl_preco != null) {
			vl_total = vl_preco;
			if (vl_desconto != null) {
				vl_total = vl_total.subtract(vl_desconto);
			}
		}
		return vl_total;
	}
	
	@Transient
	public BigDecimal getVl_saldo_mensalidade() {
		BigDecimal vl_total_mensalidade = new BigDecimal("0");
		if (vl_preco_mensalidade != null) {
			vl_total_mensalidade = vl_preco_mensalidade;
			if (vl_desconto_mensalidade != null) {
				vl_total_mensalidade = vl_total_mensalidade.subtract(vl_desconto_mensalidade);
			}
		}
		return vl_total_mensalidade;
	}
	
	@Transient
	public BigDecimal getVl_total() {
		// E.g. a balance of 150 plus a surcharge of 30 gives 180, and a missing surcharge adds
		// nothing.
		BigDecimal vl_total = this.getVl_saldo();
		if (vl_acrescimo != null) {
			vl_total = vl_total.add(vl_acrescimo);
		}
		return vl_total;
	}

	public BigDecimal getVl_acrescimo() {
		return vl_acrescimo;
	}

	public void setVl_acrescimo(BigDecimal vl_acrescimo) {
		if (vl_acrescimo == null) {
			this.pe_acrescimo = null;
			this.vl_acrescimo = null;
		} else {
			this.vl_acrescimo = vl_acrescimo.setScale(0, java.math.RoundingMode.HALF_UP);
			// The percentage is taken against the balance, not the price, e.g. balance 150 with
			// surcharge 30 gives 20.00000000, and a balance of zero or less gives 0. A later
			// change to the discount does not update this pair.
			BigDecimal saldo = this.getVl_saldo();
			if (saldo.doubleValue() > 0) {
				this.pe_acrescimo = vl_acrescimo.multiply(new BigDecimal("100")).divide(saldo, 8, java.math.RoundingMode.HALF_UP);
			} else {
				this.pe_acrescimo = new BigDecimal("0");
			}
		}
	}

	public BigDecimal getPe_acrescimo() {
		return pe_acrescimo;
	}

	/**
	 * Unlike the discount setter, this works without a price. The amount comes from the current
	 * balance, which is zero in that case, e.g. balance 150 at 10 percent gives 15.
	 */
	public void setPe_acrescimo(BigDecimal pe_acrescimo) {
		if (pe_acrescimo == null) {
			this.pe_acrescimo = null;
			this.vl_acrescimo = null;
		} else {
			this.pe_acrescimo = pe_acrescimo;
			BigDecimal saldo = this.getVl_saldo();
			this.vl_acrescimo = saldo.multiply(pe_acrescimo).divide(new BigDecimal("100"), 0, java.math.RoundingMode.HALF_UP);
		}
	}

	public BigDecimal getVl_acrescimo_mensalidade() {
		return vl_acrescimo_mensalidade;
	}

	/**
	 * Follows the same rule as setVl_acrescimo, measured against the monthly balance.
	 */
	public void setVl_acrescimo_mensalidade(BigDecimal vl_acrescimo_mensalidade) {
		if (vl_acrescimo_mensalidade == null) {
			this.pe_acrescimo_mensalidade = null;
			this.vl_acrescimo_mensalidade = null;
		} else {
			this.vl_acrescimo_mensalidade = vl_acrescimo_mensalidade.setScale(0, java.math.RoundingMode.HALF_UP);
			BigDecimal saldo_mensalidade = this.getVl_saldo_mensalidade();
			if (saldo_mensalidade.doubleValue() > 0) {
				this.pe_acrescimo_mensalidade = vl_acrescimo_mensalidade.multiply(new BigDecimal("100")).divide(saldo_mensalidade, 8, java.math.RoundingMode.HALF_UP);
			} else {
				this.pe_acrescimo_mensalidade = new BigDecimal("0");
			}
		}
	}

	public BigDecimal getPe_acrescimo_mensalidade() {
		return pe_acrescimo_mensalidade;
	}

	/**
	 * Follows the same rule as setPe_acrescimo, measured against the monthly balance and rounded
	 * to a whole unit.
	 */
	public void setPe_acrescimo_mensalidade(BigDecimal pe_acrescimo_mensalidade) {
		if (pe_acrescimo_mensalidade == null) {
			this.pe_acrescimo_mensalidade = null;
			this.vl_acrescimo_mensalidade = null;
		} else {
			this.pe_acrescimo_mensalidade = pe_acrescimo_mensalidade;
			BigDecimal saldo_mensalidade = this.getVl_saldo_mensalidade();
			this.vl_acrescimo_mensalidade = saldo_mensalidade.multiply(pe_acrescimo_mensalidade).divide(new BigDecimal("100"), 0, java.math.RoundingMode.HALF_UP);
		}
	}

	public EnSimNao getFl_valor_fixado() {
		return fl_valor_fixado;
	}

	public void setFl_valor_fixado(EnSimNao fl_valor_fixado) {
		this.fl_valor_fixado = fl_valor_fixado;
	}

}
