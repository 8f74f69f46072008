/*
 * Maps one row of FUNIL_VENDA_CFG_EMPRESA. The row has a sequence-generated key, five optional
 * links to FUNIL_VENDA_ETAPA rows, one optional link each to a FUNIL_VENDA and an ORIGEM_CONTATO,
 * and a URL text column. Each field has a plain getter and setter pair, and there is no other
 * logic. The mapping annotations sit on the fields, so the JPA provider reads and writes the
 * fields directly and the accessors serve only application code. Every link is nullable, so a row
 * can be saved with any subset of them filled.
 */
package br.com.melvetro.db.map.funilVenda;

import br.com.melvetro.db.map.pessoa.ORIGEM_CONTATO;
import br.com.melvetro.db.map.tenant.TenantEmpresa;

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

@Entity
@SequenceGenerator(name = "seq_funil_venda_cfg_empresa_hibernate", sequenceName = "seq_funil_venda_cfg_empresa", allocationSize = 1, initialValue = 1)
@Table(name = "FUNIL_VENDA_CFG_EMPRESA")
public class FUNIL_VENDA_CFG_EMPRESA extends TenantEmpresa implements Serializable {

	private static final long serialVersionUID = 1068400342129489392L;

	@Id
	@GeneratedValue(generator = "seq_funil_venda_cfg_empresa_hibernate")
	@Column(name = "ID_FUNIL_VENDA_CFG_EMPRESA")
	private Long id_funil_venda_cfg_empresa;
	
	@ManyToOne(optional = true, cascade={CascadeType.REFRESH})
	@JoinColumn(name = "ID_FUNIL_VENDA_ETAPA_PERDIDA", nullable = true)
	private FUNIL_VENDA_ETAPA etapaPerdida;
	
	@ManyToOne(optional = true, cascade={CascadeType.REFRESH})
	@JoinColumn(name = "ID_FUNIL_VENDA_ETAPA_GANHA", nullable = true)
	private FUNIL_VENDA_ETAPA etapaGanha;
	
	@ManyToOne(optional = true, cascade={CascadeType.REFRESH})
	@JoinColumn(name = "ID_FUNIL_VENDA_ETAPA_LEVANTAMENTO_REQUISITO", nullable = true)
	private FUNIL_VENDA_ETAPA etapaLevantamentoRequisito;
	
	@ManyToOne(optional = true, cascade={CascadeType.REFRESH})
	@JoinColumn(name = "ID_FUNIL_VENDA_ETAPA_PROPOSTA", nullable = true)
	private FUNIL_VENDA_ETAPA etapaProposta;
	
	@ManyToOne(optional = true, cascade={CascadeType.REFRESH})
	@JoinColumn(name = "ID_FUNIL_VENDA_ETAPA_CONTRATO", nullable = true)
	private FUNIL_VENDA_ETAPA etapaContrato;
	
	/**
	 * The same REFRESH-only rule applies as for the stage links. Nothing here ties
	 * etapaSiteExterno to this FUNIL_VENDA, so keeping that pairing consistent is up to the
	 * callers.
	 */
	@ManyToOne(optional = true, cascade={CascadeType.REFRESH})
	@JoinColumn(name = "ID_FUNIL_VENDA_SITE_EXTERNO", nullable = true)
	private FUNIL_VENDA funilVendaSiteExterno;
	
	@ManyToOne(optional = true, cascade={CascadeType.REFRESH})
	@JoinColumn(name = "ID_FUNIL_VENDA_ETAPA_SITE_EXTERNO", nullable = true)
	private FUNIL_VENDA_ETAPA etapaSiteExterno;
	
	@ManyToOne(optional = true, cascade={CascadeType.REFRESH})
	@JoinColumn(name = "ID_ORIGEM_CONTATO_SITE_EXTERNO", nullable = true)
	private ORIGEM_CONTATO origemContatoSiteExterno;
	
	/**
	 * Length 400 is the declared column size. The setter does not trim or check the value, so a
	 * longer string is passed to the database as is.
	 */
	@Column(name = "DS_URL_REDIRECIONAR_SUCESSO_SITE_EXTERNO", length=400, nullable=true)
	private String ds_url_redirecionar_sucesso_site_externo;
	
	public Long getId_funil_venda_cfg_empresa() {
		return id_funil_venda_cfg_empresa;
	}

	public void setId_funil_venda_cfg_empresa(Long id_funil_venda_cfg_empresa) {
		this.id_funil_venda_cfg_empresa = id_funil_venda_cfg_empresa;
	}
 
	public FUNIL_VENDA_ETAPA getEtapaPerdida() {
		return etapaPerdida;
	}

	public void setEtapaPerdida(FUNIL_VENDA_ETAPA etapaPerdida) {
		this.etapaPerdida = etapaPerdida;
	}

	public FUNIL_VENDA_ETAPA getEtapaGanha() {
		return etapaGanha;
	}

	public void setEtapaGanha(FUNIL_VENDA_ETAPA etapaGanha) {
		this.etapaGanha = etapaGanha;
	}

	public FUNIL_VENDA_ETAPA getEtapaLevantamentoRequisito() {
		return etapaLevantamentoRequisito;
	}

	public void setEtapaLevantamentoRequisito(FUNIL_VENDA_ETAPA etapaLevantamentoRequisito) {
		this.etapaLevantamentoRequisito = etapaLevantamentoRequisito;
	}

	public FUNIL_VENDA_ETAPA getEtapaProposta() {
		return etapaProposta;
	}

	public void setEtapaProposta(FUNIL_VENDA_ETAPA etapaProposta) {
		this.etapaProposta = etapaProposta;
	}

	public FUNIL_VENDA_ETAPA getEtapaContrato() {
		return etapaContrato;
	}

	public void setEtapaContrato(FUNIL_VENDA_ETAPA etapaContrato) {
		this.etapaContrato = etapaContrato;
	}

	public FUNIL_VENDA getFunilVendaSiteExterno() {
		return funilVendaSiteExterno;
	}

	public void setFunilVendaSiteExterno(FUNIL_VENDA funilVendaSiteExterno) {
		this.funilVendaSiteExterno = funilVendaSiteExterno;
	}

	public FUNIL_VENDA_ETAPA getEtapaSiteExterno() {
		return etapaSiteExterno;
	}

	public void setEtapaSiteExterno(FUNIL_VENDA_ETAPA etapaSiteExterno) {
		this.etapaSiteExterno = etapaSiteExterno;
	}

	public ORIGEM_CONTATO getOrigemContatoSiteExterno() {
		return origemContatoSiteExterno;
	}

	public void setOrigemContatoSiteExterno(ORIGEM_CONTATO origemContatoSiteExterno) {
		this.origemContatoSiteExterno = origemContatoSiteExterno;
	}

	public String getDs_url_redirecionar_sucesso_site_externo() {
		return ds_url_redirecionar_sucesso_site_externo;
	}

	public void setDs_url_redirecionar_sucesso_site_externo(String ds_url_redirecionar_sucesso_site_externo) {
		this.ds_url_redirecionar_sucesso_site_externo = ds_url_redirecionar_sucesso_site_externo;
	}
}
