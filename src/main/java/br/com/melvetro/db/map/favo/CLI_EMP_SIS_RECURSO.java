/*
 * Persists one priced link between a CLI_EMP_SISTEMA and a SIS_RECURSO at a given level, with a
 * one-off price and a monthly price, each carrying value and percentage pairs for discount and
 * surcharge. The setters keep each amount and its percentage in step by calling one another:
 * setVl_preco leads to setPe_desconto and then setPe_acrescimo, and setVl_desconto leads to
 * setVl_acrescimo. As a result, a price change keeps the stored percentages and recomputes the
 * amounts. getVl_saldo and getVl_total derive net figures from the fields on each call, and the
 * surcharge setters measure their percentage against that net, so the discount should be in place
 * before the surcharge is set.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.BaseEntity;

import java.beans.Transient;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.SelectBeforeUpdate;

/**
 * Ids come one at a time from seq_cli_emp_sis_recurso (allocationSize 1). The unique constraint
 * lets the same system and resource pair repeat only with different fl_nivel values. DynamicInsert
 * and DynamicUpdate make Hibernate write only non-null columns on insert and only changed columns
 * on update. SelectBeforeUpdate makes it read the row before updating a reattached detached
 * instance.
 */
@Entity
@SequenceGenerator(name = "seq_cli_emp_sis_recurso_hibernate", sequenceName = "seq_cli_emp_sis_recurso", allocationSize = 1, initialValue = 1)
@Table(name = "CLI_EMP_SIS_RECURSO", uniqueConstraints = { @UniqueConstraint(name = "unq_cli_emp_sis_recurso", columnNames = { "id_cli_emp_sistema",
	"id_sis_recurso", "fl_nivel" }) })
@SelectBeforeUpdate
@DynamicInsert
@DynamicUpdate

public class CLI_EMP_SIS_RECURSO extends BaseEntity implements Serializable {
    private static final long serialVersionUID = -7948760051336021154L;
    
    @Id
    @GeneratedValue(generator = "seq_cli_emp_sis_recurso_hibernate")
    @Column(name = "ID_CLI_EMP_SIS_RECURSO")
    private Long id_cli_emp_sis_recurso;
    
    @ManyToOne
    @JoinColumn(name = "ID_CLI_EMP_SISTEMA", nullable = false)
    private CLI_EMP_SISTEMA clienteEmpresaSistema;
    
    @ManyToOne
    @JoinColumn(name = "ID_SIS_RECURSO", nullable = false)
    private SIS_RECURSO sistemaRecurso;
    
    // Part of the unique key; a new link starts at level 0.
    @Column(name = "FL_NIVEL", nullable = false)
    private Long fl_nivel = 0L;
    
