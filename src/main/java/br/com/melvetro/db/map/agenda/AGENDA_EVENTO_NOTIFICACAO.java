/*
 * Maps one notification rule of an agenda event onto the AGENDA_EVENTO_NOTIFICACAO table through
 * JPA annotations. Each row points to its parent AGENDA_EVENTO and holds a notification kind, an
 * amount of time and the unit of that amount. Both enum fields go through converters into
 * one-character columns. The provider reads and writes the annotated fields directly, and the
 * getters and setters only pass values through.
 */
package br.com.melvetro.db.map.agenda;

import br.com.melvetro.db.en.agenda.converter.TipoEventoNotificacaoAgendaConverter;
import br.com.melvetro.db.en.agenda.converter.TipoTempoAgendaConverter;
import br.com.melvetro.db.en.agenda.en.EnTipoEventoNotificacaoAgenda;
import br.com.melvetro.db.en.agenda.en.EnTipoTempoAgenda;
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

/**
 * The persistent class for the AGENDA_EVENTO_NOTIFICACAO database table.
 * 
 */
@Entity
@SequenceGenerator(name="seq_agenda_evento_notificacao_hibernate",sequenceName="seq_agenda_evento_notificacao",allocationSize=1, initialValue = 1) 
@Table(name="AGENDA_EVENTO_NOTIFICACAO")
public class AGENDA_EVENTO_NOTIFICACAO extends TenantConta implements Serializable{
	private static final long serialVersionUID = -6510635778443843119L;
	
	/**
	 * Null until the entity is persisted, when the provider takes the next value of
	 * seq_agenda_evento_notificacao; allocationSize=1 means one sequence call per insert, with no
	 * block of ids reserved in memory.
	 */
	@Id
	@GeneratedValue(generator="seq_agenda_evento_notificacao_hibernate")
	@Column(name="ID_AGENDA_EVENTO_NOTIFICACAO")
	private Long id_agenda_evento_notificacao;
	
	
	/**
	 * Required link to the owning event; only refresh cascades, so the AGENDA_EVENTO must already
	 * be persisted before this row is saved.
	 */
	@ManyToOne(optional=false,cascade=CascadeType.REFRESH)
	@JoinColumn(name="ID_AGENDA_EVENTO",nullable=false)
	private AGENDA_EVENTO agendaEvento;
	
	@Column(name="FL_TIPO",length=1,nullable=false)
	@Convert(converter=TipoEventoNotificacaoAgendaConverter.class)
	private EnTipoEventoNotificacaoAgenda fl_tipo = EnTipoEventoNotificacaoAgenda.ALERTA_AVISO;
	
	/**
	 * Has no field default and the column is declared non-null, so callers must set it before
	 * saving.
	 */
	@Column(name="QT_TEMPO",nullable=false)
	private Long qt_tempo;
	
	
	@Column(name="FL_TIPO_TEMPO",length=1,nullable=false)
	@Convert(converter=TipoTempoAgendaConverter.class)
	private EnTipoTempoAgenda fl_tipo_tempo = EnTipoTempoAgenda.MINUTOS;
	
	/**
	 * Taken when the object is constructed, not when it is saved; rows loaded from the database
	 * get the stored value instead.
	 */
	@Column(name="DT_CADASTRO",nullable=false)
	private Date dt_cadastro = Calendar.getInstance().getTime();
	

	public Long getId_agenda_evento_notificacao() {
		return id_agenda_evento_notificacao;
	}

	public void setId_agenda_evento_notificacao(Long id_agenda_evento_notificacao) {
		this.id_agenda_evento_notificacao = id_agenda_evento_notificacao;
	}

	public AGENDA_EVENTO getAgendaEvento() {
		return agendaEvento;
	}

	public void setAgendaEvento(AGENDA_EVENTO agendaEvento) {
		this.agendaEvento = agendaEvento;
	}

	public EnTipoEventoNotificacaoAgenda getFl_tipo() {
		return fl_tipo;
	}

	public void setFl_tipo(EnTipoEventoNotificacaoAgenda fl_tipo) {
		this.fl_tipo = fl_tipo;
	}

	public Long getQt_tempo() {
		return qt_tempo;
	}

	public void setQt_tempo(Long qt_tempo) {
		this.qt_tempo = qt_tempo;
	}


	public EnTipoTempoAgenda getFl_tipo_tempo() {
		return fl_tipo_tempo;
	}

	public void setFl_tipo_tempo(EnTipoTempoAgenda fl_tipo_tempo) {
		this.fl_tipo_tempo = fl_tipo_tempo;
	}


	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

}
