/*
 * Maps a user account under a cloud contract and keeps a timeline of its activations and
 * deactivations. Each user points to two CONTRATO rows, one as contract and one as system, and
 * optionally to up to three SERV_CLOUD_VM rows. The user owns its CONTRATO_CLOUD_USUARIO_HISTORICO
 * entries through a cascaded list, which getHistorico renders as one text line per entry. Two
 * read-only formula fields bring in the person names of both contracts for filtering.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.cloud.SERV_CLOUD_VM;
import br.com.melvetro.db.map.sistema.lista.FormulaPesquisa;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.Formula;
import org.hibernate.annotations.SelectBeforeUpdate;

/**
 * Ids come from seq_contrato_cloud_usuario one value per call, since allocationSize is 1.
 * DynamicInsert leaves null properties out of the INSERT, so a null dt_cadastro, for example, lets
 * the column default now() apply. DynamicUpdate writes only changed columns. SelectBeforeUpdate
 * reads the row before updating a detached instance, so an unchanged instance issues no UPDATE.
 */
@Entity
@SequenceGenerator(
	name = "seq_contrato_cloud_usuario_hibernate",
	sequenceName = "seq_contrato_cloud_usuario",
	allocationSize = 1,
	initialValue = 1)
@Table(name="CONTRATO_CLOUD_USUARIO")
@SelectBeforeUpdate
@DynamicInsert
@DynamicUpdate
public class CONTRATO_CLOUD_USUARIO extends TenantConta implements Serializable {
	
	private static final long serialVersionUID = 5995243392999204622L;

	/**
	 * Id Contrato Cloud Usuario
	 */
	@Id
	@GeneratedValue(generator = "seq_contrato_cloud_usuario_hibernate")
	@Column(name="ID_CONTRATO_CLOUD_USUARIO")
	private Long id_contrato_cloud_usuario;
	
	/**
	 * Data do cadastro
	 */
	@Column(name="DT_CADASTRO", nullable=false, columnDefinition="timestamp without time zone default now()")
	private Date dt_cadastro = Calendar.getInstance().getTime();

	/**
	 * Nome para usuario
	 */
	@Column(name="NM_USUARIO", length=40, nullable=false)
	private String nm_usuario;

	/**
	 * Nome para pessoa
	 */
	@Column(name="NM_PESSOA", length=100, nullable=true)
	private String nm_pessoa;

	/**
	 * Senha
	 */
	@Column(name="DS_SENHA", length=40, nullable=true)
	private String ds_senha;
	
	/**
	 * Nome da Empresa
	 */
	@Column(name="NM_EMPRESA", length=100, nullable=true)
	private String nm_empresa;
	
	/**
	 * Contrato
	 */
	@ManyToOne(optional=false, cascade=CascadeType.REFRESH)
	@JoinColumn(name="ID_CONTRATO", nullable=true)
	private CONTRATO contrato;
	
	/**
	 * Sistema
	 */
	@ManyToOne(optional=false, cascade=CascadeType.REFRESH)
	@JoinColumn(name="ID_CONTRATO_SISTEMA", nullable=true)
	private CONTRATO sistema;
	/**
	 * WTS
	 */
	@ManyToOne(optional=true, cascade=CascadeType.REFRESH)
    @JoinColumn(name="ID_SERV_WTS", nullable=true)
	private SERV_CLOUD_VM wts;

	
	/**
	 * Optional SERV_CLOUD_VM link through ID_SERV_TUNEL that may stay null; with only REFRESH
	 * cascaded, saving the user never saves the VM.
	 */
	@ManyToOne(optional=true, cascade=CascadeType.REFRESH)
    @JoinColumn(name="ID_SERV_TUNEL", nullable=true)
	private SERV_CLOUD_VM tunel;
	
	
	/**
	 * Like tunel, an optional SERV_CLOUD_VM link, here through ID_SERV_SC.
	 */
	@ManyToOne(optional=true, cascade=CascadeType.REFRESH)
    @JoinColumn(name="ID_SERV_SC", nullable=true)
	private SERV_CLOUD_VM sc;
	
