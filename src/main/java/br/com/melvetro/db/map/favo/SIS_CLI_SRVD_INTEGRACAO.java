/*
 * Maps a SIS_CLI_SRVD_INTEGRACAO row that pairs a SIS_CLI_SERVIDOR with an nm_integracao string
 * and an nm_procedimento string, each up to 50 characters and mapped NOT NULL. The constraint
 * makes nm_integracao unique per server: two servers may share a name, but one server cannot hold
 * it twice.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "SIS_CLI_SRVD_INTEGRACAO", uniqueConstraints = { @UniqueConstraint(columnNames = {
		"id_sis_cli_servidor", "nm_integracao" }, name = "unq_sis_cli_srvd_integracao_nom") })
public class SIS_CLI_SRVD_INTEGRACAO extends BaseEntity implements Serializable {

	private static final long serialVersionUID = -793093182480126920L;
	// No generator is declared, so the caller sets the id before persisting.
	@Id
	@Column(name = "ID_SIS_CLI_SRVD_INTEGRACAO")
	private Long id_sis_cli_srvd_integracao;
	@ManyToOne
	@JoinColumn(name = "ID_SIS_CLI_SERVIDOR", nullable = false)
	private SIS_CLI_SERVIDOR sistemaClienteServidor;
	// In a schema built from this mapping, a value longer than 50 characters exceeds the column
	// length and fails on write.
	@Column(name = "NM_INTEGRACAO", length = 50, nullable = false)
	private String nm_integracao;
	@Column(name = "NM_PROCEDIMENTO", length = 50, nullable = false)
	private String nm_procedimento;

	public Long getId_sis_cli_srvd_integracao() {
		return id_sis_cli_srvd_integracao;
	}

	public void setId_sis_cli_srvd_integracao(Long id_sis_cli_srvd_integracao) {
		this.id_sis_cli_srvd_integracao = id_sis_cli_srvd_integracao;
	}

	public SIS_CLI_SERVIDOR getSistemaClienteServidor() {
		return sistemaClienteServidor;
	}

	public void setSistemaClienteServidor(SIS_CLI_SERVIDOR sistemaClienteServidor) {
		this.sistemaClienteServidor = sistemaClienteServidor;
	}

	public String getNm_integracao() {
		return nm_integracao;
	}

	public void setNm_integracao(String nm_integracao) {
		this.nm_integracao = nm_integracao;
	}

	public String getNm_procedimento() {
		return nm_procedimento;
	}

	public void setNm_procedimento(String nm_procedimento) {
		this.nm_procedimento = nm_procedimento;
	}
}
