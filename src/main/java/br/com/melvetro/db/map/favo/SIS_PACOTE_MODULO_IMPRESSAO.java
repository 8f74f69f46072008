/*
 * Maps the SIS_PACOTE_MODULO_IMPRESSAO link table as an entity keyed by a SIS_PACOTE and a MODULO;
 * SIS_PACOTE.modulosImpressao writes the same rows through its join table.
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
@Table(name = "SIS_PACOTE_MODULO_IMPRESSAO")
public class SIS_PACOTE_MODULO_IMPRESSAO extends BaseEntity implements Serializable {

	private static final long	serialVersionUID	= 2683105923814906852L;

	/**
	 * Both many-to-one links are parts of the key, so a package and a module together identify one
	 * row.
	 */
	@Id
	@ManyToOne
	@JoinColumn(name = "ID_SIS_PACOTE", nullable = false)
	private SIS_PACOTE			sistemaPacote;

	@Id
	@ManyToOne
	@JoinColumn(name = "ID_MODULO", nullable = false)
	private MODULO				modulo;

	public SIS_PACOTE getSistemaPacote() {
		return sistemaPacote;
	}

	public void setSistemaPacote(SIS_PACOTE sistemaPacote) {
		this.sistemaPacote = sistemaPacote;
	}

	public MODULO getModulo() {
		return modulo;
	}

	public void setModulo(MODULO modulo) {
		this.modulo = modulo;
	}
}
