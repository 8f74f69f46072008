/*
 * Maps each row of an SQL query, given through Hibernate's @Subselect, onto an entity that pairs a
 * contract with its client, the contract's person and one of the client's servers. For each server
 * the query also adds the installed version, the most recent update record with the version it
 * targets, and values parsed from two JSON text columns on the server row. Every value is worked
 * out in the SQL. The class only holds the results, each field tied to a query column by the alias
 * named in its @Column, with plain getters and setters. To change a computed value, edit the query
 * string.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.en.favo.converter.StatusPropostaContratoConverter;
import br.com.melvetro.db.en.favo.converter.StatusVersaoConverter;
import br.com.melvetro.db.en.favo.en.EnStatusPropostaContrato;
import br.com.melvetro.db.en.favo.en.EnStatusVersao;
import br.com.melvetro.db.map.tenant.TenantRevendaUsuario;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Subselect;

/**
 * Because contrato, pessoa, cliente and cli_servidor are listed with commas and tied together in
 * the WHERE clause, they act as inner joins. A contract appears only when its client and person
 * rows exist and the client has at least one server, and it repeats once per server. Every
 * version, update and reseller table is a left outer join, so those columns come back null when
 * nothing matches. The ::jsonb casts and jsonb_to_record tie the query to PostgreSQL.
 */
@Entity
@Subselect(""
		+ "SELECT "
		+ "	con.nr_contrato "
		+ "	,con.id_tenant_conta "
		+ "	,cli.id_cliente "
		+ "	,con.fl_status "
		+ "	,con.id_contrato "
		+ "	,pes.id_pk as id_pk_pessoa "
		+ "	,pes.id_pessoa "
		+ "	,pes.nm_pessoa "
		+ "	,pes.nm_fantasia "
		+ " ,revenda.nm_pessoa as nm_revenda "
		+ "	,pes.nm_contato "
		+ "	,cli.nm_tnc "
		+ "	,verAtual.id_versao as id_versao_atual "
		+ "	,verAtual.nr_versao as nr_versao_atual "
		+ "	,verAtual.ds_versao || verTipAtual.sg_versao_tipo || (case when (verAtual.fl_interna = 2 and verAtual.fl_cliente_especifico = 'N' and verAtual.fl_status = 1) then ' - Liberada' else '' end) as ds_versao_atual "
		+ "	,verAtualizando.id_versao as id_versao_atualizando "
		+ "	,verAtualizando.nr_versao as nr_versao_atualizando "
		+ "	,verAtualizando.ds_versao || verTipAtualizando.sg_versao_tipo || (case when (verAtualizando.fl_interna = 2 and verAtualizando.fl_cliente_especifico = 'N' and verAtualizando.fl_status = 1) then ' - Liberada' else '' end) as ds_versao_atualizando "
		+ "	,verCliAtualizando.fl_status as fl_status_versao_atualizando "
		+ "	,verCliAtualizando.dt_status as dt_status_atualizando "
		+ "	,cli.dt_licenca_expira "
		+ "	,cs.id_cli_servidor "
		+ "	,cs.ds_descricao as ds_descricao_servidor "
		+ "	,sj.n as nm_servidor_pc "
		+ "	,sj.osstr as ds_so "
		+ "	,sj.ip as ds_ip "
		+ "	,dj.empresa as qt_empresa "
		+ "	,dj.usuario as qt_usuario "
		+ "	,dj.funcionario as qt_funcionario "
		+ "	,dj.mobile as qt_mobile "
		+ "	,dj.pdv as qt_pdv "
		+ "	,dj.vendedor as qt_vendedor "
		+ "FROM "
		+ "	contrato con, "
		+ "	pessoa pes  LEFT OUTER JOIN PESSOA revenda ON revenda.id_pessoa = pes.id_revenda, "
		+ " cliente cli, "
		+ " cli_servidor cs "
		+ " LEFT OUTER JOIN VERSAO verAtual ON verAtual.id_versao = cs.id_versao_atual "
		+ " LEFT OUTER JOIN VERSAO_TIPO verTipAtual ON verAtual.ID_VERSAO_TIPO = verTipAtual.ID_VERSAO_TIPO "
		+ " LEFT OUTER JOIN VERSAO_CLI_ATUALIZACAO verCliAtualizando ON cs.id_cli_servidor = verCliAtualizando.id_cli_servidor "
		+ " AND ("
		+ "		verCliAtualizando.id_versao_cli_atualizacao = ("
		+ "			SELECT max(v.id_versao_cli_atualizacao)"
		+ "			FROM VERSAO_CLI_ATUALIZACAO v"
		+ "			WHERE v.id_cli_servidor = verCliAtualizando.id_cli_servidor"
		+ "			)"
		+ "	 ) "
		+ " LEFT OUTER JOIN VERSAO verAtualizando ON verCliAtualizando.ID_VERSAO = verAtualizando.ID_VERSAO "
		+ " LEFT OUTER JOIN VERSAO_TIPO verTipAtualizando ON verAtualizando.ID_VERSAO_TIPO = verTipAtualizando.ID_VERSAO_TIPO ,"
		+ "jsonb_to_record((case when cs.bl_servidor_json is null or cs.bl_servidor_json = '' or is_valid_json(bl_servidor_json) is false then '{}' else cs.bl_servidor_json::jsonb end)) sj(n text, osstr text, ip text), "
		+ " jsonb_to_record((case when cs.bl_dados_json is null or cs.bl_dados_json = '' or is_valid_json(bl_dados_json) is false then '{}' else cs.bl_dados_json::jsonb end)) dj(empresa integer, usuario integer, funcionario integer, mobile integer, pdv integer, vendedor integer) "
		+ "WHERE  1=1 "
		+ "	and con.id_cliente = cli.id_cliente "
		+ "	and con.id_pessoa = pes.id_pessoa "
		+ "	and cli.id_cliente = cs.id_cliente "
)
public class VW_CONTRATO_STATUS_CLIENTE extends TenantRevendaUsuario implements Serializable
{	//<editor-fold defaultstate="collapsed" desc="Atributos">
	private static final long serialVersionUID = -8536896888153698586L;

