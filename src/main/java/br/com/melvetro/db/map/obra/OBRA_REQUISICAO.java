/*
 * Maps one OBRA_REQUISICAO row tied to an OBRA, one of its OBRA_ADICIONAL entries and a USUARIO,
 * with a status, dates, a required note and a list of OBRA_REQUISICAO_ITEM lines. Saving or
 * deleting it cascades to the lines, whose id_obra_requisicao field owns the link; the three
 * single references cascade only refresh. setObra keeps obra_adicional consistent when the OBRA
 * changes, and IDs come from seq_obra_requisicao, one per insert.
 */
package br.com.melvetro.db.map.obra;

import br.com.melvetro.db.en.obra.converter.StatusObraRequisicaoConverter;
import br.com.melvetro.db.en.obra.en.EnStatusObraRequisicao;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantEmpresa;
import br.com.melvetro.db.map.usuario.USUARIO;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@SequenceGenerator(name = "seq_obra_requisicao_hibernate", sequenceName = "seq_obra_requisicao", allocationSize = 1, initialValue = 1)
@Table(name = "OBRA_REQUISICAO")
public class OBRA_REQUISICAO extends TenantEmpresa implements Serializable, IChaveConta {

	private static final long serialVersionUID = 2766463800555025576L;

	public OBRA_REQUISICAO() {
	}

	/**
	 * Builds an instance holding only its ID, for example to pass to an item's
	 * setId_obra_requisicao; every other field keeps its default.
	 */
	public OBRA_REQUISICAO(Long id_obra_requisicao) {
		this.id_obra_requisicao = id_obra_requisicao;
	}

	@Override
	public Long getId_pk() {
		return this.id_pk;
	}

	public Long getId_obra_requisicao() {
		return id_obra_requisicao;
	}

	public void setId_obra_requisicao(Long id_obra_requisicao) {
		this.id_obra_requisicao = id_obra_requisicao;
	}

	public OBRA_ADICIONAL getObra_adicional() {
		return obra_adicional;
	}

	public void setObra_adicional(OBRA_ADICIONAL obra_adicional) {
		this.obra_adicional = obra_adicional;
	}

	public USUARIO getUsuario() {
		return usuario;
	}

	public void setUsuario(USUARIO usuario) {
		this.usuario = usuario;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public Date getDt_finalizacao() {
		return dt_finalizacao;
	}

	public void setDt_finalizacao(Date dt_finalizacao) {
		this.dt_finalizacao = dt_finalizacao;
	}

	public String getObservacao() {
		return observacao;
	}

	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}

	public List<OBRA_REQUISICAO_ITEM> getObraItem() {
		return obraItem;
	}

	public void setObraItem(List<OBRA_REQUISICAO_ITEM> obraItem) {
		this.obraItem = obraItem;
	}

	public void setId_pk(Long id_pk) {
		this.id_pk = id_pk;
	}

	public EnStatusObraRequisicao getStatus() {
		return status;
	}

	public void setStatus(EnStatusObraRequisicao status) {
		this.status = status;
	}

	public OBRA getObra() {
		return obra;
	}

	public void setObra(OBRA obra) {
		// the additional work belongs to the previous work, so it is cleared when the work changes
		if (obra != null && this.obra != null) {
			// Objects.equals compares the IDs null-safely: going from ID 5 to ID 7 clears
			// obra_adicional, 5 to 5 keeps it, and two unsaved works with null IDs also keep it.
			if (!Objects.equals(obra.getId_obra(), this.obra.getId_obra())) {
				this.setObra_adicional(null);
			}
		}
		this.obra = obra;
	}

	@Id
	@Column(name = "ID_OBRA_REQUISICAO")
	@GeneratedValue(generator = "seq_obra_requisicao_hibernate")
	private Long id_obra_requisicao;
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_OBRA", nullable = false)
	private OBRA obra;
	/**
	 * This reference is required at save time, so after setObra clears it a new OBRA_ADICIONAL
	 * must be set before persisting or merging.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumns(@JoinColumn(name = "ID_OBRA_ADICIONAL_SEQ", nullable = false))
	private OBRA_ADICIONAL obra_adicional;
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_USUARIO", nullable = false)
	private USUARIO usuario;
	@Column(name = "DT_CADASTRO", nullable = false)
	private Date dt_cadastro = Calendar.getInstance().getTime();
	@Column(name = "DT_FINALIZACAO")
	private Date dt_finalizacao;
	/**
	 * New rows start as ABERTO; StatusObraRequisicaoConverter stores the enum in the one-character
	 * FL_STATUS column.
	 */
	@Column(name = "FL_STATUS", length = 1, nullable = false)
	@Convert(converter = StatusObraRequisicaoConverter.class)
	private EnStatusObraRequisicao status = EnStatusObraRequisicao.ABERTO;
	/**
	 * This column is not nullable and has no default, so observacao must be set before the insert.
	 */
	@Column(name = "DS_OBSERVACAO", nullable = false)
	private String observacao;
	/**
	 * Unlike DIARIO_OBRA's lists, this starts null on a new object, so a list must be set before
	 * adding lines, and each line needs setId_obra_requisicao(this) for its foreign key to be
	 * written.
	 */
	@OneToMany(mappedBy = "id_obra_requisicao", targetEntity = OBRA_REQUISICAO_ITEM.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
	@org.hibernate.annotations.Fetch(value = org.hibernate.annotations.FetchMode.SUBSELECT)
	private List<OBRA_REQUISICAO_ITEM> obraItem;
	@Column(name = "ID_PK")
	private Long id_pk;
}
