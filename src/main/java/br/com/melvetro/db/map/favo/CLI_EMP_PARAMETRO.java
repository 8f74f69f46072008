/*
 * Maps a CLI_EMP_PARAMETRO row, which ties a CLI_EMPRESA to a PARAMETRO with an order number. The
 * two references together form the composite key, so a company can hold a given PARAMETRO only
 * once, and the table constraint lets each company use a given NR_ORDEM only once.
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
@Table(name = "CLI_EMP_PARAMETRO", uniqueConstraints = {
		@UniqueConstraint(name="unq_cli_emp_parametro_ordem", columnNames={"id_cli_empresa", "nr_ordem"})
})
public class CLI_EMP_PARAMETRO extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 522384131313677927L;
	
	@ManyToOne @Id
	@JoinColumn(name="ID_CLI_EMPRESA", nullable=false)
	private CLI_EMPRESA clienteEmpresa;
	
	@ManyToOne @Id
	@JoinColumn(name="ID_PARAMETRO", nullable=false)
	private PARAMETRO parametro;
	
	// Must be unique within one company, so saving a second row with the same company and number
	// fails on unq_cli_emp_parametro_ordem.
	@Column(name="NR_ORDEM", nullable=false)
	private Long nr_ordem;

	public CLI_EMPRESA getClienteEmpresa() {
		return clienteEmpresa;
	}

	public void setClienteEmpresa(CLI_EMPRESA clienteEmpresa) {
		this.clienteEmpresa = clienteEmpresa;
	}

	public PARAMETRO getParametro() {
		return parametro;
	}

	public void setParametro(PARAMETRO parametro) {
		this.parametro = parametro;
	}

	public Long getNr_ordem() {
		return nr_ordem;
	}

	public void setNr_ordem(Long nr_ordem) {
		this.nr_ordem = nr_ordem;
	}
	
	
	
	
}