	@Id
	@Column(name = "ID_CONTRATO")
	private Long id_contrato;
	
	@Column(name = "NR_CONTRATO", nullable = false)
	private Long nr_contrato;
	
	@Column(name = "ID_CLIENTE", nullable = false)
	private Long id_cliente;
	
	// Holds con.fl_status after StatusPropostaContratoConverter turns the column, declared one
	// character long, into the enum constant; the letter-to-constant mapping lives in that
	// converter.
	@Column(name = "FL_STATUS", length = 1, nullable = true)
	@Convert(converter = StatusPropostaContratoConverter.class)
	private EnStatusPropostaContrato fl_status;
	
 	// Comes from pes.id_pk, renamed id_pk_pessoa in the query so it does not clash with id_pessoa,
 	// the key that joins the contract to the person.
 	@Column(name = "ID_PK_PESSOA", nullable = false)
 	private Long id_pk_pessoa;

	@Column(name = "ID_PESSOA", nullable = false)
	private Long id_pessoa;
	
	@Column(name = "NM_PESSOA", length = 300, nullable = false)
	private String nm_pessoa;
	
	@Column(name = "NM_FANTASIA", length = 300, nullable = true)
	private String nm_fantasia;

	@Column(name = "NM_CONTATO", length = 50, nullable = true)
	private String nm_contato;

	// Read from the client row, cli.nm_tnc, not from the person.
	@Column(name = "NM_TNC", length = 50, nullable = false)
	private String nm_tnc;

	// The server's installed version, from cs.id_versao_atual through a left join on VERSAO; when
	// that id is null or matches no row, nr_versao_atual and ds_versao_atual are null as well.
	@Column(name = "ID_VERSAO_ATUAL")
	private Long id_versao_atual;
	
	@Column(name = "NR_VERSAO_ATUAL", nullable = false)
	private Long nr_versao_atual;
	
	// Built in SQL from ds_versao, then the type's sg_versao_tipo, then ' - Liberada' only when
	// fl_interna = 2, fl_cliente_especifico = 'N' and fl_status = 1. For example, '5.2' and 'R'
	// under those flags give '5.2R - Liberada', and otherwise '5.2R'. In PostgreSQL a null operand
	// makes the whole || result null, so a version with no matching VERSAO_TIPO row yields a null
	// label.
	@Column(name = "DS_VERSAO_ATUAL", length = 30, nullable = false)
	private String ds_versao_atual;
	
	// Target version of the server's update row with the highest id_versao_cli_atualizacao. The
	// join condition compares against max() for that server, so the largest id, not any date,
	// decides which update is shown. A server with no update rows gets null here and in the other
	// atualizando columns.
	@Column(name = "ID_VERSAO_ATUALIZANDO")
	private Long id_versao_atualizando;

	@Column(name = "NR_VERSAO_ATUALIZANDO", nullable = false)
	private Long nr_versao_atualizando;
	
	// Same label rule as ds_versao_atual, applied to the version the latest update row points to.
	@Column(name = "DS_VERSAO_ATUALIZANDO", length = 30, nullable = false)
	private String ds_versao_atualizando;

	// The INICIO default, like the current-time default of dt_status_atualizando, only exists on
	// objects made with new. When Hibernate loads a row, it assigns the value read for the column
	// and replaces the default.
	@Column(name = "FL_STATUS_VERSAO_ATUALIZANDO", length = 1, nullable = false)
	@Convert(converter = StatusVersaoConverter.class)
	private EnStatusVersao fl_status_versao_atualizando = EnStatusVersao.INICIO;

