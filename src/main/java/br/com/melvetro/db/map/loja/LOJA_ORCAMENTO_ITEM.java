/*
 * Maps one line of a store quote to the LOJA_ORCAMENTO_ITEM table, scoped to an account through
 * TenantConta. A row is keyed by its parent quote together with a line number that the caller
 * assigns. The line refers to a required ITEM and an optional ITEMGRADE, and carries quantity, a
 * note and nullable price and discount values. It holds state only, with plain accessors and no
 * calculation.
 */
package br.com.melvetro.db.map.loja;

import br.com.melvetro.db.map.item.ITEM;
import br.com.melvetro.db.map.item.ITEMGRADE;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ForeignKey;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Todos os Itens do Orçamento!
 */

@Entity
@Table(name = "LOJA_ORCAMENTO_ITEM")
public class LOJA_ORCAMENTO_ITEM extends TenantConta implements Serializable {

	private static final long serialVersionUID = 9056446894110821985L;

	/**
	 * This is the first half of the composite key, so moving a saved line to another quote changes
	 * which row it is. Only REFRESH cascades, so the quote must already be persisted when the line
	 * is saved.
	 */
	@Id
	@ManyToOne(optional = false, cascade = { CascadeType.REFRESH })
	@JoinColumn(name = "ID_LOJA_ORCAMENTO", nullable = false)
	private LOJA_ORCAMENTO orcamento;

	// Definido manualmente, sem gerador.
	@Id
	@Column(name = "ID_LOJA_ORCAMENTO_ITEM")
	private Long id_loja_orcamento_item;

	/**
	 * This is set when the Java object is built, not when the row is inserted; a loaded row
	 * replaces it with the stored value.
	 */
	@Column(name = "DT_CADASTRO", nullable = false)
	private Date dt_cadastro = new Date();

	/**
	 * Only REFRESH cascades, so saving the line never creates or updates the ITEM, which must
	 * already exist.
	 */
	@ManyToOne(optional = false, cascade = { CascadeType.REFRESH })
	@JoinColumn(name = "ID_ITEM", nullable = false)
	private ITEM item;

	/**
	 * The column is declared non-null, so the quantity must be set before saving; nothing here
	 * checks its sign.
	 */
	@Column(name = "QT_ITEM", nullable = false)
	private Long qt_item;

	@Column(name = "DS_OBSERVACAO", nullable = true, columnDefinition = "text")
	private String ds_observacao;

	/**
	 * When this is null, ID_ITEMGRADE stays empty; the foreign key constraint gets a fixed name.
	 */
	@ManyToOne(optional = true, cascade = { CascadeType.REFRESH })
	@JoinColumn(name = "ID_ITEMGRADE", nullable = true, foreignKey = @ForeignKey(name="loja_orcamento_item_fk_itemgrade"))
	private ITEMGRADE itemgrade;
	
	/**
	 * Valor Unitário do item configurado
	 */
	@Column(name = "VL_PRECOUNITARIO", nullable = true)
	private BigDecimal vl_precounitario;
	
	/**
	 * Valor original do item ao ser incluso no pedido e sem ter sido redimensionado
	 *  
	 */
	@Column(name = "VL_PRECOUNITARIO_ORIGINAL", nullable = true)
	private BigDecimal vl_precounitario_original;
	
	/**
	 * Porcentagem do desconto
	 */
	@Column(name = "PE_DESCONTO", nullable = true)
	private BigDecimal pe_desconto;
	
	/**
	 * Valor do desconto
	 */
	@Column(name = "VL_DESCONTO", nullable = true)
	private BigDecimal vl_desconto;
	
	/**
	 * This is the second half of the key, with no generator, so it must be set before the line is
	 * persisted.
	 */
	public Long getId_loja_orcamento_item() {
		return id_loja_orcamento_item;
	}
	public void setId_loja_orcamento_item(Long id_loja_orcamento_item) {
		this.id_loja_orcamento_item = id_loja_orcamento_item;
	}
	public Date getDt_cadastro() {
		return dt_cadastro;
	}
	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}
	public LOJA_ORCAMENTO getOrcamento() {
		return orcamento;
	}
	public void setOrcamento(LOJA_ORCAMENTO orcamento) {
		this.orcamento = orcamento;
	}
	public ITEM getItem() {
		return item;
	}
	public void setItem(ITEM item) {
		this.item = item;
	}
	public Long getQt_item() {
		return qt_item;
	}
	public void setQt_item(Long qt_item) {
		this.qt_item = qt_item;
	}
	public String getDs_observacao() {
		return ds_observacao;
	}
	public void setDs_observacao(String ds_observacao) {
		this.ds_observacao = ds_observacao;
	}
	public ITEMGRADE getItemgrade() {
		return itemgrade;
	}
	public void setItemgrade(ITEMGRADE itemgrade) {
		this.itemgrade = itemgrade;
	}
	public BigDecimal getVl_precounitario() {
		return vl_precounitario;
	}
	public void setVl_precounitario(BigDecimal vl_precounitario) {
		this.vl_precounitario = vl_precounitario;
	}
	public BigDecimal getVl_precounitario_original() {
		return vl_precounitario_original;
	}
	public void setVl_precounitario_original(BigDecimal vl_precounitario_original) {
		this.vl_precounitario_original = vl_precounitario_original;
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
	

}
