/*
 * Persists one supplier's offer for one quotation item: the supplier's price, tax percentages and
 * amounts, a share of the supplier's freight and comparison fields, keyed by quotation, item and
 * supplier ids. recalcularLinha turns the ICMS-ST, ICMS and IPI percentages into amounts over
 * vl_fornecedor, then either apportions the supplier's freight by this line's share of the
 * supplier total or zeroes it, and stores the line total. getValor is the net value reused by that
 * freight share and by the total, and getValorTotal scales it by the linked item's getQt_item().
 * The three relationships read the key columns and never write them.
 */
package br.com.melvetro.db.map.cotacao;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "COTACAOITEMFORNECEDOR")
public class COTACAOITEMFORNECEDOR extends TenantConta implements Serializable {

	private static final long serialVersionUID = -7134394654063894498L;

	@Id
	@Column(name = "ID_COTACAO")
	private Long id_cotacao;

	@Id
	@Column(name = "ID_COTACAOITEM")
	private Long id_cotacaoitem;

	@Id
	@Column(name = "ID_COTACAOFORNECEDOR")
	private Long id_cotacaofornecedor;
	
	/**
	 * Mapped over ID_COTACAO with insertable and updatable false, so assigning this reference does
	 * not change the stored key; id_cotacao has to be set to match. Only refresh cascades to the
	 * parent.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_COTACAO", nullable = false, insertable = false, updatable = false)
	private COTACAO cotacao;

	/**
	 * Joins on ID_COTACAO plus ID_COTACAOITEM, reusing the key columns read-only; getValorTotal
	 * reads this reference, so it must be loaded or set before that call.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumns({
		@JoinColumn(name = "ID_COTACAO", referencedColumnName = "ID_COTACAO", nullable = false, insertable = false, updatable = false),
		@JoinColumn(name = "ID_COTACAOITEM", referencedColumnName = "ID_COTACAOITEM", nullable = false, insertable = false, updatable = false)
	})
	private COTACAOITEM cotacaoItem;
	
	/**
	 * Joins on ID_COTACAO plus ID_COTACAOFORNECEDOR read-only; recalcularLinha(true) reads the
	 * supplier's freight and getValorTotal through this reference.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumns({
		@JoinColumn(name = "ID_COTACAO", referencedColumnName = "ID_COTACAO", nullable = false, insertable = false, updatable = false),
		@JoinColumn(name = "ID_COTACAOFORNECEDOR", referencedColumnName = "ID_COTACAOFORNECEDOR", nullable = false, insertable = false, updatable = false)
	})
	private COTACAOFORNECEDOR cotacaoFornecedor;

	/**
	 * vl_fornecedor, vl_frete, vl_icmsst, vl_totalfornecedor and pe_icmsst start null, unlike the
	 * zero-initialised fields below; setVl_fornecedor is the only setter that swaps null for zero.
	 */
	@Column(name = "VL_FORNECEDOR", nullable = false, precision = 19, scale = 3)
	private BigDecimal vl_fornecedor;

	@Column(name = "VL_FRETE", nullable = false, precision = 19, scale = 3)
	private BigDecimal vl_frete;
	
	@Column(name = "VL_ICMSST", nullable = false, precision = 19, scale = 3)
	private BigDecimal vl_icmsst;
	
	@Column(name = "VL_TOTALFORNECEDOR", nullable = false, precision = 19, scale = 3)
	private BigDecimal vl_totalfornecedor;
	
	@Column(name = "PE_ICMSST", nullable = false, precision = 19, scale = 3)
	private BigDecimal pe_icmsst;
	
	/**
	 * From here on the amounts and percentages start at zero, so a new row already has values for
	 * these non-null columns.
	 */
	@Column(name = "PE_IPI", nullable = false, precision = 19, scale = 3)
	private BigDecimal pe_ipi = new BigDecimal("0");
	
	@Column(name = "PE_ISS", nullable = false, precision = 19, scale = 3)
	private BigDecimal pe_iss = new BigDecimal("0");
	
	@Column(name = "VL_IPI", nullable = false, precision = 19, scale = 3)
	private BigDecimal vl_ipi = new BigDecimal("0");
	
