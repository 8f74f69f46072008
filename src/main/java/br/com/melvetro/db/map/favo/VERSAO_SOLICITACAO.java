/*
 * Attaches requests to a VERSAO in VERSAO_SOLICITACAO, each with a string request code, an
 * optional description and an optional SOL_CLASSIFICACAO. The key combines the version with
 * id_versao_solicitacao, which has no generator, so the caller must assign it and keep it unique
 * within one version.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "VERSAO_SOLICITACAO")
public class VERSAO_SOLICITACAO extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 1153701030928548857L;

	@ManyToOne
	@JoinColumn(name = "ID_VERSAO", nullable = false)
	@Id
	private VERSAO versao;

	/**
	 * Assigned by the caller; two rows with the same version and this value break the primary key.
	 */
	@Id
	@Column(name = "ID_VERSAO_SOLICITACAO")
	private Long id_versao_solicitacao;

	/**
	 * Up to 10 characters and separate from the numeric key part; nothing here requires it to be
	 * unique.
	 */
	@Column(name = "ID_SOLICITACAO", length= 10 ,nullable = false)
	private String id_solicitacao;

	@Column(name = "DS_SOLICITACAO", nullable = true, columnDefinition ="text")
	private String ds_solicitacao;

	/**
	 * May be null; cascade REFRESH reloads the classification when this row is refreshed.
	 */
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_SOL_CLASSIFICACAO", nullable = true)
	private SOL_CLASSIFICACAO solicitacaoClassificacao;

	public VERSAO getVersao() {
		return versao;
	}

	public void setVersao(VERSAO versao) {
		this.versao = versao;
	}

	public Long getId_versao_solicitacao() {
		return id_versao_solicitacao;
	}

	public void setId_versao_solicitacao(Long id_versao_solicitacao) {
		this.id_versao_solicitacao = id_versao_solicitacao;
	}

	public String getId_solicitacao() {
		return id_solicitacao;
	}

	public void setId_solicitacao(String id_solicitacao) {
		this.id_solicitacao = id_solicitacao;
	}

	public String getDs_solicitacao() {
		return ds_solicitacao;
	}

	public void setDs_solicitacao(String ds_solicitacao) {
		this.ds_solicitacao = ds_solicitacao;
	}
	
	public SOL_CLASSIFICACAO getSolicitacaoClassificacao() {
		return solicitacaoClassificacao;
	}

	public void setSolicitacaoClassificacao(SOL_CLASSIFICACAO solicitacaoClassificacao) {
		this.solicitacaoClassificacao = solicitacaoClassificacao;
	}
}
