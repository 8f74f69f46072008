/*
 * JPA entity recording that an event is shared with a given agenda, plus that share's
 * synchronization state with an external agenda. Rows are created and removed through
 * AGENDA_EVENTO.compartilhados, which cascades all operations and deletes orphans. Each row is
 * identified by the event and agenda pair, not by a generated number.
 */
package br.com.melvetro.db.map.agenda;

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
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The persistent class for the AGENDA_EVENTO_COMPARTILHADO database table.
 * 
 */
@Entity
@SequenceGenerator(name = "seq_agenda_evento_compartilhado_hibernate", sequenceName = "seq_agenda_evento_compartilhado", allocationSize = 1, initialValue = 1)
@Table(name = "AGENDA_EVENTO_COMPARTILHADO")
public class AGENDA_EVENTO_COMPARTILHADO extends TenantConta implements Serializable {

	/**
	 * Serialization version; keep it fixed so previously serialized shares stay readable.
	 */
	private static final long serialVersionUID = 3712573013932565943L;

	/**
	 * Together with agenda, this forms the composite primary key, so an event has at most one
	 * share row per agenda. This field is the owning side of AGENDA_EVENTO.compartilhados and must
	 * be set for the row to be saved.
	 */
	@Id
	@ManyToOne(optional = false, cascade = { CascadeType.REFRESH })
	@JoinColumn(name = "ID_AGENDA_EVENTO", nullable = false)
	private AGENDA_EVENTO evento; // id_agenda_evento

	/**
	 * Second key column. Only REFRESH cascades, so the agenda must already be persistent.
	 */
	@Id
	@SuppressWarnings({ "JpaDataSourceORMInspection" })
	@ManyToOne(optional = false, cascade = { CascadeType.REFRESH })
	@JoinColumn(name = "ID_AGENDA", nullable = false)
	private AGENDA agenda;

	// Data de Cadastro
	@Column(name = "DT_CADASTRO", nullable = false)
	private Date dt_cadastro = Calendar.getInstance().getTime();

	/** Usados na integração com o ID Agenda do google */
	@Column(name = "ID_GOOGLE_AGENDA_EVENTO", length = 200, nullable = true)
	private String id_google_agenda_evento;
	
	/**
	 * Nullable timestamp of the last external update recorded for this share.
	 */
	@Column(name = "DT_UPDATE_GOOGLE", nullable = true)
	private Date dt_update_google;

	/**
	 * Both flags default to NAO for new shares and are stored as one character through
	 * SimNaoConverter.
	 */
	@Column(name = "FL_CRIADO_GOOGLE", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_criado_google = EnSimNao.NAO;

	@Column(name = "FL_SINCRONIZADO", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_sincronizado = EnSimNao.NAO;

	public AGENDA_EVENTO getEvento() {
		return evento;
	}

	public void setEvento(AGENDA_EVENTO evento) {
		this.evento = evento;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public AGENDA getAgenda() {
		return agenda;
	}

	public void setAgenda(AGENDA agenda) {
		this.agenda = agenda;
	}

	public String getId_google_agenda_evento() {
		return id_google_agenda_evento;
	}

	public void setId_google_agenda_evento(String id_google_agenda_evento) {
		this.id_google_agenda_evento = id_google_agenda_evento;
	}

	public Date getDt_update_google() {
	    return dt_update_google;
	}

	public void setDt_update_google(Date dt_update_google) {
	    this.dt_update_google = dt_update_google;
	}

	public EnSimNao getFl_criado_google() {
		return fl_criado_google;
	}

	public void setFl_criado_google(EnSimNao fl_criado_google) {
		this.fl_criado_google = fl_criado_google;
	}

	public EnSimNao getFl_sincronizado() {
		return fl_sincronizado;
	}

	public void setFl_sincronizado(EnSimNao fl_sincronizado) {
		this.fl_sincronizado = fl_sincronizado;
	}
}
