/*
 * Maps a SOL_CLASSIFICACAO row made of a Long key and a required description.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "SOL_CLASSIFICACAO")
public class SOL_CLASSIFICACAO extends BaseEntity implements Serializable {

	private static final long	serialVersionUID	= 3026452775888034780L;

	/**
	 * No generator is declared, so the id must be assigned before the entity is persisted.
	 */
	@Id
	@Column(name = "ID_SOL_CLASSIFICACAO")
	private Long				id_sol_classificacao;

	/**
	 * The column is required and sized to 100 characters, so the description must be non-null and
	 * no longer than that.
	 */
	@Column(name = "DS_CLASSIFICACAO", length = 100, nullable = false)
	private String				ds_classificacao;

	public Long getId_sol_classificacao() {
		return id_sol_classificacao;
	}

	public void setId_sol_classificacao(Long id_sol_classificacao) {
		this.id_sol_classificacao = id_sol_classificacao;
	}

	public String getDs_classificacao() {
		return ds_classificacao;
	}

	public void setDs_classificacao(String ds_classificacao) {
		this.ds_classificacao = ds_classificacao;
	}
}
