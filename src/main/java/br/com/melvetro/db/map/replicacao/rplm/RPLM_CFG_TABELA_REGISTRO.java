/*
 * Maps RPLM_CFG_TABELA_REGISTRO as a JPA entity with no data columns. Each row is just the pair of
 * its two required references, an RPLM_CFG and an RPLM_CFG_TABELA, which together form the key.
 */
package br.com.melvetro.db.map.replicacao.rplm;

import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "RPLM_CFG_TABELA_REGISTRO")
public class RPLM_CFG_TABELA_REGISTRO extends BaseEntity implements Serializable {

	private static final long serialVersionUID = -1216246986186046487L;

	/**
	 * Key part joined on ID_RPLM_CFG_TABELA but typed as RPLM_CFG, so it is resolved against that
	 * entity's key. Refreshing this row also refreshes it.
	 */
	@Id
	@ManyToOne(cascade=CascadeType.REFRESH, optional = false)
	@JoinColumn(name="ID_RPLM_CFG_TABELA", columnDefinition="do_smallint", nullable=false)
	private RPLM_CFG id_rplm_cfg_tabela;

	/**
	 * Key part typed RPLM_CFG_TABELA, joined through the column ID_REGISTRO.
	 */
	@Id
	@ManyToOne(cascade=CascadeType.REFRESH, optional = false)
	@JoinColumn(name="ID_REGISTRO", columnDefinition="do_inteiro_longo", nullable=false)
	private RPLM_CFG_TABELA id_registro;


	public RPLM_CFG getId_rplm_cfg_tabela() {
		return id_rplm_cfg_tabela;
	}

	public void setId_rplm_cfg_tabela(RPLM_CFG id_rplm_cfg_tabela) {
		this.id_rplm_cfg_tabela = id_rplm_cfg_tabela;
	}

	public RPLM_CFG_TABELA getId_registro() {
		return id_registro;
	}

	public void setId_registro(RPLM_CFG_TABELA id_registro) {
		this.id_registro = id_registro;
	}


}
