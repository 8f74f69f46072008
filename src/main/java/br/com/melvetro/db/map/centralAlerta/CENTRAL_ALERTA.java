/*
 * Maps an alert raised for a client's server and system. It records error text, message, subject,
 * SQL, a disk figure and the workstation user, plus a status, an optional responsible user and a
 * resolution date. Ids come from sequence seq_central_alerta, and the client, server and system
 * links are mandatory. The class-level tenantFilterRevenda filter, once enabled on a Hibernate
 * session, narrows query results to alerts whose client is tied to a given id_revenda.
 */
package br.com.melvetro.db.map.centralAlerta;

import br.com.melvetro.db.en.centralAlerta.converter.StatusCentralAlertaConverter;
import br.com.melvetro.db.en.centralAlerta.en.EnStatusCentralAlerta;
import br.com.melvetro.db.map.BaseEntity;
import br.com.melvetro.db.map.favo.CLIENTE;
import br.com.melvetro.db.map.favo.CLI_SERVIDOR;
import br.com.melvetro.db.map.favo.SISTEMA;
import br.com.melvetro.db.map.usuario.USUARIO;
import br.com.melvetro.lib.anexo.AnexoUtil;

import java.beans.Transient;
import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Filter;
import org.hibernate.annotations.FilterDef;
import org.hibernate.annotations.Filters;
import org.hibernate.annotations.ParamDef;

/**
 * Erros disparados por algum sistema, gerando um alerta a nivel de servidor de sistema.
 */
@Entity
@SequenceGenerator(name = "seq_central_alerta_hibernate", sequenceName = "seq_central_alerta", 
	allocationSize = 1, initialValue = 1)
