/*
 * Defines a version type in VERSAO_TIPO with a description, a short sigla and a priority, with ids
 * taken one per insert from seq_versao_tipo. VERSAO references it twice, and its formula appends
 * sg_versao_tipo straight after the version text.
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

@Entity
@SequenceGenerator(name = "seq_versao_tipo_hibernate", sequenceName = "seq_versao_tipo", allocationSize = 1, initialValue = 1)
@Table(name = "VERSAO_TIPO")
public class VERSAO_TIPO extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 8889141431063544800L;

	@Id
	@GeneratedValue(generator = "seq_versao_tipo_hibernate")
	@Column(name = "ID_VERSAO_TIPO")
	private Long id_versao_tipo;

	@Column(name = "DS_VERSAO_TIPO", length=50, nullable = false)
	private String ds_versao_tipo;

	/**
	 * At most 5 characters; it appears as-is after ds_versao in VERSAO's derived description, e.g.
	 * '2.0' and 'RC' give '2.0RC'.
	 */
	@Column(name = "SG_VERSAO_TIPO", length=5, nullable = false)
	private String sg_versao_tipo;

	/**
	 * Required; nothing in this class orders or compares types by it.
	 */
	@Column(name = "NR_PRIORIDADE", nullable = false)
	private Long nr_prioridade;
	
	public Long getId_versao_tipo() {
		return id_versao_tipo;
	}

	public void setId_versao_tipo(Long id_versao_tipo) {
		this.id_versao_tipo = id_versao_tipo;
	}

	public String getDs_versao_tipo() {
		return ds_versao_tipo;
	}

	public void setDs_versao_tipo(String ds_versao_tipo) {
		this.ds_versao_tipo = ds_versao_tipo;
	}

	public String getSg_versao_tipo() {
		return sg_versao_tipo;
	}

	public void setSg_versao_tipo(String sg_versao_tipo) {
		this.sg_versao_tipo = sg_versao_tipo;
	}

	public Long getNr_prioridade() {
		return nr_prioridade;
	}

	public void setNr_prioridade(Long nr_prioridade) {
		this.nr_prioridade = nr_prioridade;
	}
}
