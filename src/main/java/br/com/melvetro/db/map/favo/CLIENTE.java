/*
 * Maps one row of the CLIENTE table as a Hibernate entity: contract, licence and billing-day
 * columns, the servers, versions and ramos that point back to it, and two names read from its
 * contract by SQL subqueries. A new instance starts with defaults for every not-null column
 * declared here except nm_tnc and nr_contrato, which must be set before an insert. The collections
 * load lazily, and initializing one loads that same collection for every client of the originating
 * query in a single subselect.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.en.favo.converter.TipoLiberacaoConverter;
import br.com.melvetro.db.en.favo.en.EnStatusBloqueado;
import br.com.melvetro.db.en.favo.en.EnTipoLiberacao;
import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.Formula;
import org.hibernate.annotations.SelectBeforeUpdate;

/**
 * The persistent class for the CLIENTE database table.
 */
@Entity
@SequenceGenerator(name = "seq_cliente_hibernate", sequenceName = "seq_cliente", allocationSize = 1, initialValue = 1)
@Table(name = "CLIENTE", uniqueConstraints = { @UniqueConstraint(name = "unq_cliente_tnc", columnNames = "nm_tnc"), @UniqueConstraint(name = "unq_nm_alias", columnNames = "nm_alias") })
@SelectBeforeUpdate
@DynamicInsert
@DynamicUpdate
public class CLIENTE extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 6411166266182675152L;

	// The key comes from seq_cliente, and allocationSize 1 makes each insert fetch exactly one
	// fresh value, with nothing cached in memory.
	@Id
	@GeneratedValue(generator = "seq_cliente_hibernate")
	@Column(name = "ID_CLIENTE")
	private Long id_cliente;

	// Required, and declared unique through unq_cliente_tnc in the table mapping, as nm_alias is
	// through unq_nm_alias.
	@Column(name = "NM_TNC", length = 50, nullable = false)
	private String nm_tnc;

	@Column(name = "NM_ALIAS", length = 50, nullable = true)
	private String nm_alias;

	@Column(name = "DS_ENDERECO_WEB", length = 100, nullable = true)
	private String ds_endereco_web;

	@Column(name = "NR_CONTRATO", nullable = false)
	private Long nr_contrato;

	// Stored by constant name in a one-character column, so every EnStatusBloqueado constant needs
	// a one-letter name, and renaming one leaves existing rows unreadable; new clients start as I.
	@Enumerated(EnumType.STRING)
	@Column(name = "FL_STATUS", length = 1, nullable = false)
	private EnStatusBloqueado fl_status = EnStatusBloqueado.I;

	// Set to the moment of construction, which also happens when Hibernate instantiates for a
	// load, but the loaded column value then replaces it.
	@Column(name = "DT_CADASTRO", nullable = false)
	private Date dt_cadastro = Calendar.getInstance().getTime();

	@Column(name = "NR_MAX_SERVIDOR", nullable = false)
	private Long nr_max_servidor = 1l;

	@Column(name = "NR_MAX_EMPRESA", nullable = false)
	private Long nr_max_empresa = 1l;

	// Written through TipoLiberacaoConverter rather than by name, so the stored one-character code
	// depends on that converter.
	@Column(name = "FL_TIPO_LIBERACAO", length = 1, nullable = false)
	@Convert(converter = TipoLiberacaoConverter.class)
	private EnTipoLiberacao fl_tipo_liberacao = EnTipoLiberacao.AUTOMATICO;

	@Column(name = "NR_DIA_VENCIMENTO", nullable = false)
	private Long nr_dia_vencimento = 10l;

	@Column(name = "NR_DIA_TOLERANCIA", nullable = false)
	private Long nr_dia_tolerancia = 10l;

	@Column(name = "ID_CLIENTE_BASE", nullable = true)
	private Long id_cliente_base;

	@Column(name = "DT_LICENCA_GERACAO", nullable = true)
	private Date dt_licenca_geracao;

	// Mapped to a date column, so a time of day set here is lost after a round trip, unlike
	// dt_licenca_geracao with the default mapping.
	@Column(name = "DT_LICENCA_EXPIRA", nullable = true, columnDefinition = "date")
	private Date dt_licenca_expira;
	
	// CLI_SERVIDOR.cliente owns the foreign key, so set it on each server, since adding to this
	// list alone writes nothing. Cascade ALL with orphanRemoval saves and deletes servers with the
	// client and deletes a server row once it leaves the list; on a managed client, change this
	// list in place instead of replacing it through setServidores. Loaded sorted by ds_descricao.
	@OneToMany(mappedBy = "cliente", targetEntity = CLI_SERVIDOR.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
	@Fetch(value = FetchMode.SUBSELECT)
	@OrderBy("ds_descricao")
	private List<CLI_SERVIDOR> servidores = new ArrayList<>();
	
	// No cascade and no initial list, so this is null on a new client and changes to it are not
	// persisted from this side.
	@OneToMany(mappedBy = "cliente", targetEntity = VERSAO_CLI_ATUALIZACAO.class, fetch = FetchType.LAZY)
	@Fetch(value = FetchMode.SUBSELECT)
	private List<VERSAO_CLI_ATUALIZACAO> versoes;
	
	// Cascades nothing, like versoes, but starts as an empty list.
	@OneToMany(mappedBy = "cliente", targetEntity = CLI_RAMO.class, fetch = FetchType.LAZY)
	@Fetch(value = FetchMode.SUBSELECT)
	private List<CLI_RAMO> ramos = new ArrayList<>();
	
	// Hibernate evaluates this scalar subquery on each load, where the bare id_cliente resolves to
	// this row's column. The value is never written, so the setter changes only the in-memory
	// copy. It is null without a contract, and the query fails if more than one CONTRATO row
	// matches.
	@Formula("(select p.nm_pessoa from CONTRATO c, PESSOA p where c.id_pessoa = p.id_pessoa and c.id_cliente = id_cliente)")
	private String contrato_nm_pessoa;
	
	// Same subquery, reading nm_fantasia of the same contract's person.
	@Formula("(select p.nm_fantasia from CONTRATO c, PESSOA p where c.id_pessoa = p.id_pessoa and c.id_cliente = id_cliente)")
	private String contrato_nm_fantasia;

	public CLIENTE() {
		super();
	}

	// Only the key is set; every other field keeps its default.
	public CLIENTE(Long id_cliente) {
		this();
		this.id_cliente = id_cliente;
	}

	public Long getId_cliente() {
		return id_cliente;
	}

	public void setId_cliente(Long id_cliente) {
		this.id_cliente = id_cliente;
	}

	public String getNm_tnc() {
		return nm_tnc;
	}

	public void setNm_tnc(String nm_tnc) {
		this.nm_tnc = nm_tnc;
	}

	public Long getNr_contrato() {
		return nr_contrato;
	}

	public void setNr_contrato(Long nr_contrato) {
		this.nr_contrato = nr_contrato;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public Long getNr_max_servidor() {
		return nr_max_servidor;
	}

	public void setNr_max_servidor(Long nr_max_servidor) {
		this.nr_max_servidor = nr_max_servidor;
	}

	public Long getNr_max_empresa() {
		return nr_max_empresa;
	}

	public void setNr_max_empresa(Long nr_max_empresa) {
		this.nr_max_empresa = nr_max_empresa;
	}

	public Long getNr_dia_vencimento() {
		return nr_dia_vencimento;
	}

	public void setNr_dia_vencimento(Long nr_dia_vencimento) {
		this.nr_dia_vencimento = nr_dia_vencimento;
	}

	public Long getNr_dia_tolerancia() {
		return nr_dia_tolerancia;
	}

	public void setNr_dia_tolerancia(Long nr_dia_tolerancia) {
		this.nr_dia_tolerancia = nr_dia_tolerancia;
	}

	public EnStatusBloqueado getFl_status() {
		return fl_status;
	}

	public void setFl_status(EnStatusBloqueado fl_status) {
		this.fl_status = fl_status;
	}

	public EnTipoLiberacao getFl_tipo_liberacao() {
		return fl_tipo_liberacao;
	}

	public void setFl_tipo_liberacao(EnTipoLiberacao fl_tipo_liberacao) {
		this.fl_tipo_liberacao = fl_tipo_liberacao;
	}

	public List<CLI_SERVIDOR> getServidores() {
		return servidores;
	}

	public void setServidores(List<CLI_SERVIDOR> servidores) {
		this.servidores = servidores;
	}

	public Long getId_cliente_base() {
		return id_cliente_base;
	}

	public void setId_cliente_base(Long id_cliente_base) {
		this.id_cliente_base = id_cliente_base;
	}

	public Date getDt_licenca_geracao() {
		return dt_licenca_geracao;
	}

	public void setDt_licenca_geracao(Date dt_licenca_geracao) {
		this.dt_licenca_geracao = dt_licenca_geracao;
	}

	public Date getDt_licenca_expira() {
		return dt_licenca_expira;
	}

	public void setDt_licenca_expira(Date dt_licenca_expira) {
		this.dt_licenca_expira = dt_licenca_expira;
	}

	public List<VERSAO_CLI_ATUALIZACAO> getVersoes() {
		return versoes;
	}

	public void setVersoes(List<VERSAO_CLI_ATUALIZACAO> versoes) {
		this.versoes = versoes;
	}

	public List<CLI_RAMO> getRamos() {
		return ramos;
	}

	public void setRamos(List<CLI_RAMO> ramos) {
		this.ramos = ramos;
	}
	
	public String getNm_alias() {
		return nm_alias;
	}

	public void setNm_alias(String nm_alias) {
		this.nm_alias = nm_alias;
	}

	public String getDs_endereco_web() {
		return ds_endereco_web;
	}

	public void setDs_endereco_web(String ds_endereco_web) {
		this.ds_endereco_web = ds_endereco_web;
	}

	public String getContrato_nm_pessoa() {
		return contrato_nm_pessoa;
	}

	public void setContrato_nm_pessoa(String contrato_nm_pessoa) {
		this.contrato_nm_pessoa = contrato_nm_pessoa;
	}

	public String getContrato_nm_fantasia() {
		return contrato_nm_fantasia;
	}

	public void setContrato_nm_fantasia(String contrato_nm_fantasia) {
		this.contrato_nm_fantasia = contrato_nm_fantasia;
	}

}
