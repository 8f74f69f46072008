/*
 * Maps the CEP table: a row keyed by the number NR_CEP that holds a required address text,
 * optional street, type, complement and place fields, optional links to CIDADE and BAIRRO, and
 * optional latitude and longitude. Instances come from the no-argument constructor or from
 * CEP(Long), which sets only the key.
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
@Table(name = "CEP")
public class CEP extends BaseEntity implements Serializable {

	private static final long serialVersionUID = -5284634615182430565L;

	/**
	 * The key is assigned by the caller, not generated, and as a Long it keeps no leading zeros,
	 * so a source value written 01001000 is held as 1001000.
	 */
	@Id
	@Column(name = "NR_CEP")
	private Long nr_cep;

	/**
	 * The only required text column; the other descriptive strings may be null.
	 */
	@Column(name = "DS_ENDERECO", length = 255, nullable = false)
	private String ds_endereco;

	@Column(name = "DS_LOGRADOURO", length = 255, nullable = true)
	private String ds_logradouro;

	@Column(name = "DS_TIPO_LOGRADOURO", length = 255, nullable = true)
	private String ds_tipo_logradouro;

	@Column(name = "DS_COMPLEMENTO", length = 255, nullable = true)
	private String ds_complemento;

	@Column(name = "DS_LOCAL", length = 255, nullable = true)
	private String ds_local;

	/**
	 * Unlike bairro, no nullable or optional setting is given here, so the JPA defaults apply and
	 * the column allows null.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_CIDADE")
	private CIDADE cidade;

	@ManyToOne(optional = true)
	@JoinColumn(name = "ID_BAIRRO", nullable = true)
	private BAIRRO bairro;

	/**
	 * Boxed Doubles let a missing coordinate stay null instead of becoming 0.0.
	 */
	@Column(name = "NR_LATITUDE", nullable = true)
	private Double nr_latitude;

	@Column(name = "NR_LONGITUDE", nullable = true)
	private Double nr_longitude;

	public CEP() {
	}

	public CEP(Long nr_cep) {
		this.nr_cep = nr_cep;
	}

	public Long getNr_cep() {
		return nr_cep;
	}

	public void setNr_cep(Long nr_cep) {
		this.nr_cep = nr_cep;
	}

	public String getDs_endereco() {
		return ds_endereco;
	}

	public void setDs_endereco(String ds_endereco) {
		this.ds_endereco = ds_endereco;
	}

	public String getDs_logradouro() {
		return ds_logradouro;
	}

	public void setDs_logradouro(String ds_logradouro) {
		this.ds_logradouro = ds_logradouro;
	}

	public String getDs_tipo_logradouro() {
		return ds_tipo_logradouro;
	}

	public void setDs_tipo_logradouro(String ds_tipo_logradouro) {
		this.ds_tipo_logradouro = ds_tipo_logradouro;
	}

	public String getDs_complemento() {
		return ds_complemento;
	}

	public void setDs_complemento(String ds_complemento) {
		this.ds_complemento = ds_complemento;
	}

	public String getDs_local() {
		return ds_local;
	}

	public void setDs_local(String ds_local) {
		this.ds_local = ds_local;
	}

	public CIDADE getCidade() {
		return cidade;
	}

	public void setCidade(CIDADE cidade) {
		this.cidade = cidade;
	}

	public BAIRRO getBairro() {
		return bairro;
	}

	public void setBairro(BAIRRO bairro) {
		this.bairro = bairro;
	}

	public Double getNr_latitude() {
		return nr_latitude;
	}

	public void setNr_latitude(Double nr_latitude) {
		this.nr_latitude = nr_latitude;
	}

	public Double getNr_longitude() {
		return nr_longitude;
	}

	public void setNr_longitude(Double nr_longitude) {
		this.nr_longitude = nr_longitude;
	}

}
