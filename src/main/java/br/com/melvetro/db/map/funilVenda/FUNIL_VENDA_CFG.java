/*
 * JPA entity for one configuration row of a sales funnel, in FUNIL_VENDA_CFG. It pairs a document
 * kind (fl_doc_ge) and a status with an optional funnel phase and with won/lost flags. It is the
 * child side of FUNIL_VENDA.replicaCfg: its funil field writes the foreign key, and the parent
 * cascades all operations to it. The boolean helper pairs read and write the EnSimNao flags as
 * true/false.
 */
package br.com.melvetro.db.map.funilVenda;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.funilVenda.converter.FunilVendaDocGeConverter;
import br.com.melvetro.db.en.funilVenda.converter.FunilVendaStatusDocGeConverter;
import br.com.melvetro.db.en.funilVenda.en.EnFunilVendaDocGe;
import br.com.melvetro.db.en.funilVenda.en.EnFunilVendaStatusDocGe;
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

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity
@SequenceGenerator(name = "seq_funil_venda_cfg_hibernate", sequenceName = "seq_funil_venda_cfg", allocationSize = 1, initialValue = 1)
@Table(name = "FUNIL_VENDA_CFG")
public class FUNIL_VENDA_CFG extends TenantConta implements Serializable{

	private static final long serialVersionUID = -1894020057422407861L;
	
	@Id
	@GeneratedValue(generator = "seq_funil_venda_cfg_hibernate")
	@Column(name = "ID_FUNIL_VENDA_CFG")
	private Long id_funil_venda_cfg;
	
	/**
	 * Required owning side of the link to the funnel. Adding this object to the parent's
	 * replicaCfg list without setting this field leaves ID_FUNIL_VENDA unset.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_FUNIL_VENDA", nullable = false)
	private FUNIL_VENDA funil;

	/**
	 * Optional link, so a null value stores a null ID_FUNIL_VENDA_FASE. REFRESH is the only
	 * operation that cascades to the phase.
	 */
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_FUNIL_VENDA_FASE", nullable = true)
	private FUNIL_VENDA_FASE fase;
	
	/**
	 * New instances start at INCLUSAO. The converter stores the value as a one-character code.
	 */
	@Column(name = "FL_STATUS_GE", length = 1, nullable = true)
	@Convert(converter = FunilVendaStatusDocGeConverter.class)
	private EnFunilVendaStatusDocGe fl_status_ge = EnFunilVendaStatusDocGe.INCLUSAO;
	
	/**
	 * Stored as a code of up to three characters. The parent funnel sorts its CFG list by this
	 * field.
	 */
	@Column(name = "FL_DOC_GE", length = 3, nullable = true)
	@Convert(converter = FunilVendaDocGeConverter.class)
	private EnFunilVendaDocGe fl_doc_ge;
	
	/**
	 * The column accepts nulls, so a loaded row can hold null even though new objects start at
	 * NAO.
	 */
	@Column(name = "FL_GANHO", length = 1, nullable = true, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_ganho = EnSimNao.NAO;
	
	@Column(name = "FL_PERDIDO", length = 1, nullable = true, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_perdido = EnSimNao.NAO;
	
	/**
	 * Returns true only for SIM, so both null and NAO give false.
	 */
	public boolean isfl_ganho_boolean() {
		return EnSimNao.SIM.equals(this.fl_ganho);
	}
	
	/**
	 * Always writes SIM or NAO, never null, which replaces any null loaded from the row.
	 */
	public void setfl_ganho_boolean(boolean isfl_ganho_boolean) {
		this.fl_ganho = isfl_ganho_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}
	
	/**
	 * Same rule as the won check: only SIM counts as true.
	 */
	public boolean isfl_perdido_boolean() {
		return EnSimNao.SIM.equals(this.fl_perdido);
	}
	
	/**
	 * True maps to SIM and false to NAO. Nothing here stops both won and lost from being SIM at
	 * once.
	 */
	public void setfl_perdido_boolean(boolean isfl_perdido_boolean) {
		this.fl_perdido = isfl_perdido_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}
}
