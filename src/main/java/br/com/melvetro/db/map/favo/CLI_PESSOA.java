/*
 * Persists the link between a CLIENTE and a PESSOA, with its own sequence-generated id and a
 * status flag.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.en.en.EnStatus;
import br.com.melvetro.db.map.BaseEntity;
import br.com.melvetro.db.map.pessoa.PESSOA;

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
 * Ids come one at a time from seq_cli_pessoa.
 */
@Entity
@SequenceGenerator(name = "seq_cli_pessoa_hibernate", sequenceName = "seq_cli_pessoa", allocationSize = 1, initialValue = 1)
@Table(name = "CLI_PESSOA")
public class CLI_PESSOA extends BaseEntity implements Serializable {
	private static final long serialVersionUID = 3751927361425253038L;

	@Id
	@GeneratedValue(generator = "seq_cli_pessoa_hibernate")
	@Column(name = "ID_CLI_PESSOA")
	private Long id_cli_pessoa;

	@ManyToOne
	@JoinColumn(name = "ID_CLIENTE", nullable = false)
	private CLIENTE cliente;

	@ManyToOne
	@JoinColumn(name = "ID_PESSOA", nullable = false)
	private PESSOA pessoa;

	/**
	 * Starts with a new, empty PESSOA, so getPessoa is not null on a fresh instance. When an
	 * entity is loaded, JPA uses this constructor and then overwrites the field with the stored
	 * person.
	 */
	public CLI_PESSOA() {
		this.pessoa = new PESSOA();
	}

	/**
	 * Sets only the id; cliente and pessoa stay null.
	 */
	public CLI_PESSOA(Long id_cli_pessoa) {
		this.id_cli_pessoa = id_cli_pessoa;
	}

	/**
	 * Although declared after the constructors, this initializer runs before either constructor
	 * body, so both constructors start at EnStatus.A. The value is stored as the constant name in
	 * a one-character column.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "FL_STATUS", length = 1, nullable = false)
	private EnStatus fl_status = EnStatus.A;

	public Long getId_cli_pessoa() {
		return id_cli_pessoa;
	}

	public void setId_cli_pessoa(Long id_cli_pessoa) {
		this.id_cli_pessoa = id_cli_pessoa;
	}

	public CLIENTE getCliente() {
		return cliente;
	}

	public void setCliente(CLIENTE cliente) {
		this.cliente = cliente;
	}

	public PESSOA getPessoa() {
		return pessoa;
	}

	public void setPessoa(PESSOA pessoa) {
		this.pessoa = pessoa;
	}

	public EnStatus getFl_status() {
		return fl_status;
	}

	public void setFl_status(EnStatus fl_status) {
		this.fl_status = fl_status;
	}

}
