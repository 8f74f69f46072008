/*
 * Maps the CIDADE table: a name with a two-letter state column, a required link to a UF row, and
 * optional ID_IBGE and area values, keyed by ids drawn from seq_cidade.
 */
package br.com.melvetro.db.map.endereco;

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

@Entity
@SequenceGenerator(name = "seq_cidade_hibernate", sequenceName = "seq_cidade", allocationSize = 1, initialValue = 1)
@Table(name = "CIDADE")
public class CIDADE extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 8278402552816706432L;

	/**
	 * allocationSize 1 means one seq_cidade call per new row.
	 */
	@Id
	@GeneratedValue(generator = "seq_cidade_hibernate")
	@Column(name = "ID_CIDADE")
	private Long id_cidade;

	@Column(name = "NM_CIDADE", length = 100, nullable = false)
	private String nm_cidade;

	/**
	 * Stored apart from uf; setting one never updates the other.
	 */
	@Column(name = "UF_ESTADO", length = 2, nullable = false)
	private String uf_estado;
	
	/**
	 * Starts as an empty UF whose id_uf is null, so a UF with a real id, such as new UF(id), must
	 * be set before saving, as ID_UF is not nullable.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_UF", nullable = false)
	private UF uf = new UF();

	@Column(name = "ID_IBGE", nullable = true)
	private Long id_ibge;
	
	@Column(name = "NR_AREA", nullable = true)
	private Double nr_area;
	
	public Long getId_cidade() {
		return id_cidade;
	}

	public void setId_cidade(Long id_cidade) {
		this.id_cidade = id_cidade;
	}

	public String getNm_cidade() {
		return nm_cidade;
	}

	public void setNm_cidade(String nm_cidade) {
		this.nm_cidade = nm_cidade;
	}

	public String getUf_estado() {
		return uf_estado;
	}

	public void setUf_estado(String uf_estado) {
		this.uf_estado = uf_estado;
	}

	public Long getId_ibge() {
		return id_ibge;
	}

	public void setId_ibge(Long id_ibge) {
		this.id_ibge = id_ibge;
	}
	
	public UF getUf() {
		return uf;
	}

	public void setUf(UF uf) {
		this.uf = uf;
	}

	public Double getNr_area() {
		return nr_area;
	}

	public void setNr_area(Double nr_area) {
		this.nr_area = nr_area;
	}

}
