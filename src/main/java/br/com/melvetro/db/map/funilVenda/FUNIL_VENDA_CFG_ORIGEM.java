/*
 * Maps one row of FUNIL_VENDA_CFG_ORIGEM, pairing a required FUNIL_VENDA with a one-character code
 * converted to and from EnFunilVendaCfgOrigem. Keys come from seq_funil_venda_cfg_origem, one
 * value per insert.
 */
package br.com.melvetro.db.map.funilVenda;

import br.com.melvetro.db.en.funilVenda.converter.FunilVendaCfgOrigemConverter;
import br.com.melvetro.db.en.funilVenda.en.EnFunilVendaCfgOrigem;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;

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

@Entity
@SequenceGenerator(name = "seq_funil_venda_cfg_origem_hibernate", sequenceName = "seq_funil_venda_cfg_origem", allocationSize = 1, initialValue = 1)
@Table(name = "FUNIL_VENDA_CFG_ORIGEM")
public class FUNIL_VENDA_CFG_ORIGEM extends TenantConta implements Serializable {

	private static final long serialVersionUID = -3096361747499072615L;

	@Id
	@GeneratedValue(generator="seq_funil_venda_cfg_origem_hibernate")
	@Column(name="ID_FUNIL_VENDA_CFG_ORIGEM")
	private Long id_funil_venda_cfg_origem;
	
	/**
	 * optional = false and nullable = false make the funnel mandatory, so flushing a row whose
	 * funil is null fails. Only REFRESH cascades, so the FUNIL_VENDA must already be persisted
	 * before this row is saved.
	 */
	@ManyToOne(optional = false, cascade={CascadeType.REFRESH})
	@JoinColumn(name = "ID_FUNIL_VENDA", nullable = false)
	private FUNIL_VENDA funil;
	
	/**
	 * A new instance starts with a fixed default constant, and with field access the provider
	 * overwrites it from the column on load. The column is nullable, so setFl_origem(null) is
	 * stored as whatever FunilVendaCfgOrigemConverter writes for null.
	 */
	@Column(name = "FL_ORIGEM", length = 1, nullable = true)
	@Convert(converter = FunilVendaCfgOrigemConverter.class)
	private EnFunilVendaCfgOrigem fl_origem = EnFunilVendaCfgOrigem.GESTAO_VENDA_GE_NEXUS_COPYSYSTEM;
	
	public Long getId_funil_venda_cfg_origem() {
		return id_funil_venda_cfg_origem;
	}

	public void setId_funil_venda_cfg_origem(Long id_funil_venda_cfg_origem) {
		this.id_funil_venda_cfg_origem = id_funil_venda_cfg_origem;
	}

	public FUNIL_VENDA getFunil() {
		return funil;
	}

	public void setFunil(FUNIL_VENDA funil) {
		this.funil = funil;
	}

	public EnFunilVendaCfgOrigem getFl_origem() {
		return fl_origem;
	}

	public void setFl_origem(EnFunilVendaCfgOrigem fl_origem) {
		this.fl_origem = fl_origem;
	}
}
