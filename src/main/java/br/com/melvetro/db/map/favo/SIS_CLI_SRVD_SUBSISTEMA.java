/*
 * Maps a SIS_CLI_SRVD_SUBSISTEMA row that gives a SIS_CLI_SERVIDOR an nm_subsistema value, an
 * active flag and an nm_procedimento string. Its layout matches SIS_CLI_SRVD_INTEGRACAO plus
 * fl_ativo. The constraint makes nm_subsistema unique per server.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "SIS_CLI_SRVD_SUBSISTEMA", uniqueConstraints = { @UniqueConstraint(columnNames = {
		"id_sis_cli_servidor", "nm_subsistema" }, name = "unq_sis_cli_srvd_subsistema_nom") })
public class SIS_CLI_SRVD_SUBSISTEMA extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 1206508779580636489L;
	// No generator is declared, so the caller assigns the id before persisting.
	@Id
	@Column(name = "ID_SIS_CLI_SRVD_SUBSISTEMA")
	private Long id_sis_cli_srvd_subsistema;
	@ManyToOne
	@JoinColumn(name = "ID_SIS_CLI_SERVIDOR", nullable = false)
	private SIS_CLI_SERVIDOR sistemaClienteServidor;
	// With two servers, the same nm_subsistema can be stored once under each, but a second row
	// with that name for one server violates the unique constraint.
	@Column(name = "NM_SUBSISTEMA", length = 50, nullable = false)
	private String nm_subsistema;
	// New instances start as SIM, so a row persisted without a call to setFl_ativo is stored
	// through SimNaoConverter as the SIM value.
	@Column(name = "FL_ATIVO", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_ativo = EnSimNao.SIM;
	@Column(name = "NM_PROCEDIMENTO", length = 50, nullable = false)
	private String nm_procedimento;

	public Long getId_sis_cli_srvd_subsistema() {
		return id_sis_cli_srvd_subsistema;
	}

	public void setId_sis_cli_srvd_subsistema(Long id_sis_cli_srvd_subsistema) {
		this.id_sis_cli_srvd_subsistema = id_sis_cli_srvd_subsistema;
	}

	public SIS_CLI_SERVIDOR getSistemaClienteServidor() {
		return sistemaClienteServidor;
	}

	public void setSistemaClienteServidor(SIS_CLI_SERVIDOR sistemaClienteServidor) {
		this.sistemaClienteServidor = sistemaClienteServidor;
	}

	public String getNm_subsistema() {
		return nm_subsistema;
	}

	public void setNm_subsistema(String nm_subsistema) {
		this.nm_subsistema = nm_subsistema;
	}

	public EnSimNao getFl_ativo() {
		return fl_ativo;
	}

	public void setFl_ativo(EnSimNao fl_ativo) {
		this.fl_ativo = fl_ativo;
	}

	public String getNm_procedimento() {
		return nm_procedimento;
	}

	public void setNm_procedimento(String nm_procedimento) {
		this.nm_procedimento = nm_procedimento;
	}
}