@Table( name= "CENTRAL_ALERTA" )
@FilterDef(name = "tenantFilterRevenda", parameters = { @ParamDef(name = "id_tenant_revenda", type = "long") } )
@Filters( { 
	// With :id_tenant_revenda = -1 every row passes. Otherwise a row is kept only when the
	// id_revenda of the pessoa holding a contrato for the alert's id_cliente equals the parameter;
	// for example, 7 keeps alerts of clients contracted through pessoa rows with id_revenda 7.
	@Filter(name="tenantFilterRevenda", condition="case :id_tenant_revenda when -1 then 1=1 else (:id_tenant_revenda = (select p.id_revenda from pessoa p, contrato c where p.id_pessoa = c.id_pessoa and c.id_cliente = id_cliente)) end")
})
public class CENTRAL_ALERTA extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 7785657698185047129L;

	// With allocationSize 1, each new alert makes one sequence call, and no block of ids is cached
	// in memory.
	@Id
	@GeneratedValue(generator = "seq_central_alerta_hibernate")
	@Column( name = "ID_CENTRAL_ALERTA")
	private Long id_central_alerta;
	
	// Set to the moment the object is constructed; the now() default in columnDefinition only
	// affects the generated column DDL and inserts that omit the column.
	@Column( name = "DT_CADASTRO", nullable = false, columnDefinition = "timestamp without time zone default now()" )
	private Date dt_cadastro = Calendar.getInstance().getTime();
	
	// These mandatory links cascade only REFRESH, so the client, server and system must already be
	// persisted; saving an alert does not save them.
	@ManyToOne( optional = false, cascade = CascadeType.REFRESH )
	@JoinColumn(name = "ID_CLIENTE", nullable = false)
	private CLIENTE cliente;
	
	@ManyToOne( optional = false, cascade = CascadeType.REFRESH )
	@JoinColumn( name = "ID_CLI_SERVIDOR", nullable = false )
	private CLI_SERVIDOR servidor;
	
	@ManyToOne( optional = false, cascade = CascadeType.REFRESH )
	@JoinColumn(name = "ID_SISTEMA", nullable = false)
	private SISTEMA sistema;
	
	@Column( name = "DT_ALERTA", nullable = true )
	private Date dt_alerta;
	
	@Column( name = "DS_ERRO", nullable = true, columnDefinition = "text" )
	private String ds_erro;
	
	@Column( name = "DS_MENSAGEM", nullable = true, columnDefinition = "text" )
	private String ds_mensagem;
	
	@Column( name = "DS_ASSUNTO", length = 200, nullable = true )
	private String ds_assunto;
	
	@Column(name = "DS_SQL", nullable = true, columnDefinition = "text")
	private String ds_sql;
	
	// Raw value shown through getEspacoDiscoFormatado; nullable.
	@Column(name = "NR_PC_ESPACO_DISCO", nullable = true)
	private Long nr_pc_espaco_disco;
	
	@Column(name = "DS_PC_USUARIO", length = 200, nullable = true)
	private String ds_pc_usuario;
	
	// Optional; only REFRESH is cascaded, so an assigned user must already exist.
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_USUARIO", nullable = true)
	private USUARIO responsavel;
	
	// Starts null in Java while the column is not null with DDL default 'A', so a status should be
	// set before saving; stored as one character by StatusCentralAlertaConverter.
	@Column( name = "FL_STATUS", length = 1, nullable = false, columnDefinition = "character varying(1) default 'A'")
	@Convert(converter = StatusCentralAlertaConverter.class)
	private EnStatusCentralAlerta fl_status;

	// Set independently of fl_status; no code in this class ties the two together.
	@Column( name = "DT_RESOLVIDO", nullable = true )
	private Date dt_resolvido;
	
	@Column( name = "DS_OBSERVACAO", length = 250, nullable = true )
	private String ds_observacao;

	public Long getId_central_alerta() {
		return id_central_alerta;
	}

	public void setId_central_alerta(Long id_central_alerta) {
		this.id_central_alerta = id_central_alerta;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public CLIENTE getCliente() {
		return cliente;
	}

	public void setCliente(CLIENTE cliente) {
		this.cliente = cliente;
	}

	public CLI_SERVIDOR getServidor() {
		return servidor;
	}

	public void setServidor(CLI_SERVIDOR servidor) {
		this.servidor = servidor;
	}

	public SISTEMA getSistema() {
		return sistema;
	}

	public void setSistema(SISTEMA sistema) {
		this.sistema = sistema;
	}

	public Date getDt_alerta() {
		return dt_alerta;
	}

	public void setDt_alerta(Date dt_alerta) {
		this.dt_alerta = dt_alerta;
	}

	public String getDs_erro() {
		return ds_erro;
	}

	public void setDs_erro(String ds_erro) {
		this.ds_erro = ds_erro;
	}

	public String getDs_mensagem() {
		return ds_mensagem;
	}

	public void setDs_mensagem(String ds_mensagem) {
		this.ds_mensagem = ds_mensagem;
	}

	public String getDs_assunto() {
		return ds_assunto;
	}

	public void setDs_assunto(String ds_assunto) {
		this.ds_assunto = ds_assunto;
	}

	public String getDs_sql() {
		return ds_sql;
	}

	public void setDs_sql(String ds_sql) {
		this.ds_sql = ds_sql;
	}

	public Long getNr_pc_espaco_disco() {
		return nr_pc_espaco_disco;
	}

	public void setNr_pc_espaco_disco(Long nr_pc_espaco_disco) {
		this.nr_pc_espaco_disco = nr_pc_espaco_disco;
	}

	public String getDs_pc_usuario() {
		return ds_pc_usuario;
	}

	public void setDs_pc_usuario(String ds_pc_usuario) {
		this.ds_pc_usuario = ds_pc_usuario;
	}

	public USUARIO getResponsavel() {
		return responsavel;
	}

	public void setResponsavel(USUARIO responsavel) {
		this.responsavel = responsavel;
	}

	public EnStatusCentralAlerta getFl_status() {
		return fl_status;
	}

	public void setFl_status(EnStatusCentralAlerta fl_status) {
		this.fl_status = fl_status;
	}

	public Date getDt_resolvido() {
		return dt_resolvido;
	}

	public void setDt_resolvido(Date dt_resolvido) {
		this.dt_resolvido = dt_resolvido;
	}
	
	// Field access applies because @Id sits on fields, so this getter is not a mapped column; the
	// annotation imported here is java.beans.Transient. The nullable nr_pc_espaco_disco is passed
	// to the AnexoUtil formatter as is.
	@Transient
	public String getEspacoDiscoFormatado() {
		return AnexoUtil.getInstance().getTamanhoArquivo(nr_pc_espaco_disco);
	}
	
	// Discards its argument: the formatted value is always recomputed from nr_pc_espaco_disco.
	@Transient
	public void setEspacoDiscoFormatado(String tamanho) {
	}

	public String getDs_observacao() {
		return ds_observacao;
	}

	public void setDs_observacao(String ds_observacao) {
		this.ds_observacao = ds_observacao;
	}

}
