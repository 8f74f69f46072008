/*
 * Maps one stored outcome of a backup run for one configured origin. A row is identified by its
 * backup configuration, that origin and the result timestamp together. The two many-to-one links
 * share column ID_BCK_CFG, so the origin assigned must belong to the same configuration as bckCfg.
 * Besides the key, it carries the log id, a success flag, an optional error text and an optional
 * size, which getTamanhoFormatado turns into display text.
 */
package br.com.melvetro.db.map.backup;

import br.com.melvetro.db.en.backup.converter.ResultBackupResultConverter;
import br.com.melvetro.db.en.backup.en.EnResultBackupResult;
import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.lib.anexo.AnexoUtil;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Origens do arquivo gerado apos a execucao de um backup
 * @see BCK_CFG_ORIGEM
 * @see BCK_CFG
 */
@Entity
@Table( name= "BCK_RESULT_ORIGEM" )
public class BCK_RESULT_ORIGEM extends TenantConta implements Serializable {

	private static final long serialVersionUID = -2121103420480729699L;

	/**
	 * First part of the composite key; its ID_BCK_CFG column is also the first join column of
	 * bckCfgOrigem.
	 */
	@Id
	@ManyToOne
	@JoinColumn(name = "ID_BCK_CFG", nullable = false )
	private BCK_CFG bckCfg;

	/**
	 * Second key part, joined on both ID_BCK_CFG and ID_BCK_CFG_ORIGEM; only REFRESH is cascaded,
	 * so the origin row must already exist when this result is saved.
	 */
	@Id
	@ManyToOne( optional = false, cascade = CascadeType.REFRESH )
	@JoinColumns({
		@JoinColumn(name = "ID_BCK_CFG", referencedColumnName="ID_BCK_CFG", nullable = false),
		@JoinColumn(name = "ID_BCK_CFG_ORIGEM", referencedColumnName="ID_BCK_CFG_ORIGEM", nullable = false)
		})
	private BCK_CFG_ORIGEM bckCfgOrigem;

	/**
	 * Third key part: two results for the same origin differ only by this timestamp.
	 */
	@Id
	@Column( name = "DT_RESULT", nullable = false )
	private Date dt_result;
	
	@Column( name = "ID_BCK_LOG", nullable = false )
	private Long id_bck_log;

	/**
	 * Stored as a one-character code through ResultBackupResultConverter.
	 */
	@Column( name = "FL_SUCESSO", length = 1, nullable = false )
	@Convert(converter = ResultBackupResultConverter.class)
	private EnResultBackupResult fl_sucesso;
	
	@Column( name = "DS_MSG_ERRO", length = 5000, nullable = true )
	private String ds_msg_erro;
	
	@Column( name = "NR_TAMANHO", nullable = true )
	private Long nr_tamanho;

	public BCK_CFG getBckCfg() {
		return bckCfg;
	}

	public void setBckCfg(BCK_CFG bckCfg) {
		this.bckCfg = bckCfg;
	}

	public BCK_CFG_ORIGEM getBckCfgOrigem() {
		return bckCfgOrigem;
	}

	public void setBckCfgOrigem(BCK_CFG_ORIGEM bckCfgOrigem) {
		this.bckCfgOrigem = bckCfgOrigem;
	}

	public Date getDt_result() {
		return dt_result;
	}

	public void setDt_result(Date dt_result) {
		this.dt_result = dt_result;
	}

	public EnResultBackupResult getFl_sucesso() {
		return fl_sucesso;
	}

	public void setFl_sucesso(EnResultBackupResult fl_sucesso) {
		this.fl_sucesso = fl_sucesso;
	}

	public String getDs_msg_erro() {
		return ds_msg_erro;
	}

	public void setDs_msg_erro(String ds_msg_erro) {
		this.ds_msg_erro = ds_msg_erro;
	}

	public Long getNr_tamanho() {
		return nr_tamanho;
	}

	public void setNr_tamanho(Long nr_tamanho) {
		this.nr_tamanho = nr_tamanho;
	}

	public Long getId_bck_log() {
		return id_bck_log;
	}

	public void setId_bck_log(Long id_bck_log) {
		this.id_bck_log = id_bck_log;
	}
	
	/**
	 * Tamanho formatado
	 */
	public String getTamanhoFormatado(){
		// Passes the raw nr_tamanho to the shared AnexoUtil formatter; the column is nullable, so
		// null may be passed.
		return AnexoUtil.getInstance().getTamanhoArquivo(nr_tamanho);
	}
}
