/*
 * Maps one DIARIO_OBRA_ITEM_ITEM row linking a DIARIO_OBRA to an ITEM, with an active flag and an
 * optional inactivation date, and serves as the element type and owning side of DIARIO_OBRA.itens.
 * IDs come from seq_diario_obra_item_item, one value per insert.
 */
package br.com.melvetro.db.map.obra;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.item.ITEM;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.util.Date;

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
@SequenceGenerator(name = "seq_diario_obra_item_item_hibernate", sequenceName = "seq_diario_obra_item_item", allocationSize = 1, initialValue = 1)
@Table(name = "DIARIO_OBRA_ITEM_ITEM")
public class DIARIO_OBRA_ITEM_ITEM extends TenantConta implements Serializable {

	private static final long serialVersionUID = 8531035966771964933L;

	public Long getId_diario_obra_item_item() {
		return id_diario_obra_item_item;
	}

	public void setId_diario_obra_item_item(Long id_diario_obra_item_item) {
		this.id_diario_obra_item_item = id_diario_obra_item_item;
	}

	public Date getDt_inativacao() {
		return dt_inativacao;
	}

	public void setDt_inativacao(Date dt_inativacao) {
		this.dt_inativacao = dt_inativacao;
	}
	
	public ITEM getItem() {
		return item;
	}

	public void setItem(ITEM item) {
		this.item = item;
	}
	
	public DIARIO_OBRA getDiarioObra() {
		return diarioObra;
	}

	public void setDiarioObra(DIARIO_OBRA diarioObra) {
		this.diarioObra = diarioObra;
	}

	@Id
	@Column(name = "ID_DIARIO_OBRA_ITEM_ITEM")
	@GeneratedValue(generator = "seq_diario_obra_item_item_hibernate")
	private Long id_diario_obra_item_item;
	/**
	 * New rows start as EnSimNao.SIM; SimNaoConverter turns the enum into the single-character
	 * FL_ATIVO value and back.
	 */
	@Column(name = "FL_ATIVO", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_ativo = EnSimNao.SIM;
	/**
	 * Nothing here ties this date to fl_ativo: setting the flag leaves dt_inativacao unchanged, so
	 * the two have to be set together.
	 */
	@Column(name = "DT_INATIVACAO", nullable = true)
	private Date dt_inativacao;
	/**
	 * This reference writes ID_DIARIO_OBRA, so it must point at the parent diary for the row to be
	 * saved under it; only refresh cascades to the diary.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_DIARIO_OBRA", nullable = false)
	private DIARIO_OBRA diarioObra;
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_ITEM", nullable = false)
	private ITEM item;
	

	public EnSimNao getFl_ativo() {
		return fl_ativo;
	}

	public void setFl_ativo(EnSimNao fl_ativo) {
		this.fl_ativo = fl_ativo;
	}
}
