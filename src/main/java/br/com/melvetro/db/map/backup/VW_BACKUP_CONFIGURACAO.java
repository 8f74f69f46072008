/*
 * Maps each backup configuration to a SQL subselect rather than a table, joined with its latest
 * result and two computed flags. The DISTINCT ON (id_bck_cfg) subquery, ordered by dt_inicio
 * descending, keeps one bck_result row per configuration: the one that started last. The left
 * outer join keeps configurations that have no result at all, and leaves fl_sucesso, dt_inicio and
 * dt_fim null for them. The constant WHERE 1=1 filters nothing.
 */
package br.com.melvetro.db.map.backup;

import br.com.melvetro.db.en.backup.converter.ResultBackupResultConverter;
import br.com.melvetro.db.en.backup.converter.SimNaoBackupConverter;
import br.com.melvetro.db.en.backup.converter.StatusBackupCfgConverter;
import br.com.melvetro.db.en.backup.en.EnResultBackupResult;
import br.com.melvetro.db.en.backup.en.EnSimNaoBackup;
import br.com.melvetro.db.en.backup.en.EnStatusBackupCfg;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Subselect;

/**
 * VW da BCK_CFG, com a informacao de se a origem das backup e principal ou anexo
 */
@Entity
@Subselect("SELECT "+ 
		"	 b.id_bck_cfg "+
		"	,b.id_pk "+
		"	,b.id_tenant_conta "+
		"	,b.ds_bck "+
		"	,b.fl_status "+
		"	,(select case when count(o.id_bck_cfg_origem) > 0 then 1 else 2 end from BCK_CFG_ORIGEM o where o.ID_BCK_CFG = b.ID_BCK_CFG and o.fl_tipo = 1) as fl_principal "+
		"	,(select case when count(o.id_bck_cfg_origem) > 0 then 1 else 2 end from BCK_CFG_ORIGEM o where o.ID_BCK_CFG = b.ID_BCK_CFG and o.fl_tipo = 2) as fl_anexo "+
		"	,r.fl_sucesso "+
		"	,r.dt_inicio "+
		"	,r.dt_fim "+
		"FROM "+
		"	bck_cfg b  "
		+ "left outer join "+
		"(select distinct on (id_bck_cfg) id_bck_cfg, fl_sucesso, dt_inicio, dt_fim from bck_result ORDER BY id_bck_cfg, dt_inicio desc) r on b.id_bck_cfg = r.id_bck_cfg "+ 
		"WHERE "+
		" 1=1 ")
public class VW_BACKUP_CONFIGURACAO extends TenantConta implements Serializable, IChaveConta {

	private static final long serialVersionUID = -9106475161120708469L;

	
	/**
	 * Key of the view; the subselect yields one row per bck_cfg row because the joined subquery
	 * has at most one row per id_bck_cfg.
	 */
	@Id
	@Column( name = "ID_BCK_CFG")
	private Long id_bck_cfg;

	@Column( name = "DS_BCK", length = 100, nullable = true )
	private String ds_bck;
	
	/**
	 * Defaults to ATIVO only for instances built in Java; loaded rows take FL_STATUS from bck_cfg.
	 */
	@Column( name = "FL_STATUS", length = 1, nullable = false )
	@Convert(converter = StatusBackupCfgConverter.class)
	private EnStatusBackupCfg fl_status = EnStatusBackupCfg.ATIVO;

	/**
	 * Computed as 1 when at least one BCK_CFG_ORIGEM row of this configuration has fl_tipo 1,
	 * otherwise 2. For example, two origins of type 2 and none of type 1 give 2 here and 1 in
	 * fl_anexo. Converted by SimNaoBackupConverter.
	 */
	@Column( name = "FL_PRINCIPAL", length = 1, nullable = false )
	@Convert(converter = SimNaoBackupConverter.class)
	private EnSimNaoBackup fl_principal;
	
	/**
	 * Uses the same count test as fl_principal, for origins with fl_tipo 2.
	 */
	@Column( name = "FL_ANEXO", length = 1, nullable = false )
	@Convert(converter = SimNaoBackupConverter.class)
	private EnSimNaoBackup fl_anexo;
	
	/**
	 * Start of the most recent result; null when the configuration has never produced one.
	 */
	@Column( name = "DT_INICIO", nullable = false )
	private Date dt_inicio;
	
	@Column( name = "DT_FIM", nullable = false )
	private Date dt_fim;
	
	/**
	 * Outcome of that same latest result, decoded by ResultBackupResultConverter.
	 */
	@Column( name = "FL_SUCESSO", length = 1, nullable = false )
	@Convert(converter = ResultBackupResultConverter.class)
	private EnResultBackupResult fl_sucesso;
	
	@Column( name = "ID_PK" )
	private Long id_pk;

	public Long getId_bck_cfg() {
		return id_bck_cfg;
	}

	public void setId_bck_cfg(Long id_bck_cfg) {
		this.id_bck_cfg = id_bck_cfg;
	}

	public String getDs_bck() {
		return ds_bck;
	}

	public void setDs_bck(String ds_bck) {
		this.ds_bck = ds_bck;
	}

	public EnStatusBackupCfg getFl_status() {
		return fl_status;
	}

	public void setFl_status(EnStatusBackupCfg fl_status) {
		this.fl_status = fl_status;
	}

	public EnSimNaoBackup getFl_principal() {
		return fl_principal;
	}

	public void setFl_principal(EnSimNaoBackup fl_principal) {
		this.fl_principal = fl_principal;
	}

	public EnSimNaoBackup getFl_anexo() {
		return fl_anexo;
	}

	public void setFl_anexo(EnSimNaoBackup fl_anexo) {
		this.fl_anexo = fl_anexo;
	}

	public Date getDt_inicio() {
		return dt_inicio;
	}

	public void setDt_inicio(Date dt_inicio) {
		this.dt_inicio = dt_inicio;
	}

	public Date getDt_fim() {
		return dt_fim;
	}

	public void setDt_fim(Date dt_fim) {
		this.dt_fim = dt_fim;
	}

	public EnResultBackupResult getFl_sucesso() {
		return fl_sucesso;
	}

	public void setFl_sucesso(EnResultBackupResult fl_sucesso) {
		this.fl_sucesso = fl_sucesso;
	}

	/**
	 * Returns the bck_cfg id_pk column selected by the view, overriding an inherited declaration.
	 */
	@Override
	public Long getId_pk() {
		return id_pk;
	}
}
