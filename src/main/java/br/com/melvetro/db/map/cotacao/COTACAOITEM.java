/*
 * JPA entity for one requested line of a quotation in COTACAOITEM. Each line names an ITEM, a
 * quantity and a unit of measure. Its key combines the parent COTACAO with id_cotacaoitem, so line
 * numbers only need to be unique within one quotation and must be set by the caller.
 */
package br.com.melvetro.db.map.cotacao;

import br.com.melvetro.db.map.item.ITEM;
import br.com.melvetro.db.map.item.UNIDADE_MEDIDA;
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
@Table(name = "COTACAOITEM")
public class COTACAOITEM extends TenantConta implements Serializable {

	private static final long serialVersionUID = -6758426148152528667L;
	
	/**
	 * Part of the composite key, along with id_cotacaoitem. Hibernate requires such an
	 * entity-as-identifier to be Serializable.
	 */
	@Id
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_COTACAO", nullable = false)
	private COTACAO cotacao;
	
	@Id
	@Column(name = "ID_COTACAOITEM")
	private Long id_cotacaoitem;
	
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_ITEM", nullable = false)
	private ITEM item;
	
	/**
	 * Required, with no scale declared in the mapping. The BigDecimal keeps whatever precision the
	 * column returns.
	 */
	@Column(name = "QT_ITEM", nullable = false)
	private BigDecimal qt_item;
	
	/**
	 * This mapping declares no cascade and no optional flag. The join column is still NOT NULL, so
	 * a unit must be set before insert.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_UNIDADEMEDIDA", nullable = false)
	private UNIDADE_MEDIDA unidadeMedida;

	public Long getId_cotacaoitem() {
		return id_cotacaoitem;
	}

	public void setId_cotacaoitem(Long id_cotacaoitem) {
		this.id_cotacaoitem = id_cotacaoitem;
	}

	public COTACAO getCotacao() {
		return cotacao;
	}

	public void setCotacao(COTACAO cotacao) {
		this.cotacao = cotacao;
	}

	public ITEM getItem() {
		return item;
	}

	public void setItem(ITEM item) {
		this.item = item;
	}

	public UNIDADE_MEDIDA getUnidadeMedida() {
		return unidadeMedida;
	}

	public void setUnidadeMedida(UNIDADE_MEDIDA unidadeMedida) {
		this.unidadeMedida = unidadeMedida;
	}

	public BigDecimal getQt_item() {
		return qt_item;
	}

	public void setQt_item(BigDecimal qt_item) {
		this.qt_item = qt_item;
	}	
		
}