	// Taken from verCliAtualizando.dt_status, the status date of the latest update row. A loaded
	// server without any update row therefore carries null here, not the creation time.
	@Column(name = "DT_STATUS_ATUALIZANDO", nullable = false)
	private Date dt_status_atualizando = Calendar.getInstance().getTime();

	// Read from cli.dt_licenca_expira, so every contract and server row of the same client shows
	// the same expiry.
	@Column(name = "DT_LICENCA_EXPIRA", nullable = true, columnDefinition = "date")
	private Date dt_licenca_expira;

	// Identifier of the view together with id_contrato, since the query gives one row per
	// contract and per server, so a server id repeats across a client's contracts.
	@Id
	@Column(name = "ID_CLI_SERVIDOR")
	private Long id_cli_servidor;

	@Column(name = "DS_DESCRICAO_SERVIDOR", length = 100, nullable = false)
	private String ds_descricao_servidor;
	
	// nm_servidor_pc, ds_so and ds_ip are the keys n, osstr and ip of cs.bl_servidor_json,
	// extracted by jsonb_to_record. When that text is null, empty or fails is_valid_json, the
	// query substitutes '{}'. The row is then still returned with these three fields null instead
	// of the cast raising an error. A missing key likewise gives null.
	@Column(name = "NM_SERVIDOR_PC", length = 1000, nullable = true)
	private String nm_servidor_pc;

	@Column(name = "DS_SO", length = 1000, nullable = true)
	private String ds_so;

 	@Column(name = "DS_IP", length = 1000, nullable = true)
 	private String ds_ip;

	// qt_empresa through qt_vendedor come the same way from cs.bl_dados_json, each typed integer
	// in the record definition. For example, '{"usuario": 3}' gives qt_usuario 3 and null in the
	// other five counts.
	@Column(name = "QT_EMPRESA", nullable = true)
	private Long qt_empresa;

	@Column(name = "QT_USUARIO", nullable = true)
	private Long qt_usuario;

  	@Column(name = "QT_FUNCIONARIO", nullable = true)
  	private Long qt_funcionario;

  	@Column(name = "QT_MOBILE", nullable = true)
  	private Long qt_mobile;

 	@Column(name = "QT_PDV", nullable = true)
 	private Long qt_pdv;

    @Column(name = "QT_VENDEDOR", nullable = true)
    private Long qt_vendedor;
    
    // Name of the person whose id_pessoa equals pes.id_revenda, through a left join on PESSOA;
    // null when the person has no reseller id or it matches no row.
    @Column(name = "NM_REVENDA", length = 300, nullable = true)
    private String nm_revenda;
	//</editor-fold>
    
	//<editor-fold defaultstate="collapsed" desc="Getters Setters">
	public Long getNr_contrato()
	{
		return this.nr_contrato;
	}
	public void setNr_contrato(Long nr_contrato)
	{
		this.nr_contrato=nr_contrato;
	}
	
	public Long getId_cliente()
	{
		return this.id_cliente;
	}
	public void setId_cliente(Long id_cliente)
	{
		this.id_cliente=id_cliente;
	}
	
	public Long getId_contrato()
	{
		return this.id_contrato;
	}
	public void setId_contrato(Long id_contrato)
	{
		this.id_contrato=id_contrato;
	}
	
	public EnStatusPropostaContrato getFl_status()
	{
		return this.fl_status;
	}
	public void setFl_status(EnStatusPropostaContrato fl_status)
	{
		this.fl_status=fl_status;
	}
	
	public String getNm_pessoa()
	{
		return this.nm_pessoa;
	}
	public void setNm_pessoa(String nm_pessoa)
	{
		this.nm_pessoa=nm_pessoa;
	}
	
	public String getNm_fantasia()
	{
		return this.nm_fantasia;
	}
	public void setNm_fantasia(String nm_fantasia)
	{
		this.nm_fantasia=nm_fantasia;
	}
	
	public String getNm_tnc()
	{
		return this.nm_tnc;
	}
	public void setNm_tnc(String nm_tnc)
	{
		this.nm_tnc=nm_tnc;
	}
	
	public Date getDt_licenca_expira() {
		return this.dt_licenca_expira;
	}
	public void setDt_licenca_expira(Date dt_licenca_expira) {
		this.dt_licenca_expira=dt_licenca_expira;
	}
	
	public Long getId_pessoa() {
		return this.id_pessoa;
	}
	public void setId_pessoa(Long id_pessoa) {
		this.id_pessoa=id_pessoa;
	}
	
	public String getNm_contato() {
		return this.nm_contato;
	}
	public void setNm_contato(String nm_contato) {
		this.nm_contato=nm_contato;
	}
	
