/*
 * Maps each row of the RAMO_ATIVIDADE table to a JPA entity that takes its tenant scoping from
 * TenantConta and exposes the ID_PK column through the IChaveConta contract. The mapping
 * annotations sit on the fields, so the persistence provider reads and writes the fields directly
 * and the getters and setters hold no mapping logic.
 */
package br.com.melvetro.db.map.pessoa;

import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * With allocationSize 1, each new row asks the database sequence for its next value instead of
 * caching a block of ids in memory.
 */
@Entity
@SequenceGenerator(name="seq_ramo_atividade_hibernate", sequenceName="seq_ramo_atividade", allocationSize = 1, initialValue = 1)
@Table(name="RAMO_ATIVIDADE")
public class RAMO_ATIVIDADE extends TenantConta implements Serializable, IChaveConta {
	private static final long serialVersionUID = 2470715028069234348L;
	@Id
	@Column(name="ID_RAMO_ATIVIDADE")
	@GeneratedValue(generator="seq_ramo_atividade_hibernate")
	private Long id_ramo_atividade;
	/**
	 * The description is the only non-null column besides the key, so a row cannot be flushed
	 * while it is still null.
	 */
	@Column(name="DS_RAMO_ATIVIDADE", length = 100, nullable = false)
	private String ds_ramo_atividade;
	@Column(name="FL_RAMO_ATIVIDADE", length = 30, nullable = true)
	private String fl_ramo_atividade;
	@Column(name="ID_PK")
	private Long id_pk;
	
	/**
	 * The class has no setter for id_pk, so it changes only when the provider fills the field
	 * while loading a row.
	 */
	@Override
	public Long getId_pk() {
		return id_pk;
	}
	
	/**
	 * @return the id_ramo_atividade
	 */
	public Long getId_ramo_atividade() {
		return id_ramo_atividade;
	}
	/**
	 * @param id_ramo_atividade the id_ramo_atividade to set
	 */
	public void setId_ramo_atividade(Long id_ramo_atividade) {
		this.id_ramo_atividade = id_ramo_atividade;
	}
	/**
	 * @return the ds_ramo_atividade
	 */
	public String getDs_ramo_atividade() {
		return ds_ramo_atividade;
	}
	/**
	 * @param ds_ramo_atividade the ds_ramo_atividade to set
	 */
	public void setDs_ramo_atividade(String ds_ramo_atividade) {
		this.ds_ramo_atividade = ds_ramo_atividade;
	}
	/**
	 * @return the fl_ramo_atividade
	 */
	public String getFl_ramo_atividade() {
		return fl_ramo_atividade;
	}
	/**
	 * @param fl_ramo_atividade the fl_ramo_atividade to set
	 */
	public void setFl_ramo_atividade(String fl_ramo_atividade) {
		this.fl_ramo_atividade = fl_ramo_atividade;
	}
	
}
