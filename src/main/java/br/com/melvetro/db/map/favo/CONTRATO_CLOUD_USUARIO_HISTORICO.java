/*
 * Maps one entry of a cloud user's activation timeline: when it was recorded and whether it marks
 * activation (SIM) or not. Entries reach the database through the user's historicos list, which
 * cascades every operation to them, and the user reads them ordered by dt_cadastro. Ids come from
 * their own sequence one value at a time, and inserts and updates carry only set or changed
 * columns.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.util.Calendar;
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

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.SelectBeforeUpdate;

@Entity
@SequenceGenerator(
	name = "seq_contrato_cloud_usuario_historico_hibernate",
	sequenceName = "seq_contrato_cloud_usuario_historico",
	allocationSize = 1,
	initialValue = 1)
@Table(name="CONTRATO_CLOUD_USUARIO_HISTORICO")
@SelectBeforeUpdate
@DynamicInsert
@DynamicUpdate
public class CONTRATO_CLOUD_USUARIO_HISTORICO extends TenantConta implements Serializable {
	
	private static final long serialVersionUID = -389931771007171514L;

	/**
	 * Id Contrato Cloud Usuario Historico
	 */
	@Id
	@GeneratedValue(generator = "seq_contrato_cloud_usuario_historico_hibernate")
	@Column(name="ID_CONTRATO_CLOUD_USUARIO_HISTORICO")
	private Long id_contrato_cloud_usuario_historico;

	
	/**
	 * Data do cadastro
	 */
	@Column(name="DT_CADASTRO", nullable=false, columnDefinition="timestamp without time zone default now()")
	private Date dt_cadastro = Calendar.getInstance().getTime();

	/**
	 * Fl Ativo
	 */
	@Column(name="FL_ATIVO", length=1, nullable=false, columnDefinition="character varying(1) default 'S'")
	@Convert(converter=SimNaoConverter.class)
	private EnSimNao fl_ativo = EnSimNao.SIM;
	
	/**
	 * Usuario
	 */
	@ManyToOne(optional=false, cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH})
    @JoinColumn(name="ID_CONTRATO_CLOUD_USUARIO", nullable=false)
	private CONTRATO_CLOUD_USUARIO usuario;

	
	
	/**
	 * Assigned from seq_contrato_cloud_usuario_historico at persist, so leave it null on new
	 * entries.
	 */
	public Long getId_contrato_cloud_usuario_historico() {
		return id_contrato_cloud_usuario_historico;
	}

	public void setId_contrato_cloud_usuario_historico(Long id_contrato_cloud_usuario_historico) {
		this.id_contrato_cloud_usuario_historico = id_contrato_cloud_usuario_historico;
	}
	
	/**
	 * Defaults to the construction time; this value fixes the entry's place in the user's ordered
	 * list and the date shown by getHistorico.
	 */
	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	/**
	 * Starts as SIM; getHistorico prints "Ativado em" for SIM and "Inativado em" for any other
	 * value.
	 */
	public EnSimNao getFl_ativo() {
		return fl_ativo;
	}

	public void setFl_ativo(EnSimNao fl_ativo) {
		this.fl_ativo = fl_ativo;
	}

	/**
	 * Returns the owning user; ID_CONTRATO_CLOUD_USUARIO is not null, so every saved entry has
	 * one.
	 */
	public CONTRATO_CLOUD_USUARIO getUsuario() {
		return usuario;
	}

	/**
	 * This side owns ID_CONTRATO_CLOUD_USUARIO (the parent list is mappedBy "usuario"), so it must
	 * be set. Adding to the parent's list alone leaves the non-null column empty. The cascade
	 * applies persist, merge, refresh and detach on this row to the referenced user, but not remove.
	 */
	public void setUsuario(CONTRATO_CLOUD_USUARIO usuario) {
		this.usuario = usuario;
	}
}
