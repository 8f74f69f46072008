/*
 * Maps one row of the RAMO table: an id taken from a sequence, plus a name and a second text
 * value, both required and each up to 50 characters.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * The unique constraint declared on nm_ramo makes the database refuse a second row with an
 * existing name. Ids come one at a time from seq_ramo because allocationSize is 1.
 */
@Entity
@SequenceGenerator(name = "seq_ramo_hibernate", sequenceName = "seq_ramo", allocationSize = 1, initialValue = 1)
@Table(name = "RAMO", uniqueConstraints = { @UniqueConstraint(name = "unq_ramo_nome", columnNames = { "nm_ramo" }) })
public class RAMO extends BaseEntity implements Serializable {
	private static final long serialVersionUID = 1391713767146396453L;

	@Id
	@GeneratedValue(generator = "seq_ramo_hibernate")
	@Column(name = "ID_RAMO")
	private Long id_ramo;

	@Column(name = "NM_RAMO", length = 50, nullable = false)
	private String nm_ramo;

	@Column(name = "FL_RAMO", length = 50, nullable = false)
	private String fl_ramo;

	public Long getId_ramo() {
		return id_ramo;
	}

	public void setId_ramo(Long id_ramo) {
		this.id_ramo = id_ramo;
	}

	public String getNm_ramo() {
		return nm_ramo;
	}

	public void setNm_ramo(String nm_ramo) {
		this.nm_ramo = nm_ramo;
	}

	public String getFl_ramo() {
		return fl_ramo;
	}

	public void setFl_ramo(String fl_ramo) {
		this.fl_ramo = fl_ramo;
	}
}
