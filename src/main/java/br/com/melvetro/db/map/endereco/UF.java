/*
 * Maps the UF table with caller-assigned ids, a name, a two-character DS_SIGLA and a FL_FIXO flag
 * kept as EnSimNao.
 */
package br.com.melvetro.db.map.endereco;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "UF")
public class UF extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 108856452182970453L;

	@Id
	@Column(name = "ID_UF")
	private Long id_uf;

	@Column(name = "NM_UF", length = 100, nullable = false)
	private String nm_uf;

	@Column(name = "DS_SIGLA", length = 2, nullable = false)
	private String ds_sigla;

	public UF() {
		// Vazio
	}

	/**
	 * Builds a reference carrying only the id, such as one to hand to CIDADE.setUf; name and sigla
	 * stay null and fl_fixo keeps its SIM default.
	 */
	public UF(Long id_uf) {
		this.id_uf = id_uf;
	}

	/**
	 * Defaults to SIM on every new instance from either constructor, and is written through
	 * SimNaoConverter into a one-character column that may not be null.
	 */
	@Column(name = "FL_FIXO", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_fixo = EnSimNao.SIM;

	public Long getId_uf() {
		return id_uf;
	}

	public void setId_uf(Long id_uf) {
		this.id_uf = id_uf;
	}

	public String getNm_uf() {
		return nm_uf;
	}

	public void setNm_uf(String nm_uf) {
		this.nm_uf = nm_uf;
	}

	public String getDs_sigla() {
		return ds_sigla;
	}

	public void setDs_sigla(String ds_sigla) {
		this.ds_sigla = ds_sigla;
	}

	public EnSimNao getFl_fixo() {
		return fl_fixo;
	}

	public void setFl_fixo(EnSimNao fl_fixo) {
		this.fl_fixo = fl_fixo;
	}

}
