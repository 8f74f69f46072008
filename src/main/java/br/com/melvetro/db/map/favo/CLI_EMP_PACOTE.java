/*
 * Maps one link row between a CLI_EMPRESA and a PACOTE, carrying a status and keyed by a sequence
 * value.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.en.en.EnStatus;
import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The persistent class for the CLI_EMP_PACOTE database table.
 */
@Entity
@SequenceGenerator(name = "seq_cli_emp_pacote_hibernate", sequenceName = "seq_cli_emp_pacote", allocationSize = 1, initialValue = 1)
@Table(name = "CLI_EMP_PACOTE")
public class CLI_EMP_PACOTE extends BaseEntity implements Serializable {

	private static final long serialVersionUID = -1171175259875169207L;

	/**
	 * Each insert draws one value from seq_cli_emp_pacote, since allocationSize is 1.
	 */
	@Id
	@GeneratedValue(generator = "seq_cli_emp_pacote_hibernate")
	@Column(name = "ID_CLI_EMP_PACOTE")
	private Long id_cli_emp_pacote;

	/**
	 * This side owns the foreign key behind CLI_EMPRESA.pacotes: a link added to that list without
	 * this field set leaves the required column empty, and one removed from the list is deleted by
	 * orphan removal.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_CLI_EMPRESA", nullable = false)
	private CLI_EMPRESA clienteEmpresa;

	/**
	 * Required and not cascaded, so the package must already be persistent.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_PACOTE", nullable = false)
	private PACOTE pacote;

	/**
	 * Stored by constant name and defaults to A; getPacotesSelecionados ignores it.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "FL_STATUS", length = 1, nullable = false)
	private EnStatus fl_status = EnStatus.A;

	public Long getId_cli_emp_pacote() {
		return id_cli_emp_pacote;
	}

	public void setId_cli_emp_pacote(Long id_cli_emp_pacote) {
		this.id_cli_emp_pacote = id_cli_emp_pacote;
	}

	public CLI_EMPRESA getClienteEmpresa() {
		return clienteEmpresa;
	}

	public void setClienteEmpresa(CLI_EMPRESA clienteEmpresa) {
		this.clienteEmpresa = clienteEmpresa;
	}

	public PACOTE getPacote() {
		return pacote;
	}

	public void setPacote(PACOTE pacote) {
		this.pacote = pacote;
	}

	public EnStatus getFl_status() {
		return fl_status;
	}

	public void setFl_status(EnStatus fl_status) {
		this.fl_status = fl_status;
	}

}
