/*
 * Maps a SIS_MODULO row that ties one SISTEMA to one MODULO through two required foreign keys. Its
 * key comes from the seq_sis_modulo sequence. Its recursos list owns the SIS_MOD_RECURSO link
 * table, and a custom insert fills that table's own key column. SIS_RECURSO.modulos maps the same
 * table from the other end.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;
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
@SequenceGenerator(name = "seq_sis_modulo_hibernate", sequenceName = "seq_sis_modulo", allocationSize = 1, initialValue = 1)
@Table(name = "SIS_MODULO")
public class SIS_MODULO extends BaseEntity implements Serializable {

	private static final long	serialVersionUID	= -1528460500553467770L;
	/**
	 * allocationSize = 1 makes Hibernate ask the sequence for a new value on every insert, so each
	 * id is exactly the next seq_sis_modulo value.
	 */
	@Id
	@GeneratedValue(generator = "seq_sis_modulo_hibernate")
	@Column(name = "ID_SIS_MODULO")
	private Long				id_sis_modulo;

	@ManyToOne
	@JoinColumn(name = "ID_SISTEMA", nullable = false)
	private SISTEMA				sistema;

	@ManyToOne
	@JoinColumn(name = "ID_MODULO", nullable = false)
	private MODULO				modulo;
	
	/**
	 * Cascade PERSIST, MERGE, REFRESH and DETACH: persisting or merging this module does the same to
	 * the linked SIS_RECURSO rows; removing it leaves those rows in place. SIS_RECURSO.modulos maps
	 * the same SIS_MOD_RECURSO table, but cascades only REFRESH.
	 */
	@ManyToMany(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@Fetch(value = FetchMode.SUBSELECT)
	@SQLInsert(sql = "insert into SIS_MOD_RECURSO (ID_SIS_MODULO, ID_SIS_RECURSO, ID_SIS_MOD_RECURSO) values (?, ?, nextval('seq_sis_mod_recurso'))")
	@JoinTable(name = "SIS_MOD_RECURSO", joinColumns = { @JoinColumn(name = "ID_SIS_MODULO") }, inverseJoinColumns = { @JoinColumn(name = "ID_SIS_RECURSO") })
	private List<SIS_RECURSO> recursos;

	/**
	 * Builds a reference that holds only the key; unlike the other two constructors it leaves
	 * recursos null, so getRecursos returns null until setRecursos is called.
	 */
	public SIS_MODULO(Long id_sis_modulo) {
		super();
		this.id_sis_modulo = id_sis_modulo;
	}

	/**
	 * Starts with an empty mutable list so resources can be added before the first save.
	 */
	public SIS_MODULO() {
		this.recursos = new ArrayList<>();
	}

	public SIS_MODULO(MODULO modulo) {
		this.modulo = modulo;
		this.recursos = new ArrayList<>();
	}

	public Long getId_sis_modulo() {
		return id_sis_modulo;
	}

	public void setId_sis_modulo(Long id_sis_modulo) {
		this.id_sis_modulo = id_sis_modulo;
	}

	public SISTEMA getSistema() {
		return sistema;
	}

	public void setSistema(SISTEMA sistema) {
		this.sistema = sistema;
	}

	public MODULO getModulo() {
		return modulo;
	}

	public void setModulo(MODULO modulo) {
		this.modulo = modulo;
	}

	/**
	 * Returns the live list, not a copy; adding or removing entries changes the SIS_MOD_RECURSO
	 * rows written when the session flushes.
	 */
	public List<SIS_RECURSO> getRecursos() {
		return recursos;
	}

	/**
	 * Replacing the list makes Hibernate rewrite this module's link rows from the new contents.
	 */
	public void setRecursos(List<SIS_RECURSO> recursos) {
		this.recursos = recursos;
	}

}
