/*
 * Maps one line of an OBRA_REQUISICAO: an ITEM with four quantities, requisitada, transferida,
 * descartada and saldo_requisitada. It is the element type of OBRA_REQUISICAO.obraItem, and its
 * key combines its own number with the parent. No sequence is declared, so the caller assigns both
 * parts of the key, and getId_pk returns the stored ID_PK for IChaveConta.
 */
package br.com.melvetro.db.map.obra;

import br.com.melvetro.db.map.item.ITEM;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "OBRA_REQUISICAO_ITEM")
public class OBRA_REQUISICAO_ITEM extends TenantConta implements Serializable, IChaveConta {

	private static final long serialVersionUID = 3784293486269294112L;

	public OBRA_REQUISICAO_ITEM() {
	}

	/**
	 * Creates an instance holding only its line number, with the parent and item left null and all
	 * quantities at zero.
	 */
	public OBRA_REQUISICAO_ITEM(Long id_obra_requisicao_item) {
		this.id_obra_requisicao_item = id_obra_requisicao_item;
	}

	@Override
	public Long getId_pk() {
		return this.id_pk;
	}

	public OBRA_REQUISICAO getId_obra_requisicao() {
		return id_obra_requisicao;
	}

	public void setId_obra_requisicao(OBRA_REQUISICAO id_obra_requisicao) {
		this.id_obra_requisicao = id_obra_requisicao;
	}

	public Long getId_obra_requisicao_item() {
		return id_obra_requisicao_item;
	}

	public void setId_obra_requisicao_item(Long id_obra_requisicao_item) {
		this.id_obra_requisicao_item = id_obra_requisicao_item;
	}

	public ITEM getItem() {
		return item;
	}

	public void setItem(ITEM item) {
		this.item = item;
	}

	public BigDecimal getRequisitada() {
		return requisitada;
	}

	public void setRequisitada(BigDecimal requisitada) {
		this.requisitada = requisitada;
	}

	public BigDecimal getTransferida() {
		return transferida;
	}

	public void setTransferida(BigDecimal transferida) {
		this.transferida = transferida;
	}

	public BigDecimal getDescartada() {
		return descartada;
	}

	public void setDescartada(BigDecimal descartada) {
		this.descartada = descartada;
	}

	public BigDecimal getSaldo_requisitada() {
		return saldo_requisitada;
	}

	public void setSaldo_requisitada(BigDecimal saldo_requisitada) {
		this.saldo_requisitada = saldo_requisitada;
	}

	public void setId_pk(Long id_pk) {
		this.id_pk = id_pk;
	}

	@Id
	@Column(name = "ID_OBRA_REQUISICAO_ITEM")
	private Long id_obra_requisicao_item;
	/**
	 * Part of the key, and the owning side of OBRA_REQUISICAO.obraItem. It cascades every
	 * operation except remove to the parent request.
	 */
	@Id
	@ManyToOne(optional = false, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@JoinColumn(name = "ID_OBRA_REQUISICAO", nullable = false)
	private OBRA_REQUISICAO id_obra_requisicao;
	/**
	 * The reference is not marked optional, but ID_ITEM is not nullable, so a line cannot be
	 * stored without an ITEM.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_ITEM", nullable = false)
	private ITEM item;
	/**
	 * Each quantity starts at zero on a new line, but the columns allow null, so loaded values may
	 * be null; nothing here derives saldo_requisitada from the other three.
	 */
	@Column(name = "QT_REQUISITADA", nullable = true)
	private BigDecimal requisitada = new BigDecimal("0");
	@Column(name = "QT_TRANSFERIDA", nullable = true)
	private BigDecimal transferida = new BigDecimal("0");
	@Column(name = "QT_DESCARTADA", nullable = true)
	private BigDecimal descartada = new BigDecimal("0");
	@Column(name = "QT_SALDO_REQUISITADA", nullable = true)
	private BigDecimal saldo_requisitada = new BigDecimal("0");
	@Column(name = "ID_PK")	
	private Long id_pk;
}