    // Written through SimNaoConverter to a one-character column; new instances start at NAO.
    @Column(name = "FL_MOSTRAR_IMPRESSAO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_mostrar_impressao = EnSimNao.NAO;
    
    @Column(name = "DS_OBSERVACAO", nullable = true, columnDefinition = "text")
    private String ds_observacao;
    
    // A null price means no price; setting it to null also clears every discount and surcharge
    // field.
    @Column(name = "VL_PRECO", nullable = true)
    private BigDecimal vl_preco;
    
    @Column(name = "VL_DESCONTO", nullable = true)
    private BigDecimal vl_desconto;
    
    @Column(name = "PE_DESCONTO", nullable = true)
    private BigDecimal pe_desconto;
    
    @Column(name = "VL_ACRESCIMO", nullable = true)
    private BigDecimal vl_acrescimo;
    
    // Percentage of the net after discount (getVl_saldo), not of vl_preco.
    @Column(name = "PE_ACRESCIMO", nullable = true)
    private BigDecimal pe_acrescimo;
    
    // Monthly fields: their setters tie discount amount and percentage together but never
    // recompute the monthly surcharge.
    @Column(name = "VL_PRECO_MENSALIDADE", nullable = true)
    private BigDecimal vl_preco_mensalidade;
    
    @Column(name = "VL_DESCONTO_MENSALIDADE", nullable = true)
    private BigDecimal vl_desconto_mensalidade;
    
    @Column(name = "PE_DESCONTO_MENSALIDADE", nullable = true)
    private BigDecimal pe_desconto_mensalidade;
    
    @Column(name = "VL_ACRESCIMO_MENSALIDADE", nullable = true)
    private BigDecimal vl_acrescimo_mensalidade;
    
    @Column(name = "PE_ACRESCIMO_MENSALIDADE", nullable = true)
    private BigDecimal pe_acrescimo_mensalidade;
    
    public Long getId_cli_emp_sis_recurso() {
	return id_cli_emp_sis_recurso;
    }
    
    public void setId_cli_emp_sis_recurso(Long id_cli_emp_sis_recurso) {
	this.id_cli_emp_sis_recurso = id_cli_emp_sis_recurso;
    }
    
    public CLI_EMP_SISTEMA getClienteEmpresaSistema() {
	return clienteEmpresaSistema;
    }
    
    public void setClienteEmpresaSistema(CLI_EMP_SISTEMA clienteEmpresaSistema) {
	this.clienteEmpresaSistema = clienteEmpresaSistema;
    }
    
    public SIS_RECURSO getSistemaRecurso() {
	return sistemaRecurso;
    }
    
    public void setSistemaRecurso(SIS_RECURSO sistemaRecurso) {
	this.sistemaRecurso = sistemaRecurso;
    }
    
    public Long getFl_nivel() {
	return fl_nivel;
    }
    
    public void setFl_nivel(Long fl_nivel) {
	this.fl_nivel = fl_nivel;
    }
    
    public EnSimNao getFl_mostrar_impressao() {
	return fl_mostrar_impressao;
    }
    
    public void setFl_mostrar_impressao(EnSimNao fl_mostrar_impressao) {
	this.fl_mostrar_impressao = fl_mostrar_impressao;
    }
    
    public String getDs_observacao() {
	return ds_observacao;
    }
    
    public void setDs_observacao(String ds_observacao) {
	this.ds_observacao = ds_observacao;
    }
    
    public BigDecimal getVl_preco() {
	return vl_preco;
    }
    
    // When the price is not null, the stored pe_desconto is reapplied to the new price, and that
    // call reapplies pe_acrescimo, so the amounts follow the new price. Example: pe_desconto 10
    // and pe_acrescimo 5 with a price of 200 give vl_desconto 20, saldo 180 and vl_acrescimo 9,
    // all at scale 8.
    public void setVl_preco(BigDecimal vl_preco) {
	if (vl_preco == null) {
	    vl_desconto = null;
	    pe_desconto = null;
	    vl_acrescimo = null;
	    pe_acrescimo = null;
	}
	this.vl_preco = vl_preco;
	// Must come after the assignment, since setPe_desconto reads this.vl_preco.
	setPe_desconto(pe_desconto);
    }
    
    public BigDecimal getVl_desconto() {
	return vl_desconto;
    }
    
    // With no price or a null amount, both discount fields are cleared. Otherwise the percentage
    // is amount*100/price at scale 8 with HALF_UP, so 30 off 200 gives 15.00000000. A price of
    // zero or below skips the division, which would throw on zero, and sets the percentage to 0.
    public void setVl_desconto(BigDecimal vl_desconto) {
	if (vl_preco == null || vl_desconto == null) {
	    this.pe_desconto = null;
	    this.vl_desconto = null;
	} else {
	    this.vl_desconto = vl_desconto;
	    if (vl_preco.doubleValue() > 0) {
		this.pe_desconto = vl_desconto.multiply(new BigDecimal("100")).divide(vl_preco, 8, RoundingMode.HALF_UP);
	    } else
		this.pe_desconto = new BigDecimal("0");
	}
	// Keeps vl_acrescimo fixed and recomputes pe_acrescimo against the new net.
	setVl_acrescimo(vl_acrescimo);
    }
    
    public BigDecimal getPe_desconto() {
	return pe_desconto;
    }
    
    // Reverse of setVl_desconto: the amount is price*percent/100 at scale 8, so 200 at 12.5 gives
    // 25.00000000. Nothing is divided by the price, so no sign check is needed.
    public void setPe_desconto(BigDecimal pe_desconto) {
	if (vl_preco == null || pe_desconto == null) {
	    this.pe_desconto = null;
	    this.vl_desconto = null;
	} else {
	    this.pe_desconto = pe_desconto;
	    this.vl_desconto = vl_preco.multiply(pe_desconto).divide(new BigDecimal("100"), 8, RoundingMode.HALF_UP);
	}
	// Keeps pe_acrescimo and recomputes vl_acrescimo from the new net; setVl_preco reaches the
	// surcharge only through this call.
	setPe_acrescimo(pe_acrescimo);
    }
    
    public BigDecimal getVl_preco_mensalidade() {
	return vl_preco_mensalidade;
    }
    
    // Same pattern as setVl_preco, but it clears and reapplies only the monthly discount; both
    // monthly surcharge fields keep their values when the monthly price changes.
    public void setVl_preco_mensalidade(BigDecimal vl_preco_mensalidade) {
	if (vl_preco_mensalidade == null) {
	    vl_desconto_mensalidade = null;
	    pe_desconto_mensalidade = null;
	}
	this.vl_preco_mensalidade = vl_preco_mensalidade;
	setPe_desconto_mensalidade(pe_desconto_mensalidade);
    }
    
    public BigDecimal getVl_desconto_mensalidade() {
	return vl_desconto_mensalidade;
    }
    
    // Monthly mirror of setVl_desconto with the same zero-price rule; it ends without touching the
    // monthly surcharge.
    public void setVl_desconto_mensalidade(BigDecimal vl_desconto_mensalidade) {
	if (vl_preco_mensalidade == null || vl_desconto_mensalidade == null) {
	    this.pe_desconto_mensalidade = null;
	    this.vl_desconto_mensalidade = null;
	} else {
	    this.vl_desconto_mensalidade = vl_desconto_mensalidade;
	    if (vl_preco_mensalidade.doubleValue() > 0) {
		this.pe_desconto_mensalidade = vl_desconto_mensalidade.multiply(new BigDecimal("100")).divide(vl_preco_mensalidade, 8,
			RoundingMode.HALF_UP);
	    } else
		this.pe_desconto_mensalidade = new BigDecimal("0");
	}
    }
    
    public BigDecimal getPe_desconto_mensalidade() {
	return pe_desconto_mensalidade;
    }
    
    public void setPe_desconto_mensalidade(BigDecimal pe_desconto_mensalidade) {
	if (vl_preco_mensalidade == null || pe_desconto_mensalidade == null) {
	    this.pe_desconto_mensalidade = null;
	    this.vl_desconto_mensalidade = null;
	} else {
	    this.pe_desconto_mensalidade = pe_desconto_mensalidade;
	    this.vl_desconto_mensalidade = vl_preco_mensalidade.multiply(pe_desconto_mensalidade).divide(new BigDecimal("100"), 8,
		    RoundingMode.HALF_UP);
	}
    }
    
    // No field backs this value; it is computed on each call. It is 0 when there is no price,
    // otherwise price minus discount, with a missing discount counted as nothing. Example: 200 and
    // 20 give 180.
    @Transient
    public BigDecimal getVl_saldo() {
	BigDecimal vl_total = new BigDecimal("0");
	if (vl_preco != null) {
	    vl_total = vl_preco;
	    if (vl_desconto != null)
		vl_total = vl_total.subtract(vl_desconto);
	}
	return vl_total;
    }
    
    @Transient
    public BigDecimal getVl_saldo_mensalidade() {
	BigDecimal vl_total_mensalidade = new BigDecimal("0");
	if (vl_preco_mensalidade != null) {
	    vl_total_mensalidade = vl_preco_mensalidade;
	    if (vl_desconto_mensalidade != null)
		vl_total_mensalidade = vl_total_mensalidade.subtract(vl_desconto_mensalidade);
	}
	return vl_total_mensalidade;
    }
    
    @Transient
    public BigDecimal getVl_total() {
	BigDecimal vl_total = getVl_saldo();
	if (vl_acrescimo != null)
	    vl_total = vl_total.add(vl_acrescimo);
	return vl_total;
    }
    
    @Transient
    public BigDecimal getVl_total_mensalidade() {
	BigDecimal vl_total = getVl_saldo_mensalidade();
	if (vl_acrescimo_mensalidade != null)
	    vl_total = vl_total.add(vl_acrescimo_mensalidade);
	return vl_total;
    }
    
    public BigDecimal getVl_acrescimo() {
	return vl_acrescimo;
    }
    
    // The base is getVl_saldo, so the current discount affects the result. The percentage is
    // amount*100/saldo at scale 8, so 9 on a saldo of 180 gives 5.00000000. A saldo of zero or
    // below, including when no price is set, gives 0 instead of dividing.
    public void setVl_acrescimo(BigDecimal vl_acrescimo) {
	if (vl_acrescimo == null) {
	    this.pe_acrescimo = null;
	    this.vl_acrescimo = null;
	} else {
	    this.vl_acrescimo = vl_acrescimo;
	    BigDecimal saldo = getVl_saldo();
	    if (saldo.doubleValue() > 0) {
		this.pe_acrescimo = vl_acrescimo.multiply(new BigDecimal("100")).divide(saldo, 8, RoundingMode.HALF_UP);
	    } else
		this.pe_acrescimo = new BigDecimal("0");
	}
    }
    
    public BigDecimal getPe_acrescimo() {
	return pe_acrescimo;
    }
    
    // The amount is saldo*percent/100 at scale 8. With no price the saldo is 0, so any percentage
    // yields a zero amount.
    public void setPe_acrescimo(BigDecimal pe_acrescimo) {
	if (pe_acrescimo == null) {
	    this.pe_acrescimo = null;
	    this.vl_acrescimo = null;
	} else {
	    this.pe_acrescimo = pe_acrescimo;
	    BigDecimal saldo = getVl_saldo();
	    this.vl_acrescimo = saldo.multiply(pe_acrescimo).divide(new BigDecimal("100"), 8, RoundingMode.HALF_UP);
	}
    }
    
    public BigDecimal getVl_acrescimo_mensalidade() {
	return vl_acrescimo_mensalidade;
    }
    
    // Monthly mirror of setVl_acrescimo, measured against getVl_saldo_mensalidade.
    public void setVl_acrescimo_mensalidade(BigDecimal vl_acrescimo_mensalidade) {
	if (vl_acrescimo_mensalidade == null) {
	    this.pe_acrescimo_mensalidade = null;
	    this.vl_acrescimo_mensalidade = null;
	} else {
	    this.vl_acrescimo_mensalidade = vl_acrescimo_mensalidade;
	    BigDecimal saldo_mensalidade = getVl_saldo_mensalidade();
	    if (saldo_mensalidade.doubleValue() > 0) {
		this.pe_acrescimo_mensalidade = vl_acrescimo_mensalidade.multiply(new BigDecimal("100")).divide(saldo_mensalidade, 8,
			RoundingMode.HALF_UP);
	    } else
		this.pe_acrescimo_mensalidade = new BigDecimal("0");
	}
    }
    
    public BigDecimal getPe_acrescimo_mensalidade() {
	return pe_acrescimo_mensalidade;
    }
    
    public void setPe_acrescimo_mensalidade(BigDecimal pe_acrescimo_mensalidade) {
	if (pe_acrescimo_mensalidade == null) {
	    this.pe_acrescimo_mensalidade = null;
	    this.vl_acrescimo_mensalidade = null;
	} else {
	    this.pe_acrescimo_mensalidade = pe_acrescimo_mensalidade;
	    BigDecimal saldo_mensalidade = getVl_saldo_mensalidade();
	    this.vl_acrescimo_mensalidade = saldo_mensalidade.multiply(pe_acrescimo_mensalidade).divide(new BigDecimal("100"), 8, RoundingMode.HALF_UP);
	}
    }
}
