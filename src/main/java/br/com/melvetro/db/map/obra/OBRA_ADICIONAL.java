/*
 * Maps one OBRA_ADICIONAL row that names an extra entry under a required OBRA; OBRA_REQUISICAO
 * refers to it through ID_OBRA_ADICIONAL_SEQ.
 */
package br.com.melvetro.db.map.obra;

import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@SequenceGenerator(name = "seq_obra_adicional_hibernate", sequenceName = "seq_obra_adicional", allocationSize = 1, initialValue = 1)
@Table(name = "OBRA_ADICIONAL")
public class OBRA_ADICIONAL extends TenantConta implements Serializable {

	private static final long serialVersionUID = -8206727361763624418L;

	public String getNm_obra() {
		return nm_obra;
	}

	public void setNm_obra(String nm_obra) {
		this.nm_obra = nm_obra;
	}

	public Long getId_obra_adicional() {
		return id_obra_adicional;
	}

	public void setId_obra_adicional(Long id_obra_adicional) {
		this.id_obra_adicional = id_obra_adicional;
	}

	public Long getId_obra_adicional_seq() {
		return id_obra_adicional_seq;
	}

	public void setId_obra_adicional_seq(Long id_obra_adicional_seq) {
		this.id_obra_adicional_seq = id_obra_adicional_seq;
	}

	public OBRA getObra() {
		return obra;
	}

	public void setObra(OBRA obra) {
		this.obra = obra;
	}

	@Id
	@Column(name = "ID_OBRA_ADICIONAL_SEQ")
	private Long id_obra_adicional_seq;
	/**
	 * This is a separate not-null number that is not the key; nothing in this mapping makes it
	 * unique, so only id_obra_adicional_seq identifies a row.
	 */
	@Column(name = "ID_OBRA_ADICIONAL", nullable = false)
	private Long id_obra_adicional;
	/**
	 * Only refresh cascades, so the OBRA must already be stored.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_OBRA", nullable = false)
	private OBRA obra;
	@Column(name = "NM_OBRA", nullable = false)
	private String nm_obra;
}
