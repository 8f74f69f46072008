/*
 * Maps a link row that pairs one SISTEMA with one CLI_SERVIDOR, each through a required foreign
 * key. The id has no generator, so the caller must set it before saving.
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

/**
 * The unique constraint over the two foreign-key columns allows each system and client-server pair
 * only once, so inserting the same pair again fails.
 */
@Entity
@Table(name = "SIS_CLI_SERVIDOR", uniqueConstraints = { @UniqueConstraint(name = "unq_sis_cli_servidor_cli_servid", columnNames = { "id_sistema", "id_cli_servidor" }) })
/**
 * Cliente servidor dos sistemas*/
public class SIS_CLI_SERVIDOR extends BaseEntity implements Serializable {
	private static final long serialVersionUID = -4721142497458751819L;

	@Id
	@Column(name = "ID_SIS_CLI_SERVIDOR")
	private Long id_sis_cli_servidor;

	// Both references use the @ManyToOne default of eager loading, so reading a link row also
	// reads its SISTEMA and its CLI_SERVIDOR.
	@ManyToOne
	@JoinColumn(name = "ID_SISTEMA", nullable = false)
	private SISTEMA sistema;

	@ManyToOne
	@JoinColumn(name = "ID_CLI_SERVIDOR", nullable = false)
	private CLI_SERVIDOR clienteServidor;

	public Long getId_sis_cli_servidor() {
		return id_sis_cli_servidor;
	}

	public void setId_sis_cli_servidor(final Long id_sis_cli_servidor) {
		this.id_sis_cli_servidor = id_sis_cli_servidor;
	}

	public SISTEMA getSistema() {
		return sistema;
	}

	public void setSistema(final SISTEMA sistema) {
		this.sistema = sistema;
	}

	public CLI_SERVIDOR getClienteServidor() {
		return clienteServidor;
	}

	public void setClienteServidor(final CLI_SERVIDOR clienteServidor) {
		this.clienteServidor = clienteServidor;
	}
}
