/*
 * Maps the repetition settings of an agenda event onto the AGENDA_EVENTO_REPETIR table through
 * JPA. Each row belongs to one AGENDA_EVENTO and holds a yes/no flag, qt_intervalo_semana, a text
 * of up to ten characters, an optional start date, and an end rule with an optional occurrence
 * count and end date. The enum fields start as NAO and SEMPRE and pass through converters into
 * one-character columns. The remaining fields are plain columns read and written through getters
 * and setters.
 */
package br.com.melvetro.db.map.agenda;

import br.com.melvetro.db.en.agenda.converter.TerminaEmAgendaConverter;
import br.com.melvetro.db.en.agenda.en.EnTerminaEmAgenda;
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

@Entity
@SequenceGenerator(name = "seq_agenda_evento_repetir_hibernate", sequenceName = "seq_agenda_evento_repetir", allocationSize = 1, initialValue = 1)
@Table(name = "AGENDA_EVENTO_REPETIR")
public class AGENDA_EVENTO_REPETIR extends TenantConta implements Serializable {
	private static final long serialVersionUID = -7750208651262138765L;
	
	/**
	 * Assigned from seq_agenda_evento_repetir at insert time, one sequence value per row because
	 * allocationSize is 1.
	 */
	@Id
	@GeneratedValue(generator="seq_agenda_evento_repetir_hibernate")
	@Column(name="ID_AGENDA_EVENTO_REPETIR")
	private Long id_agenda_evento_repetir;
	
	/**
	 * Mandatory parent event; only refresh cascades, so persisting this row does not persist the
	 * event, which must already exist.
	 */
	@ManyToOne(optional=false,cascade=CascadeType.REFRESH)
	@JoinColumn(name="ID_AGENDA_EVENTO",nullable=false)
	private AGENDA_EVENTO agendaEvento;
	
	@Column(name="FL_REPETIR",length=1,nullable=false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_repetir = EnSimNao.NAO;
	
	/**
	 * The column is non-null and the field has no default, so it must be set before saving even
	 * when fl_repetir stays NAO.
	 */
	@Column(name="QT_INTERVALO_SEMANA",nullable=false)
	private Long qt_intervalo_semana;
	
	/**
	 * Capped at ten characters by the column length and nullable, so readers must handle null.
	 */
	@Column(name="DS_REPETE_DIA_SEMANA",length = 10,nullable = true)
	private String ds_repete_dia_semana;
	
	/**
	 * Declared as an SQL date column, so only the calendar day is kept and any time of day in the
	 * Date is dropped when stored.
	 */
	@Column(name="DT_INICIO", nullable=true, columnDefinition = "date")
	private Date dt_inicio;
	
	/**
	 * Starts as SEMPRE; the nullable qt_numero_ocorrencia and dt_termina_em below have no defaults
	 * and stay null unless a caller sets them.
	 */
	@Column(name="FL_TERMINA_EM",length=1,nullable=false)
	@Convert(converter = TerminaEmAgendaConverter.class)
	private EnTerminaEmAgenda fl_termina_em = EnTerminaEmAgenda.SEMPRE;
	
	@Column(name="QT_NUMERO_OCORRENCIA",nullable=true)
	private Long qt_numero_ocorrencia;
	
	/**
	 * Uses the same date-only column type as dt_inicio, so the time of day is dropped here too.
	 */
	@Column(name="DT_TERMINA_EM",nullable=true, columnDefinition = "date")
	private Date dt_termina_em;
	
	/**
	 * Holds the object's construction time, which the stored value replaces when the row is
	 * loaded.
	 */
	@Column(name="DT_CADASTRO",nullable=false)
	private Date dt_cadastro = Calendar.getInstance().getTime();

	public Long getId_agenda_evento_repetir() {
		return id_agenda_evento_repetir;
	}

	public void setId_agenda_evento_repetir(Long id_agenda_evento_repetir) {
		this.id_agenda_evento_repetir = id_agenda_evento_repetir;
	}

	public AGENDA_EVENTO getAgendaEvento() {
		return agendaEvento;
	}

	public void setAgendaEvento(AGENDA_EVENTO agendaEvento) {
		this.agendaEvento = agendaEvento;
	}

	public EnSimNao getFl_repetir() {
		return fl_repetir;
	}

	public void setFl_repetir(EnSimNao fl_repetir) {
		this.fl_repetir = fl_repetir;
	}

	public Long getQt_intervalo_semana() {
		return qt_intervalo_semana;
	}

	public void setQt_intervalo_semana(Long qt_intervalo_semana) {
		this.qt_intervalo_semana = qt_intervalo_semana;
	}

	public String getDs_repete_dia_semana() {
		return ds_repete_dia_semana;
	}

	public void setDs_repete_dia_semana(String ds_repete_dia_semana) {
		this.ds_repete_dia_semana = ds_repete_dia_semana;
	}

	public Date getDt_inicio() {
		return dt_inicio;
	}

	public void setDt_inicio(Date dt_inicio) {
		this.dt_inicio = dt_inicio;
	}

	public EnTerminaEmAgenda getFl_termina_em() {
		return fl_termina_em;
	}

	public void setFl_termina_em(EnTerminaEmAgenda fl_termina_em) {
		this.fl_termina_em = fl_termina_em;
	}

	public Long getQt_numero_ocorrencia() {
		return qt_numero_ocorrencia;
	}

	public void setQt_numero_ocorrencia(Long qt_numero_ocorrencia) {
		this.qt_numero_ocorrencia = qt_numero_ocorrencia;
	}

	public Date getDt_termina_em() {
		return dt_termina_em;
	}

	public void setDt_termina_em(Date dt_termina_em) {
		this.dt_termina_em = dt_termina_em;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}
	
}