	public Long getId_cli_servidor() {
		return this.id_cli_servidor;
	}
	public void setId_cli_servidor(Long id_cli_servidor) {
		this.id_cli_servidor=id_cli_servidor;
	}
	
	public String getDs_descricao_servidor() {
		return this.ds_descricao_servidor;
	}
	public void setDs_descricao_servidor(String ds_descricao_servidor) {
		this.ds_descricao_servidor=ds_descricao_servidor;
	}

	public String getDs_so() {
		return this.ds_so;
	}
	public void setDs_so(String ds_so) {
		this.ds_so = ds_so;
	}
	
	public String getDs_ip() {
		return this.ds_ip;
	}
	public void setDs_ip(String ds_ip) {
		this.ds_ip=ds_ip;
	}
	
	public Long getQt_mobile() {
		return this.qt_mobile;
	}
	public void setQt_mobile(Long qt_mobile) {
		this.qt_mobile = qt_mobile;
	}
	
	public Long getQt_usuario() {
		return this.qt_usuario;
	}
	public void setQt_usuario(Long qt_usuario) {
		this.qt_usuario = qt_usuario;
	}
	
	public String getNm_servidor_pc() {
		return nm_servidor_pc;
	}
	public void setNm_servidor_pc(String nm_servidor_pc) {
		this.nm_servidor_pc = nm_servidor_pc;
	}
	
	public Long getQt_empresa() {
		return qt_empresa;
	}
	public void setQt_empresa(Long qt_empresa) {
		this.qt_empresa = qt_empresa;
	}
	
	public Long getQt_funcionario() {
		return qt_funcionario;
	}
	public void setQt_funcionario(Long qt_funcionario) {
		this.qt_funcionario = qt_funcionario;
	}

	public Long getQt_pdv() {
		return qt_pdv;
	}
	public void setQt_pdv(Long qt_pdv) {
		this.qt_pdv = qt_pdv;
	}

	public Long getQt_vendedor() {
		return qt_vendedor;
	}
	public void setQt_vendedor(Long qt_vendedor) {
		this.qt_vendedor = qt_vendedor;
	}

	public Long getId_pk_pessoa() {
		return this.id_pk_pessoa;
	}
	public void setId_pk_pessoa(Long id_pk_pessoa) {
		this.id_pk_pessoa=id_pk_pessoa;
	}

	public Long getId_versao_atualizando() {
		return this.id_versao_atualizando;
	}
	public void setId_versao_atualizando(Long id_versao_atualizando) {
		this.id_versao_atualizando=id_versao_atualizando;
	}
	
	// Null when the server has no update row, because the value arrives through the left joins on
	// VERSAO_CLI_ATUALIZACAO and VERSAO.
	public Long getNr_versao_atualizando() {
		return this.nr_versao_atualizando;
	}
	public void setNr_versao_atualizando(Long nr_versao_atualizando) {
		this.nr_versao_atualizando=nr_versao_atualizando;
	}
	
	public String getDs_versao_atualizando() {
		return this.ds_versao_atualizando;
	}
	public void setDs_versao_atualizando(String ds_versao_atualizando) {
		this.ds_versao_atualizando=ds_versao_atualizando;
	}

	public EnStatusVersao getFl_status_versao_atualizando() {
		return this.fl_status_versao_atualizando;
	}
	public void setFl_status_versao_atualizando(EnStatusVersao fl_status_versao_atualizando) {
		this.fl_status_versao_atualizando=fl_status_versao_atualizando;
	}

	public Date getDt_status_atualizando() {
		return this.dt_status_atualizando;
	}
	public void setDt_status_atualizando(Date dt_status_atualizando) {
		this.dt_status_atualizando=dt_status_atualizando;
	}

	public Long getId_versao_atual() {
		return this.id_versao_atual;
	}
	public void setId_versao_atual(Long id_versao_atual) {
		this.id_versao_atual=id_versao_atual;
	}
	
	public Long getNr_versao_atual() {
		return this.nr_versao_atual;
	}
	public void setNr_versao_atual(Long nr_versao_atual) {
		this.nr_versao_atual=nr_versao_atual;
	}
	
	// Returns the label assembled in SQL, which may carry the type suffix and ' - Liberada' after
	// the raw ds_versao, so it is not the plain version text.
	public String getDs_versao_atual() {
		return this.ds_versao_atual;
	}
	public void setDs_versao_atual(String ds_versao_atual) {
		this.ds_versao_atual=ds_versao_atual;
	}
	
	public String getNm_revenda() {
		return this.nm_revenda;
	}
	public void setNm_revenda(String nm_revenda) {
		this.nm_revenda=nm_revenda;
	}
	//</editor-fold>
}
