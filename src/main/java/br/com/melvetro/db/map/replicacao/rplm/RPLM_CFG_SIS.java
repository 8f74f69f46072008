/*
 * Maps table RPLM_CFG_SIS, which pairs an RPLM_CFG with a SISTEMA row. Both many-to-one fields are
 * @Id, so the pair is the primary key and each pairing of config and system can be stored once.
 * Both links are required and cascade only REFRESH, so the referenced config and system must
 * already be persisted.
 */
package br.com.melvetro.db.map.replicacao.rplm;

import br.com.melvetro.db.map.BaseEntity;
import br.com.melvetro.db.map.favo.SISTEMA;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "RPLM_CFG_SIS")
public class RPLM_CFG_SIS extends BaseEntity implements Serializable {

	private static final long serialVersionUID = -6894602330470105445L;

	@Id
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_RPLM_CFG", nullable = false, columnDefinition = "do_smallint")
	private RPLM_CFG id_rplm_cfg;

	@Id
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_SIS_SISTEMA", nullable = false, columnDefinition = "do_smallint")
	private SISTEMA id_sis_sistema;

	public RPLM_CFG getId_rplm_cfg() {
		return id_rplm_cfg;
	}

	public void setId_rplm_cfg(RPLM_CFG id_rplm_cfg) {
		this.id_rplm_cfg = id_rplm_cfg;
	}

	public SISTEMA getId_sis_sistema() {
		return id_sis_sistema;
	}

	public void setId_sis_sistema(SISTEMA id_sis_sistema) {
		this.id_sis_sistema = id_sis_sistema;
	}

}
