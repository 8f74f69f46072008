/*
 * Maps a SIS_PACOTE row that ties one SISTEMA to one PACOTE and carries two collections. One is
 * its SIS_PACOTE_RECURSO children, whose whole life cycle follows the package. The other is a list
 * of MODULO entries kept in the SIS_PACOTE_MODULO_IMPRESSAO link table. Both load lazily; when one
 * is first touched, a single subselect fills it for every package loaded by the same query,
 * instead of one query per package.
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
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@SequenceGenerator(name = "seq_sis_pacote_hibernate", sequenceName = "seq_sis_pacote", allocationSize = 1, initialValue = 1)
@Table(name = "SIS_PACOTE")
public class SIS_PACOTE extends BaseEntity implements Serializable {
	private static final long											serialVersionUID	= -1528460500553467770L;

	@Id
	@GeneratedValue(generator = "seq_sis_pacote_hibernate")
	@Column(name = "ID_SIS_PACOTE")
	private Long																		id_sis_pacote;

	@ManyToOne
	@JoinColumn(name = "ID_SISTEMA", nullable = false)
	private SISTEMA																	sistema;

	@ManyToOne
	@JoinColumn(name = "ID_PACOTE", nullable = false)
	private PACOTE																	pacote;

	/**
	 * SIS_PACOTE_RECURSO.sistemaPacote owns the foreign key, so a child added here must also have
	 * sistemaPacote set. Cascade ALL saves children along with the package, and orphanRemoval
	 * deletes the row of any child dropped from this list.
	 */
	@OneToMany(mappedBy = "sistemaPacote", targetEntity = SIS_PACOTE_RECURSO.class, fetch = FetchType.LAZY, cascade = { CascadeType.ALL }, orphanRemoval = true)
	@Fetch(value = FetchMode.SUBSELECT)
	private List<SIS_PACOTE_RECURSO>								recursos;

	/**
	 * Only REFRESH cascades, so the MODULO rows must already exist; this list controls just the
	 * link rows in SIS_PACOTE_MODULO_IMPRESSAO.
	 */
	@ManyToMany(fetch = FetchType.LAZY, cascade = { CascadeType.REFRESH })
	@Fetch(value = FetchMode.SUBSELECT)
	@JoinTable(name = "SIS_PACOTE_MODULO_IMPRESSAO", joinColumns = { @JoinColumn(name = "ID_SIS_PACOTE") }, inverseJoinColumns = { @JoinColumn(name = "ID_MODULO") })
	private List<MODULO>														modulosImpressao	= new ArrayList<>();

	public SIS_PACOTE() {
		recursos = new ArrayList<SIS_PACOTE_RECURSO>();
	}

	public Long getId_sis_pacote() {
		return id_sis_pacote;
	}

	public void setId_sis_pacote(Long id_sis_pacote) {
		this.id_sis_pacote = id_sis_pacote;
	}

	public SISTEMA getSistema() {
		return sistema;
	}

	public void setSistema(SISTEMA sistema) {
		this.sistema = sistema;
	}

	public PACOTE getPacote() {
		return pacote;
	}

	public void setPacote(PACOTE pacote) {
		this.pacote = pacote;
	}

	public List<SIS_PACOTE_RECURSO> getRecursos() {
		return recursos;
	}

	public void setRecursos(List<SIS_PACOTE_RECURSO> recursos) {
		this.recursos = recursos;
	}

	public List<MODULO> getModulosImpressao() {
		return modulosImpressao;
	}

	public void setModulosImpressao(List<MODULO> modulosImpressao) {
		this.modulosImpressao = modulosImpressao;
	}

}