	@Column(name = "VL_ISS", nullable = false, precision = 19, scale = 3)
	private BigDecimal vl_iss = new BigDecimal("0");
	
	@Column(name = "VL_ICMS", nullable = false, precision = 19, scale = 3)
	private BigDecimal vl_icms = new BigDecimal("0");
	
	@Column(name = "PE_ICMS", nullable = false, precision = 19, scale = 3)
	private BigDecimal pe_icms = new BigDecimal("0");
	
	@Column(name = "PE_ICMS_CREDITO", nullable = false, precision = 19, scale = 3)
	private BigDecimal pe_icms_credito = new BigDecimal("0");
	
	@Column(name = "VL_ICMS_CREDITO", nullable = false, precision = 19, scale = 3)
	private BigDecimal vl_icms_credito = new BigDecimal("0");
	
	@Column(name = "VL_COMPARACAO", nullable = false, precision = 19, scale = 3)
	private BigDecimal vl_comparacao = new BigDecimal("0");
	
	@Column(name = "PE_DESCONTO", nullable = false, precision = 19, scale = 3)
	private BigDecimal pe_desconto = new BigDecimal("0");
	
	@Column(name = "VL_DESCONTO", nullable = false, precision = 19, scale = 3)
	private BigDecimal vl_desconto = new BigDecimal("0");
	
	@Column(name = "VL_TOTAL_FRETE_ITEM", nullable = false, precision = 19, scale = 3)
	private BigDecimal vl_total_frete_item = new BigDecimal("0");
		
	@Column(name = "QT_CONVERTIDA_GRADE", nullable = false, precision = 19, scale = 3)
	private BigDecimal qt_convertida_grade = new BigDecimal("0");
	
	@Column(name = "VL_CONVERTIDA_GRADE", nullable = false, precision = 19, scale = 3)
	private BigDecimal vl_convertida_grade = new BigDecimal("0");
	
