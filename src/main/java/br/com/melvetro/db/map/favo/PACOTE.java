/*
 * Maps the PACOTE table as a JPA entity: a package with a unique name, an optional code and
 * description, and the list of its SIS_PACOTE entries. The package owns the lifecycle of those
 * entries through cascading and orphan removal, while SIS_PACOTE holds the foreign key. The list
 * starts empty, so a new package can be filled through getSistemas before persisting.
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
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * The unique constraint on nm_pacote makes a second package with the same name fail on insert.
 */
@Entity
@SequenceGenerator(name = "seq_pacote_hibernate", sequenceName = "seq_pacote", allocationSize = 1, initialValue = 1)
@Table(name = "PACOTE", uniqueConstraints = { 
				@UniqueConstraint(name = "unq_pacote_nm", columnNames = { "nm_pacote" }) 
		})
public class PACOTE extends BaseEntity implements Serializable{

	private static final long serialVersionUID = -7230581928168112944L;

	@Id
	@GeneratedValue(generator = "seq_pacote_hibernate")
	@Column(name = "ID_PACOTE")
	private Long id_pacote;

	/**
	 * Nome do Pacote
	 */
	@Column(name = "NM_PACOTE", length = 50, nullable = false)
	private String nm_pacote;

	// Unlike the name, this code column accepts null and has no uniqueness rule.
	@Column(name = "FL_PACOTE", length = 50, nullable = true)
	private String fl_pacote;

	/**
	 * Descricao do Pacote
	 */
	@Column(name = "DS_PACOTE", length = 2048, nullable = true)
	private String ds_pacote;

	// Each SIS_PACOTE's pacote field writes the link, so that back reference must be set on every
	// entry added here. Persist, merge and delete cascade to the entries, and an entry taken out
	// of the list is deleted. The list loads lazily, and SUBSELECT fetches the lists of all
	// packages from the same query in one extra select.
	@OneToMany(
			mappedBy = "pacote", 
			targetEntity = SIS_PACOTE.class,
			fetch = FetchType.LAZY, 
			cascade = {CascadeType.ALL}, 
			orphanRemoval = true
			)
	@Fetch(FetchMode.SUBSELECT)
	private List<SIS_PACOTE> sistemas = new ArrayList<SIS_PACOTE>();
	
	
	/**
	 * @return the id_pacote
	 */
	public Long getId_pacote() {
		return id_pacote;
	}

	/**
	 * @param id_pacote the id_pacote to set
	 */
	public void setId_pacote(Long id_pacote) {
		this.id_pacote = id_pacote;
	}

	/**
	 * @return the nm_pacote
	 */
	public String getNm_pacote() {
		return nm_pacote;
	}

	/**
	 * @param nm_pacote the nm_pacote to set
	 */
	public void setNm_pacote(String nm_pacote) {
		this.nm_pacote = nm_pacote;
	}

	


	/**
	 * @return the sistemas
	 */
	public List<SIS_PACOTE> getSistemas() {
		return sistemas;
	}

	/**
	 * @param sistemas the sistemas to set
	 */
	public void setSistemas(List<SIS_PACOTE> sistemas) {
		// Hibernate tracks an orphan-removal collection by reference. On a managed package,
		// changing the list from getSistemas keeps that tracking, whereas passing a new list
		// replaces the tracked one.
		this.sistemas = sistemas;
	}

	/**
	 * @return the fl_pacote
	 */
	public String getFl_pacote() {
		return fl_pacote;
	}

	/**
	 * @param fl_pacote the fl_pacote to set
	 */
	public void setFl_pacote(String fl_pacote) {
		this.fl_pacote = fl_pacote;
	}

	/**
	 * @return the ds_pacote
	 */
	public String getDs_pacote() {
		return ds_pacote;
	}

	/**
	 * @param ds_pacote the ds_pacote to set
	 */
	public void setDs_pacote(String ds_pacote) {
		this.ds_pacote = ds_pacote;
	}

	
}
