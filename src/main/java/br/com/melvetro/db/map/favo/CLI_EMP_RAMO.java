/*
 * Maps a CLI_EMP_RAMO row that links one CLI_EMP_SISTEMA to one CLI_RAMO under a surrogate key
 * taken from a sequence. CLI_EMP_SISTEMA keeps these rows in its ramos list with cascade and
 * orphan removal, while this side owns the ID_CLI_EMP_SISTEMA foreign key. The unique constraint
 * allows each ramo only once per CLI_EMP_SISTEMA.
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

@Entity
@SequenceGenerator(name = "seq_cli_emp_ramo_hibernate", sequenceName = "seq_cli_emp_ramo", allocationSize=1, initialValue=1)
@Table(name = "CLI_EMP_RAMO", uniqueConstraints = {
		@UniqueConstraint(name="unq1_cli_emp_ramo", columnNames={"id_cli_emp_sistema", "id_cli_ramo"})
})
public class CLI_EMP_RAMO extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 7946521238837819369L;
	
	// Filled from seq_cli_emp_ramo one value per insert, since allocationSize is 1, so leave it
	// null on new rows.
	@Id @GeneratedValue(generator = "seq_cli_emp_ramo_hibernate")
	@Column(name="ID_CLI_EMP_RAMO")
	private Long id_cli_emp_ramo;

	// Must be set before saving, because the parent's list is mapped by this field and adding to
	// that list alone writes no foreign key.
	@ManyToOne 
	@JoinColumn(name="ID_CLI_EMP_SISTEMA", nullable=false)
	private CLI_EMP_SISTEMA clienteEmpresaSistema;
	
	@ManyToOne
	@JoinColumn(name="ID_CLI_RAMO", nullable=false)
	private CLI_RAMO clienteRamo;

	public Long getId_cli_emp_ramo() {
		return id_cli_emp_ramo;
	}

	public void setId_cli_emp_ramo(Long id_cli_emp_ramo) {
		this.id_cli_emp_ramo = id_cli_emp_ramo;
	}

	public CLI_EMP_SISTEMA getClienteEmpresaSistema() {
		return clienteEmpresaSistema;
	}

	public void setClienteEmpresaSistema(CLI_EMP_SISTEMA clienteEmpresaSistema) {
		this.clienteEmpresaSistema = clienteEmpresaSistema;
	}

	public CLI_RAMO getClienteRamo() {
		return clienteRamo;
	}

	public void setClienteRamo(CLI_RAMO clienteRamo) {
		this.clienteRamo = clienteRamo;
	}
	
	
	
}
