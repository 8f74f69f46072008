/*
 * Maps one SIS_CLI_SRVD_BACKUP row, which ties a SIS_CLI_SERVIDOR to an EnTipoArquivoSgbd value, a
 * ds_caminho string and a qt_quantidade count, all mapped NOT NULL. SIS_CLI_SRVD_BKP_AGENDA rows
 * point at these rows through ID_SIS_CLI_SRVD_BACKUP. The class holds no logic, and the JPA
 * provider reads and writes the fields through the mappings.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.en.favo.en.EnTipoArquivoSgbd;
import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * The unique constraint allows one row per server and type; for server 7 with type X already
 * stored, a second row for server 7 and X is rejected by a schema built from this mapping.
 */
@Entity
@Table(name = "SIS_CLI_SRVD_BACKUP", uniqueConstraints = { @UniqueConstraint(columnNames = {
		"id_sis_cli_servidor", "fl_tipo_bd" }, name = "unq_sis_cli_srvd_backup_tipo_bd") })
public class SIS_CLI_SRVD_BACKUP extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 518612720971504230L;
	// No generator is declared, so the caller must set the id before the entity is persisted.
	@Id
	@Column(name = "ID_SIS_CLI_SRVD_BACKUP")
	private Long id_sis_cli_srvd_backup;
	@ManyToOne
	@JoinColumn(name = "ID_SIS_CLI_SERVIDOR", nullable = false)
	private SIS_CLI_SERVIDOR sistemaClienteServidor;
	@Enumerated(EnumType.STRING)
	@Column(name = "FL_TIPO_BD", length = 10, nullable = false)
	private EnTipoArquivoSgbd fl_tipo_bd;
	@Column(name = "DS_CAMINHO", length = 250, nullable = false)
	private String ds_caminho;
	@Column(name = "QT_QUANTIDADE", nullable = false)
	private Long qt_quantidade;

	public Long getId_sis_cli_srvd_backup() {
		return id_sis_cli_srvd_backup;
	}

	public void setId_sis_cli_srvd_backup(Long id_sis_cli_srvd_backup) {
		this.id_sis_cli_srvd_backup = id_sis_cli_srvd_backup;
	}

	public SIS_CLI_SERVIDOR getSistemaClienteServidor() {
		return sistemaClienteServidor;
	}

	public void setSistemaClienteServidor(SIS_CLI_SERVIDOR sistemaClienteServidor) {
		this.sistemaClienteServidor = sistemaClienteServidor;
	}

	public String getDs_caminho() {
		return ds_caminho;
	}

	public void setDs_caminho(String ds_caminho) {
		this.ds_caminho = ds_caminho;
	}

	public Long getQt_quantidade() {
		return qt_quantidade;
	}

	public void setQt_quantidade(Long qt_quantidade) {
		this.qt_quantidade = qt_quantidade;
	}

	public EnTipoArquivoSgbd getFl_tipo_bd() {
		return fl_tipo_bd;
	}

	public void setFl_tipo_bd(EnTipoArquivoSgbd fl_tipo_bd) {
		this.fl_tipo_bd = fl_tipo_bd;
	}
}
