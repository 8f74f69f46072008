/*
 * JPA entity for one history entry of an AGENDA_ATUALIZACAO, scoped through TenantConta. Each
 * entry must have its schedule, the USUARIO who made it and a description of up to 500 characters,
 * and it may link to an ATENDIMENTO. Ids come one at a time from seq_agenda_atualizacao_historico,
 * and the creation date defaults to when the object was built. Every relation cascades only
 * REFRESH, so the schedule, user and atendimento must already be persisted before an entry that
 * points to them is saved.
 */
package br.com.melvetro.db.map.atualizacao;

import br.com.melvetro.db.map.atendimento.ATENDIMENTO;
import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.db.map.usuario.USUARIO;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@SequenceGenerator(name = "seq_agenda_atualizacao_historico_hibernate", sequenceName = "seq_agenda_atualizacao_historico", allocationSize = 1, initialValue = 1)
@Table(name = "AGENDA_ATUALIZACAO_HISTORICO")
public class AGENDA_ATUALIZACAO_HISTORICO extends TenantConta implements Serializable {
	/**
	 * -7333970832995676268
	 */
	private static final long serialVersionUID = -7333970832995676268L;
	/**
	 * Null until persisted; allocationSize 1 means each insert reads the next sequence value from
	 * the database.
	 */
	@Id
	@GeneratedValue(generator = "seq_agenda_atualizacao_historico_hibernate")
	@Column(name = "ID_AGENDA_ATUALIZACAO_HISTORICO")
	private Long id_agenda_atualizacao_historico;
	/**
	 * Required; several entries can point to the same schedule, which is how a schedule builds up
	 * its history.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_AGENDA_ATUALIZACAO", nullable = false)
	private AGENDA_ATUALIZACAO agendaAtualizacao;
	/**
	 * Marks when the Java object was built, not when the insert ran, unless setDt_cadastro
	 * replaces it.
	 */
	@Column(name = "DT_CADASTRO", nullable = false)
	private Date dt_cadastro = Calendar.getInstance().getTime();
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_USUARIO", nullable = false)
	private USUARIO usuario;
	/**
	 * The column holds at most 500 characters and cannot be null.
	 */
	@Column(name = "DS_DESCRICAO", length = 500, nullable = false)
	private String ds_descricao;
	/**
	 * Optional, so entries with no related atendimento leave ID_ATENDIMENTO null.
	 */
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_ATENDIMENTO", nullable = true)
	private ATENDIMENTO atendimento;

	public Long getId_agenda_atualizacao_historico() {
		return id_agenda_atualizacao_historico;
	}

	public void setId_agenda_atualizacao_historico(final Long id_agenda_atualizacao_historico) {
		this.id_agenda_atualizacao_historico = id_agenda_atualizacao_historico;
	}

	public AGENDA_ATUALIZACAO getAgendaAtualizacao() {
		return agendaAtualizacao;
	}

	public void setAgendaAtualizacao(final AGENDA_ATUALIZACAO agendaAtualizacao) {
		this.agendaAtualizacao = agendaAtualizacao;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(final Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public USUARIO getUsuario() {
		return usuario;
	}

	public void setUsuario(final USUARIO usuario) {
		this.usuario = usuario;
	}

	public String getDs_descricao() {
		return ds_descricao;
	}

	public void setDs_descricao(final String ds_descricao) {
		this.ds_descricao = ds_descricao;
	}

	public ATENDIMENTO getAtendimento() {
		return atendimento;
	}

	public void setAtendimento(ATENDIMENTO atendimento) {
		this.atendimento = atendimento;
	}
}
