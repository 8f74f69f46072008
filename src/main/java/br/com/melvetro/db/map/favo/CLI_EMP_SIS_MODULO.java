/*
 * Maps a CLI_EMP_SIS_MODULO row that links one CLI_EMP_SISTEMA to one SIS_MODULO, keyed by a value
 * from seq_cli_emp_sis_modulo. CLI_EMP_SISTEMA keeps these rows in its modulos list, cascading
 * every operation and deleting rows dropped from that list. The constraint unq_cli_emp_sis_modulo
 * lets each module appear only once per CLI_EMP_SISTEMA, so adding a duplicate fails when the
 * session flushes.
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
@SequenceGenerator(name = "seq_cli_emp_sis_modulo_hibernate", sequenceName = "seq_cli_emp_sis_modulo", allocationSize=1, initialValue=1)
@Table(name = "CLI_EMP_SIS_MODULO", uniqueConstraints = {
		@UniqueConstraint(name="unq_cli_emp_sis_modulo", columnNames={"id_cli_emp_sistema", "id_sis_modulo"})
})
public class CLI_EMP_SIS_MODULO extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 620179474952330010L;

	// Drawn from the sequence one value per insert, since allocationSize is 1, so leave it null on
	// new rows.
	@Id @GeneratedValue(generator = "seq_cli_emp_sis_modulo_hibernate")
	@Column(name="ID_CLI_EMP_SIS_MODULO")
	private Long id_cli_emp_sis_modulo;

	// Owning side of the parent's modulos list, so set it on every new row, because only this
	// field writes ID_CLI_EMP_SISTEMA.
	@ManyToOne
	@JoinColumn(name="ID_CLI_EMP_SISTEMA", nullable=false)
	private CLI_EMP_SISTEMA clienteEmpresaSistema;
	
	// Required, since a null here fails the NOT NULL column on insert.
	@ManyToOne
	@JoinColumn(name="ID_SIS_MODULO", nullable=false)
	private SIS_MODULO sistemaModulo;

	public Long getId_cli_emp_sis_modulo() {
		return id_cli_emp_sis_modulo;
	}

	public void setId_cli_emp_sis_modulo(Long id_cli_emp_sis_modulo) {
		this.id_cli_emp_sis_modulo = id_cli_emp_sis_modulo;
	}
	
	public CLI_EMP_SISTEMA getClienteEmpresaSistema() {
		return clienteEmpresaSistema;
	}

	public void setClienteEmpresaSistema(CLI_EMP_SISTEMA clienteEmpresaSistema) {
		this.clienteEmpresaSistema = clienteEmpresaSistema;
	}

	public SIS_MODULO getSistemaModulo() {
		return sistemaModulo;
	}

	public void setSistemaModulo(SIS_MODULO sistemaModulo) {
		this.sistemaModulo = sistemaModulo;
	}

}
