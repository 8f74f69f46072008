/*
 * Maps the BAIRRO table: a named row tied to exactly one CIDADE through the required ID_CIDADE
 * foreign key.
 */
package br.com.melvetro.db.map.endereco;

import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "BAIRRO")
public class BAIRRO extends BaseEntity implements Serializable {

	private static final long serialVersionUID = -6382380075199201771L;

	/**
	 * No generator is declared, so id_bairro must be set before the row is persisted.
	 */
	@Id
	@Column(name = "ID_BAIRRO")
	private Long id_bairro;

	@Column(name = "DS_BAIRRO", length = 255, nullable = false)
	private String ds_bairro;

	/**
	 * ID_CIDADE is not nullable, so cidade must be set before saving.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_CIDADE", nullable = false)
	private CIDADE cidade;

	public Long getId_bairro() {
		return id_bairro;
	}

	public void setId_bairro(Long id_bairro) {
		this.id_bairro = id_bairro;
	}

	public String getDs_bairro() {
		return ds_bairro;
	}

	public void setDs_bairro(String ds_bairro) {
		this.ds_bairro = ds_bairro;
	}

	public CIDADE getCidade() {
		return cidade;
	}

	public void setCidade(CIDADE cidade) {
		this.cidade = cidade;
	}

}
