/*
 * Maps a SIS_MODULO_IMPRESSAO row keyed by the pair of a CLI_EMP_SISTEMA and a MODULO, both
 * required, with no other columns.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "SIS_MODULO_IMPRESSAO")
public class SIS_MODULO_IMPRESSAO extends BaseEntity implements Serializable {
	private static final long	serialVersionUID	= 1576632517869134431L;

	@Id
	@ManyToOne
	@JoinColumn(name = "ID_CLI_EMP_SISTEMA", nullable = false)
	private CLI_EMP_SISTEMA		cliEmpSistema;

	@Id
	@ManyToOne
	@JoinColumn(name = "ID_MODULO", nullable = false)
	private MODULO				modulo;

	public CLI_EMP_SISTEMA getCliEmpSistema() {
		return cliEmpSistema;
	}

	public void setCliEmpSistema(CLI_EMP_SISTEMA cliEmpSistema) {
		this.cliEmpSistema = cliEmpSistema;
	}

	public MODULO getModulo() {
		return modulo;
	}

	public void setModulo(MODULO modulo) {
		this.modulo = modulo;
	}
}
