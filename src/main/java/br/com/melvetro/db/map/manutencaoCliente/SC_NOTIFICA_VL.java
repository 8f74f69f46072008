/*
 * Maps SC_NOTIFICA_VL, where each row attaches a JSON text to one SC_NOTIFICA, and several rows
 * may share the same notification. Keys come from seq_sc_notifica_vl, one value per insert.
 */
package br.com.melvetro.db.map.manutencaoCliente;

import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

@Entity
@SequenceGenerator(name = "seq_sc_notifica_vl_hibernate", sequenceName = "seq_sc_notifica_vl", allocationSize = 1, initialValue = 1)
@Table(name = "SC_NOTIFICA_VL")
public class SC_NOTIFICA_VL extends TenantConta implements Serializable {

	private static final long serialVersionUID = 2019816769133276364L;

	@Id
	@GeneratedValue(generator = "seq_sc_notifica_vl_hibernate")
	@Column(name = "ID_SC_NOTIFICA_VL")
	private Long id_sc_notifica_vl;

	/**
	 * The field id_notifica holds the whole SC_NOTIFICA entity, not a number; ID_NOTIFICA carries
	 * that entity's key, and since only refresh is cascaded the notification must be saved first.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_NOTIFICA", nullable = false)
	private SC_NOTIFICA id_notifica;

	/**
	 * The Hibernate text type maps the string to a large text column instead of a bounded varchar,
	 * and length 65535 is recorded for schema generation.
	 */
	@Column(name = "DS_JSON_ENVIA", length = 65535, nullable = true)
	@Type(type = "text")
	private String ds_json_envia;

	public Long getId_sc_notifica_vl() {
		return id_sc_notifica_vl;
	}

	public void setId_sc_notifica_vl(Long id_sc_notifica_vl) {
		this.id_sc_notifica_vl = id_sc_notifica_vl;
	}

	public SC_NOTIFICA getId_notifica() {
		return id_notifica;
	}

	public void setId_notifica(SC_NOTIFICA id_notifica) {
		this.id_notifica = id_notifica;
	}

	public String getDs_json_envia() {
		return ds_json_envia;
	}

	public void setDs_json_envia(String ds_json_envia) {
		this.ds_json_envia = ds_json_envia;
	}

}
