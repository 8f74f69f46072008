/*
 * Maps a SIS_RECURSO row that ties one SISTEMA to one RECURSO, optionally links a FORMULARIO, and
 * lists the SIS_MODULO rows it is linked to through SIS_MOD_RECURSO. That list mirrors
 * SIS_MODULO.recursos over the same link table, and both sides use a custom insert that draws the
 * link row's key from seq_sis_mod_recurso.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.SQLInsert;

@Entity
@SequenceGenerator(name = "seq_sis_recurso_hibernate", sequenceName = "seq_sis_recurso", allocationSize = 1, initialValue = 1)
@Table(name = "SIS_RECURSO")
public class SIS_RECURSO extends BaseEntity implements Serializable {

	private static final long			serialVersionUID	= -1369060796855870870L;

	@Id
	@GeneratedValue(generator = "seq_sis_recurso_hibernate")
	@Column(name = "ID_SIS_RECURSO")
	private Long						id_sis_recurso;

	@ManyToOne
	@JoinColumn(name = "ID_SISTEMA", nullable = false)
	private SISTEMA						sistema;

	@ManyToOne
	@JoinColumn(name = "ID_RECURSO", nullable = false)
	private RECURSO						recurso;

	/**
	 * Lazy and nullable, so getFormulario can return an uninitialised proxy or null.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_FORMULARIO", nullable = true)
	private FORMULARIO					formulario;

	/**
	 * Only REFRESH cascades, so persisting or merging a resource never saves the modules it lists;
	 * the insert puts the resource id first, matching this side's join column order.
	 */
	@ManyToMany(fetch = FetchType.LAZY, cascade = { CascadeType.REFRESH })
	@Fetch(value = FetchMode.SUBSELECT)
	@SQLInsert(sql = "insert into SIS_MOD_RECURSO (ID_SIS_RECURSO, ID_SIS_MODULO, ID_SIS_MOD_RECURSO) values (?, ?, nextval('seq_sis_mod_recurso'))")
	@JoinTable(name = "SIS_MOD_RECURSO", joinColumns = { @JoinColumn(name = "ID_SIS_RECURSO") }, inverseJoinColumns = { @JoinColumn(name = "ID_SIS_MODULO") })
	private List<SIS_MODULO>			modulos;

	/**
	 * Creates a blank RECURSO for callers to fill in; neither constructor sets modulos, so it
	 * stays null until set or loaded.
	 */
	public SIS_RECURSO() {
		this.recurso = new RECURSO();
	}

	public SIS_RECURSO(RECURSO recurso) {
		this.recurso = recurso;
	}

	public Long getId_sis_recurso() {
		return id_sis_recurso;
	}

	public void setId_sis_recurso(Long id_sis_recurso) {
		this.id_sis_recurso = id_sis_recurso;
	}

	public SISTEMA getSistema() {
		return sistema;
	}

	public void setSistema(SISTEMA sistema) {
		this.sistema = sistema;
	}

	public RECURSO getRecurso() {
		return recurso;
	}

	public void setRecurso(RECURSO recurso) {
		this.recurso = recurso;
	}

	public FORMULARIO getFormulario() {
		return formulario;
	}

	public void setFormulario(FORMULARIO formulario) {
		this.formulario = formulario;
	}

	public List<SIS_MODULO> getModulos() {
		return modulos;
	}

	public void setModulos(List<SIS_MODULO> modulos) {
		this.modulos = modulos;
	}

	/**
	 * Returns the first entry in the list's current order, or null when the list is null or empty;
	 * reading it can trigger the lazy load.
	 */
	public SIS_MODULO getModulo() {
		SIS_MODULO modulo = null;
		if (this.modulos != null && this.modulos.iterator().hasNext()) {
			modulo = this.modulos.iterator().next();
		}
		return modulo;
	}
}