	/**
	 * Fl Ativo
	 */
	@Column(name="FL_ATIVO", length=1, nullable=false, columnDefinition="character varying(1) default 'S'")
	@Convert(converter=SimNaoConverter.class)
	private EnSimNao fl_ativo = EnSimNao.SIM;
	

	/**
	 * Descricao
	 */
	@Column(name="DS_OBSERVACAO", nullable=true, columnDefinition="text")
	private String ds_observacao;

	/**
	 * The history rows own the foreign key (mappedBy usuario), so each entry needs setUsuario.
	 * CascadeType.ALL with orphanRemoval saves new entries along with the user and deletes any
	 * entry removed from the list. The list loads lazily, ordered by dt_cadastro. With SUBSELECT,
	 * touching one user's list loads the lists of every user from the same query in one extra
	 * select.
	 */
	@OneToMany(mappedBy="usuario", targetEntity=CONTRATO_CLOUD_USUARIO_HISTORICO.class, fetch=FetchType.LAZY, cascade= {CascadeType.ALL}, orphanRemoval=true)
	@Fetch(FetchMode.SUBSELECT)
	@OrderBy("dt_cadastro")
	private List<CONTRATO_CLOUD_USUARIO_HISTORICO> historicos;
	
	/**
	 * Pessoa do Contrato de Cloud (somente para o filtro)
	 */
	@Formula(value="(select p.nm_pessoa from PESSOA p, CONTRATO c where p.id_pessoa = c.id_pessoa and c.id_contrato = id_contrato)")
	@FormulaPesquisa(value="exists(select 1 from PESSOA p, CONTRATO c where p.id_pessoa = c.id_pessoa and c.id_contrato = {alias}.id_contrato and TRANSLATE(upper(p.nm_pessoa), 'ÂÁÀÄÃÊÉÈËÎÍÌÏÔÓÒÖÕÛÚÙÜÇ', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
	private String contrato_cloud_pessoa;
	
	/**
	 * Pessoa do Sistema (somente para o filtro)
	 */
	@Formula(value="(select p.nm_pessoa from PESSOA p, CONTRATO c where p.id_pessoa = c.id_pessoa and c.id_contrato = id_contrato_sistema)")
	@FormulaPesquisa(value="exists(select 1 from PESSOA p, CONTRATO c where p.id_pessoa = c.id_pessoa and c.id_contrato = {alias}.id_contrato_sistema and TRANSLATE(upper(p.nm_pessoa), 'ÂÁÀÄÃÊÉÈËÎÍÌÏÔÓÒÖÕÛÚÙÜÇ', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
	private String contrato_sistema_pessoa;
	
	
	public Long getId_contrato_cloud_usuario() {
		return id_contrato_cloud_usuario;
	}


	public void setId_contrato_cloud_usuario(Long id_contrato_cloud_usuario) {
		this.id_contrato_cloud_usuario = id_contrato_cloud_usuario;
	}


	/**
	 * Set to the construction time by the initializer, so the column's now() default is reached
	 * only when this is set to null before insert.
	 */
	public Date getDt_cadastro() {
		return dt_cadastro;
	}


	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}


	public String getNm_usuario() {
		return nm_usuario;
	}


	public void setNm_usuario(String nm_usuario) {
		this.nm_usuario = nm_usuario;
	}


	public String getNm_pessoa() {
		return nm_pessoa;
	}


	public void setNm_pessoa(String nm_pessoa) {
		this.nm_pessoa = nm_pessoa;
	}


	public String getDs_senha() {
		return ds_senha;
	}


	public void setDs_senha(String ds_senha) {
		this.ds_senha = ds_senha;
	}


	public String getNm_empresa() {
		return nm_empresa;
	}


	public void setNm_empresa(String nm_empresa) {
		this.nm_empresa = nm_empresa;
	}


	public CONTRATO getContrato() {
		return contrato;
	}


	/**
	 * With CascadeType.REFRESH only, persisting, merging or removing this user never persists,
	 * merges or removes the referenced CONTRATO.
	 */
	public void setContrato(CONTRATO contrato) {
		this.contrato = contrato;
	}


	public CONTRATO getSistema() {
		return sistema;
	}


	/**
	 * This also points to a CONTRATO, with the same REFRESH cascade as contrato, joined through
	 * ID_CONTRATO_SISTEMA.
	 */
	public void setSistema(CONTRATO sistema) {
		this.sistema = sistema;
	}


	public EnSimNao getFl_ativo() {
		return fl_ativo;
	}


	public void setFl_ativo(EnSimNao fl_ativo) {
		this.fl_ativo = fl_ativo;
	}


	public List<CONTRATO_CLOUD_USUARIO_HISTORICO> getHistoricos() {
		return historicos;
	}


	/**
	 * With orphanRemoval, change a managed user's list in place, because Hibernate rejects a flush
	 * where the original all-delete-orphan collection is no longer referenced.
	 */
	public void setHistoricos(List<CONTRATO_CLOUD_USUARIO_HISTORICO> historicos) {
		this.historicos = historicos;
	}
	
	/**
	 * Builds one line per history entry, "Ativado em: " or "Inativado em: " followed by the entry
	 * date, with newlines between lines and none at the end. For two entries, the first SIM and
	 * the second not, it gives "Ativado em: <date>\nInativado em: <date>". Reading historicos may
	 * trigger its lazy load, which needs an open session.
	 */
	@Transient
	public String getHistorico() {
		
		// A new formatter on each call, since SimpleDateFormat is not thread-safe; it uses the
		// JVM's default time zone.
		DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
		
		// Starting from null lets the loop tell the first entry apart, so the separator goes only
		// between entries, and a null or empty list returns null rather than "".
		String retorno = null;
		if (historicos!=null) {
			
			for (CONTRATO_CLOUD_USUARIO_HISTORICO historico:historicos) {
				
				if (retorno==null) {
					retorno = "";
				} else {
					retorno+="\n";
				}
				
				// Any value other than SIM, null included, is reported as an inactivation.
				retorno += EnSimNao.SIM.equals(historico.getFl_ativo()) ? "Ativado em: " : "Inativado em: ";
				retorno+=formatter.format(historico.getDt_cadastro());
			}
		}
		return retorno;
	}


	public String getContrato_cloud_pessoa() {
		return contrato_cloud_pessoa;
	}


	public void setContrato_cloud_pessoa(String contrato_cloud_pessoa) {
		this.contrato_cloud_pessoa = contrato_cloud_pessoa;
	}


	/**
	 * Same as contrato_cloud_pessoa, but the subselect follows id_contrato_sistema.
	 */
	public String getContrato_sistema_pessoa() {
		return contrato_sistema_pessoa;
	}


	public void setContrato_sistema_pessoa(String contrato_sistema_pessoa) {
		this.contrato_sistema_pessoa = contrato_sistema_pessoa;
	}


	public SERV_CLOUD_VM getWts() {
		return wts;
	}


	public void setWts(SERV_CLOUD_VM wts) {
		this.wts = wts;
	}


	public SERV_CLOUD_VM getTunel() {
		return tunel;
	}


	public void setTunel(SERV_CLOUD_VM tunel) {
		this.tunel = tunel;
	}


	public String getDs_observacao() {
		return ds_observacao;
	}


	public void setDs_observacao(String ds_observacao) {
		this.ds_observacao = ds_observacao;
	}


	public SERV_CLOUD_VM getSc() {
		return sc;
	}


	public void setSc(SERV_CLOUD_VM sc) {
		this.sc = sc;
	}
}
