/*
 * JPA entity linking one agenda event to one GRADE record. It is the owning side of
 * AGENDA_EVENTO.grade: ID_AGENDA_EVENTO is written from agendaEvento, and the event cascades all
 * operations to these rows.
 */
package br.com.melvetro.db.map.agenda;

import br.com.melvetro.db.map.BaseEntity;
import br.com.melvetro.db.map.item.GRADE;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicUpdate;

/**
 * The persistent class for the AGENDA_EVENTO_GRADE database table.
 * 
 */
@Entity
@SequenceGenerator(name = "seq_agenda_evento_grade_hibernate", sequenceName = "seq_agenda_evento_grade", allocationSize = 1, initialValue = 1)
@Table(name = "AGENDA_EVENTO_GRADE")
@DynamicUpdate
public class AGENDA_EVENTO_GRADE extends BaseEntity implements Serializable {

	/**
	 * Serialization version for this entity.
	 */
	private static final long serialVersionUID = 1663234720576060840L;

	/**
	 * The id is drawn from seq_agenda_evento_grade, one value per insert.
	 */
	@Id
	@GeneratedValue(generator = "seq_agenda_evento_grade_hibernate")
	@Column(name = "ID_AGENDA_EVENTO_GRADE")
	private Long id_agenda_evento_grade;

	/**
	 * Both references are required; only REFRESH cascades, so the GRADE and the event must already
	 * be managed or persisted when this row is flushed.
	 */
	@ManyToOne(optional = false, cascade = { CascadeType.REFRESH })
	@JoinColumn(name = "ID_GRADE", nullable = false)
	private GRADE grade;

	@ManyToOne(optional = false, cascade = { CascadeType.REFRESH })
	@JoinColumn(name = "ID_AGENDA_EVENTO", nullable = false)
	private AGENDA_EVENTO agendaEvento;

	public Long getId_agenda_evento_grade() {
		return id_agenda_evento_grade;
	}

	public void setId_agenda_evento_grade(Long id_agenda_evento_grade) {
		this.id_agenda_evento_grade = id_agenda_evento_grade;
	}

	public GRADE getGrade() {
		return grade;
	}

	public void setGrade(GRADE grade) {
		this.grade = grade;
	}
	
	public AGENDA_EVENTO getAgendaEvento() {
	    return agendaEvento;
	}

	public void setAgendaEvento(AGENDA_EVENTO agendaEvento) {
	    this.agendaEvento = agendaEvento;
	}

	
}