	/**
	 * Stored as a one-character column through SimNaoConverter; a new row starts at EnSimNao.NAO.
	 */
	@Column(name = "FL_CALCULA_CONVERSAO_GRADE", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_calcula_conversao_grade = EnSimNao.NAO;
	
	/**
	 * Mapped to a date-only column and allowed to be null.
	 */
	@Column(name = "DT_PREVISAOENTREGA", nullable = true, columnDefinition = "date")
	private Date dt_previsaoentrega;
	
	@Column(name = "DS_MARCA", length = 100, nullable = true)
	private String ds_marca;
		
	/**
	 * Same one-character SimNaoConverter mapping, defaulting to NAO.
	 */
	@Column(name = "FL_PRECO_SELECIONADO", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_preco_selecionado = EnSimNao.NAO;
	
	/**
	 * Not a column; multiplies getValor by cotacaoItem.getQt_item(). With a value of 103 and a
	 * quantity of 4 it returns 412.
	 */
	@Transient
	public BigDecimal getValorTotal(){
		return this.cotacaoItem.getQt_item().multiply(this.getValor());
	}
	
	/**
	 * Net value is vl_fornecedor plus vl_ipi plus vl_icmsst minus vl_icms; with 100, 5, 10 and 12
	 * it gives 103. A null vl_fornecedor or vl_icmsst makes this throw NullPointerException.
	 */
	@Transient
	public BigDecimal getValor(){
		return this.getVl_fornecedor().add(this.getVl_ipi()).add(this.getVl_icmsst()).subtract(this.getVl_icms());
	}

	/**
	 * Recomputes the derived amounts in place; frete selects whether freight is apportioned or
	 * zeroed. The price and percentages, and cotacaoFornecedor when frete is true, need to be set
	 * first.
	 */
	public void recalcularLinha(boolean frete) {
		
		// Each percentage is divided by 100 at 16 decimal places, then multiplied by vl_fornecedor
		// without rounding; pe_icmsst 10 on a price of 100 gives 10. These run first because
		// getValor, used for the freight share and the total, reads the new amounts.
		this.vl_icmsst = this.getPe_icmsst().divide(new BigDecimal("100"), 16, RoundingMode.HALF_UP).multiply(this.getVl_fornecedor());
		this.vl_icms = this.getPe_icms().divide(new BigDecimal("100"), 16, RoundingMode.HALF_UP).multiply(this.getVl_fornecedor());
		this.vl_ipi = this.getPe_ipi().divide(new BigDecimal("100"), 16, RoundingMode.HALF_UP).multiply(this.getVl_fornecedor());
		
		if(frete){
			// Freight is apportioned by this line's share of the supplier's total
			BigDecimal vlFrete = this.cotacaoFornecedor.getVl_frete();
			
			// A supplier with no freight leaves this line's freight at zero instead of dividing a
			// null.
			if(vlFrete==null){
				this.vl_frete = new BigDecimal("0");
			}else{
				// Share is supplier freight divided by supplier total, times this line's getValor,
				// rounded to 2 places. With freight 50, total 1030 and value 103: 50/1030 =
				// 0.0485436893203883, times 103 = 4.99999999999999949, rounded to 5.00. A zero
				// supplier total makes divide throw ArithmeticException.
				this.vl_frete = vlFrete.divide(this.cotacaoFornecedor.getValorTotal(),16, RoundingMode.HALF_UP).multiply(this.getValor()).setScale(2, RoundingMode.HALF_UP);
			}
		}else{
			// Without freight, any previously apportioned freight is cleared.
			this.vl_frete = new BigDecimal("0");
		}
		
		// Line total is net value plus freight; in the example above, 103 + 5.00 = 108.
		this.vl_totalfornecedor = this.getValor().add(this.vl_frete);
	}

	public String getDs_marca() {
		return ds_marca;
	}

	public void setDs_marca(String ds_marca) {
		this.ds_marca = ds_marca;
	}

	public Date getDt_previsaoentrega() {
		return dt_previsaoentrega;
	}

	public void setDt_previsaoentrega(Date dt_previsaoentrega) {
		this.dt_previsaoentrega = dt_previsaoentrega;
	}

	public BigDecimal getVl_fornecedor() {
		return vl_fornecedor;
	}

	/**
	 * Null is stored as zero, so getValor and recalcularLinha can rely on this value once the
	 * setter has been used.
	 */
	public void setVl_fornecedor(BigDecimal vl_fornecedor) {
		if(vl_fornecedor==null){
			vl_fornecedor = new BigDecimal("0");
		}
		this.vl_fornecedor = vl_fornecedor;
	}

	public BigDecimal getPe_icms() {
		return pe_icms;
	}

	public void setPe_icms(BigDecimal pe_icms) {
		this.pe_icms = pe_icms;
	}

	public BigDecimal getPe_ipi() {
		return pe_ipi;
	}

	public void setPe_ipi(BigDecimal pe_ipi) {
		this.pe_ipi = pe_ipi;
	}

	public BigDecimal getPe_icmsst() {
		return pe_icmsst;
	}

	public void setPe_icmsst(BigDecimal pe_icmsst) {
		this.pe_icmsst = pe_icmsst;
	}

	public BigDecimal getVl_icmsst() {
		return vl_icmsst;
	}

	public void setVl_icmsst(BigDecimal vl_icmsst) {
		this.vl_icmsst = vl_icmsst;
	}

	public BigDecimal getVl_ipi() {
		return vl_ipi;
	}

	public void setVl_ipi(BigDecimal vl_ipi) {
		this.vl_ipi = vl_ipi;
	}

	public COTACAO getCotacao() {
		return cotacao;
	}

	public void setCotacao(COTACAO cotacao) {
		this.cotacao = cotacao;
	}

	public COTACAOITEM getCotacaoItem() {
		return cotacaoItem;
	}

	public void setCotacaoItem(COTACAOITEM cotacaoItem) {
		this.cotacaoItem = cotacaoItem;
	}

	public COTACAOFORNECEDOR getCotacaoFornecedor() {
		return cotacaoFornecedor;
	}

	public void setCotacaoFornecedor(COTACAOFORNECEDOR cotacaoFornecedor) {
		this.cotacaoFornecedor = cotacaoFornecedor;
	}

	public BigDecimal getVl_frete() {
		return vl_frete;
	}

	public void setVl_frete(BigDecimal vl_frete) {
		this.vl_frete = vl_frete;
	}

	public Long getId_cotacao() {
		return id_cotacao;
	}

	public void setId_cotacao(Long id_cotacao) {
		this.id_cotacao = id_cotacao;
	}

	public Long getId_cotacaoitem() {
		return id_cotacaoitem;
	}

	public void setId_cotacaoitem(Long id_cotacaoitem) {
		this.id_cotacaoitem = id_cotacaoitem;
	}

	public Long getId_cotacaofornecedor() {
		return id_cotacaofornecedor;
	}

	public void setId_cotacaofornecedor(Long id_cotacaofornecedor) {
		this.id_cotacaofornecedor = id_cotacaofornecedor;
	}

	public BigDecimal getVl_totalfornecedor() {
		return vl_totalfornecedor;
	}

	public void setVl_totalfornecedor(BigDecimal vl_totalfornecedor) {
		this.vl_totalfornecedor = vl_totalfornecedor;
	}

	public BigDecimal getPe_iss() {
		return pe_iss;
	}

	public void setPe_iss(BigDecimal pe_iss) {
		this.pe_iss = pe_iss;
	}

	public BigDecimal getVl_iss() {
		return vl_iss;
	}

	public void setVl_iss(BigDecimal vl_iss) {
		this.vl_iss = vl_iss;
	}

	public BigDecimal getVl_icms() {
		return vl_icms;
	}

	public void setVl_icms(BigDecimal vl_icms) {
		this.vl_icms = vl_icms;
	}

	public BigDecimal getPe_icms_credito() {
		return pe_icms_credito;
	}

	public void setPe_icms_credito(BigDecimal pe_icms_credito) {
		this.pe_icms_credito = pe_icms_credito;
	}

	public BigDecimal getVl_icms_credito() {
		return vl_icms_credito;
	}

	public void setVl_icms_credito(BigDecimal vl_icms_credito) {
		this.vl_icms_credito = vl_icms_credito;
	}

	public BigDecimal getVl_comparacao() {
		return vl_comparacao;
	}

	public void setVl_comparacao(BigDecimal vl_comparacao) {
		this.vl_comparacao = vl_comparacao;
	}

	public BigDecimal getPe_desconto() {
		return pe_desconto;
	}

	public void setPe_desconto(BigDecimal pe_desconto) {
		this.pe_desconto = pe_desconto;
	}

	public BigDecimal getVl_desconto() {
		return vl_desconto;
	}

	public void setVl_desconto(BigDecimal vl_desconto) {
		this.vl_desconto = vl_desconto;
	}

	public BigDecimal getVl_total_frete_item() {
		return vl_total_frete_item;
	}

	public void setVl_total_frete_item(BigDecimal vl_total_frete_item) {
		this.vl_total_frete_item = vl_total_frete_item;
	}

	public BigDecimal getQt_convertida_grade() {
		return qt_convertida_grade;
	}

	public void setQt_convertida_grade(BigDecimal qt_convertida_grade) {
		this.qt_convertida_grade = qt_convertida_grade;
	}

	public BigDecimal getVl_convertida_grade() {
		return vl_convertida_grade;
	}

	public void setVl_convertida_grade(BigDecimal vl_convertida_grade) {
		this.vl_convertida_grade = vl_convertida_grade;
	}

	public EnSimNao getFl_calcula_conversao_grade() {
		return fl_calcula_conversao_grade;
	}

	public void setFl_calcula_conversao_grade(
			EnSimNao fl_calcula_conversao_grade) {
		this.fl_calcula_conversao_grade = fl_calcula_conversao_grade;
	}

	public EnSimNao getFl_preco_selecionado() {
		return fl_preco_selecionado;
	}

	public void setFl_preco_selecionado(EnSimNao fl_preco_selecionado) {
		this.fl_preco_selecionado = fl_preco_selecionado;
	}
}
