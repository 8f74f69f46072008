/*
 * Maps one SIS_CLI_SRVD_BKP_AGENDA entry: a SIS_CLI_SRVD_BACKUP row, an EnDiaSemana value and a
 * time of day. The unique constraint allows each day and time only once per backup row. Two
 * entries for the same backup on the same day at the same time collide, but the same time on two
 * different days is allowed.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.en.favo.en.EnDiaSemana;
import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "SIS_CLI_SRVD_BKP_AGENDA", uniqueConstraints = { @UniqueConstraint(columnNames = {
		"id_sis_cli_srvd_backup", "fl_dia_semana", "hr_hora" }, name = "unq_sis_cli_srvd_bkp_agenda_hor") })
public class SIS_CLI_SRVD_BKP_AGENDA extends BaseEntity implements Serializable {

	private static final long serialVersionUID = -8215445003424647462L;
	// Ids are assigned by the caller, because no generator is declared.
	@Id
	@Column(name = "ID_SIS_CLI_SRVD_BKP_AGENDA")
	private Long id_sis_cli_srvd_bkp_agenda;
	@ManyToOne
	@JoinColumn(name = "ID_SIS_CLI_SRVD_BACKUP", nullable = false)
	private SIS_CLI_SRVD_BACKUP sistemaClienteServidorBackup;
	// Stored by constant name in a three-character column, so every EnDiaSemana constant name must
	// fit in three characters.
	@Enumerated(EnumType.STRING)
	@Column(name = "FL_DIA_SEMANA", length = 3, nullable = false)
	private EnDiaSemana fl_dia_semana;
	// The column is a time without time zone, so only the time of day of this Date is kept; its
	// date part does not survive a round trip.
	@Column(name = "HR_HORA", nullable = false, columnDefinition = "time without time zone")
	private Date hr_hora;

	public Long getId_sis_cli_srvd_bkp_agenda() {
		return id_sis_cli_srvd_bkp_agenda;
	}

	public void setId_sis_cli_srvd_bkp_agenda(Long id_sis_cli_srvd_bkp_agenda) {
		this.id_sis_cli_srvd_bkp_agenda = id_sis_cli_srvd_bkp_agenda;
	}

	public SIS_CLI_SRVD_BACKUP getSistemaClienteServidorBackup() {
		return sistemaClienteServidorBackup;
	}

	public void setSistemaClienteServidorBackup(SIS_CLI_SRVD_BACKUP sistemaClienteServidorBackup) {
		this.sistemaClienteServidorBackup = sistemaClienteServidorBackup;
	}

	public Date getHr_hora() {
		return hr_hora;
	}

	public void setHr_hora(Date hr_hora) {
		this.hr_hora = hr_hora;
	}

	public EnDiaSemana getFl_dia_semana() {
		return fl_dia_semana;
	}

	public void setFl_dia_semana(EnDiaSemana fl_dia_semana) {
		this.fl_dia_semana = fl_dia_semana;
	}
}
