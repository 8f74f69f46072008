/*
 * Maps the SIS_MOD_RECURSO link table as an entity in its own right, with a sequence key and
 * required references to one SIS_MODULO and one SIS_RECURSO. The many-to-many lists in SIS_MODULO
 * and SIS_RECURSO write this same table, and their custom inserts draw from the same
 * seq_sis_mod_recurso sequence, so rows made either way share one id series.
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
 * The unique constraint declares that a given resource and module pair may occur only once in this
 * table.
 */
@Entity
@SequenceGenerator(name = "seq_sis_mod_recurso_hibernate", sequenceName = "seq_sis_mod_recurso", allocationSize = 1, initialValue = 1)
@Table(name = "SIS_MOD_RECURSO", uniqueConstraints = @UniqueConstraint(name = "unq_sis_mod_recurso_recurso", columnNames = { "id_sis_recurso", "id_sis_modulo" }))
public class SIS_MOD_RECURSO extends BaseEntity implements Serializable {

	private static final long	serialVersionUID	= 6223081306472878416L;

	@Id
	@GeneratedValue(generator = "seq_sis_mod_recurso_hibernate")
	@Column(name = "ID_SIS_MOD_RECURSO")
	private Long				id_sis_mod_recurso;

	@ManyToOne
	@JoinColumn(name = "ID_SIS_RECURSO", nullable = false)
	private SIS_RECURSO			sisRecurso;

	@ManyToOne
	@JoinColumn(name = "ID_SIS_MODULO", nullable = false)
	private SIS_MODULO			sisModulo;

	public SIS_MOD_RECURSO() {
		super();
	}

	public SIS_MOD_RECURSO(SIS_MODULO sisModulo, SIS_RECURSO sisRecurso) {
		this.sisModulo = sisModulo;
		this.sisRecurso = sisRecurso;
	}

	// Leaves sisModulo null, so it must be set before persisting because ID_SIS_MODULO is not
	// nullable.
	public SIS_MOD_RECURSO(SIS_RECURSO sisRecurso) {
		this.sisRecurso = sisRecurso;
	}

	public Long getId_sis_mod_recurso() {
		return id_sis_mod_recurso;
	}

	public void setId_sis_mod_recurso(Long id_sis_mod_recurso) {
		this.id_sis_mod_recurso = id_sis_mod_recurso;
	}

	public SIS_RECURSO getSisRecurso() {
		return sisRecurso;
	}

	public void setSisRecurso(SIS_RECURSO sisRecurso) {
		this.sisRecurso = sisRecurso;
	}

	public SIS_MODULO getSisModulo() {
		return sisModulo;
	}

	public void setSisModulo(SIS_MODULO sisModulo) {
		this.sisModulo = sisModulo;
	}

}
