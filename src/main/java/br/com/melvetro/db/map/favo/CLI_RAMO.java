/*
 * Persists which RAMO a CLIENTE uses within a given SISTEMA, one row per combination, keyed by an
 * id drawn from seq_cli_ramo.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * The unique constraint on client, ramo and system rejects a second identical combination, so a
 * client can repeat a ramo only under a different system. Ids are allocated one per call
 * (allocationSize 1).
 */
@Entity
@SequenceGenerator(name = "seq_cli_ramo_hibernate", sequenceName = "seq_cli_ramo", allocationSize = 1, initialValue = 1)
@Table(name = "CLI_RAMO", uniqueConstraints = { @UniqueConstraint(name = "unq_cli_ramo", columnNames = { "id_cliente", "id_ramo", "id_sistema", }), })
public class CLI_RAMO extends BaseEntity implements Serializable {
	private static final long serialVersionUID = 7377524834445333329L;

	@Id
	@GeneratedValue(generator = "seq_cli_ramo_hibernate")
	@Column(name = "ID_CLI_RAMO")
	private Long id_cli_ramo;

	// All three relations map to not-null join columns, so each must be set before the row is
	// saved.
	@ManyToOne
	@JoinColumn(name = "ID_CLIENTE", nullable = false)
	private CLIENTE cliente;

	@ManyToOne
	@JoinColumn(name = "ID_RAMO", nullable = false)
	private RAMO ramo;

	@ManyToOne
	@JoinColumn(name = "ID_SISTEMA", nullable = false)
	private SISTEMA sistema;

	public Long getId_cli_ramo() {
		return id_cli_ramo;
	}

	public void setId_cli_ramo(Long id_cli_ramo) {
		this.id_cli_ramo = id_cli_ramo;
	}

	public CLIENTE getCliente() {
		return cliente;
	}

	public void setCliente(CLIENTE cliente) {
		this.cliente = cliente;
	}

	public RAMO getRamo() {
		return ramo;
	}

	public void setRamo(RAMO ramo) {
		this.ramo = ramo;
	}

	public SISTEMA getSistema() {
		return sistema;
	}

	public void setSistema(SISTEMA sistema) {
		this.sistema = sistema;
	}

}
