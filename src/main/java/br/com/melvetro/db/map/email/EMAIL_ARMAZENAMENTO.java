/*
 * Maps one stored message of a mail account to the EMAIL_ARMAZENAMENTO table, linked to its EMAIL
 * account and to the USUARIO_EMPRESA that owns it. Sender, reply address, subject, body and flags
 * are plain columns. The To, CC and CCO addresses live in EMAIL_ARMAZENAMENTO_PARA child rows,
 * which armazenamentosPara maps and cascades. Read-only @Formula fields fold those rows into
 * ';'-joined strings at load time, and matching @FormulaPesquisa strings give an exists subquery
 * for each. The formulas use PostgreSQL syntax such as array_agg and ::text.
 */
package br.com.melvetro.db.map.email;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.email.converter.TipoEmailConverter;
import br.com.melvetro.db.en.email.en.EnTipoEmail;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.sistema.lista.FormulaPesquisa;
import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.db.map.usuario.USUARIO_EMPRESA;

import java.io.Serializable;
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

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.Formula;

/**
 * As in EMAIL, allocationSize 1 fetches one sequence value per insert.
 */
@Entity
@SequenceGenerator(
		name = "seq_email_armazenamento_hibernate"
		, sequenceName = "seq_email_armazenamento"
		, allocationSize = 1
		, initialValue = 1)
@Table(name="EMAIL_ARMAZENAMENTO")
public class EMAIL_ARMAZENAMENTO extends TenantConta implements Serializable {

	private static final long serialVersionUID = -6391256781685726334L;
	
	@Id
	@GeneratedValue(generator  ="seq_email_armazenamento_hibernate")
	@Column(name = "ID_EMAIL_ARMAZENAMENTO")
	private Long id_email_armazenamento;
	
	/**
	 * This field owns the ID_EMAIL column, because EMAIL.armazenamentos is mappedBy "email".
	 * Adding a message only to the account's list without calling setEmail leaves the column null,
	 * which the not-null constraint rejects at insert.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_EMAIL", nullable = false)
	private EMAIL email;
	
	/**
	 * Stored as a code of up to three characters through TipoEmailConverter.
	 */
	@Column(name = "FL_TIPO", length = 3, nullable = false)
	@Convert(converter = TipoEmailConverter.class)
	private EnTipoEmail fl_tipo;
	
	@Column(name = "FL_ORIGEM", length = 1000, nullable = true)
	private String fl_origem;
	
	/**
	 * Required owner link, refreshed with this row but never saved or deleted through it.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_USUARIO_EMPRESA", nullable = false)
	private USUARIO_EMPRESA usuarioEmpresa;
	
	@Column(name = "DS_USUARIO_EMAIL_ENVIO", length = 100, nullable = true)
	private String ds_usuario_email_envio;
	
	@Column(name = "DS_EMAIL_ENVIO", length = 100, nullable = false)
	private String ds_email_envio;
	
	@Column(name = "DS_EMAIL_RESPOSTA", length = 100, nullable = false)
	private String ds_email_resposta;
	
	@Column(name = "DS_ASSUNTO", length = 300, nullable = false)
	private String ds_assunto;	
	
	/**
	 * Declared as a text column, so the body has no length limit in the database.
	 */
	@Column(name = "DS_CORPO", nullable = true, columnDefinition="text")
	private String ds_corpo;

	@Column(name = "NR_ANEXO", nullable = true)
	private Long nr_anexo;

	@Column(name = "FL_AUTOMATICO", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_automatico = EnSimNao.NAO;

	/**
	 * Takes the time the Java object is built, not the insert time; loaded rows replace it with
	 * the stored value. EMAIL sorts its list by this field.
	 */
	@Column(name = "DT_CADASTRO", nullable = false)
	private Date dt_cadastro = Calendar.getInstance().getTime();
	
	/**
	 * Starts as read (SIM) both in Java and by column default, so only code that sets NAO marks a
	 * message unread.
	 */
	@Column(name = "FL_LIDO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'S'" )
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_lido = EnSimNao.SIM;
	
	@Column(name = "DS_MESSAGE_ID", length = 400, nullable = true)
	private String ds_message_id;
	
	/**
	 * Deletion flag, default NAO; setting it keeps the row in the table.
	 */
	@Column(name = "FL_EXCLUIDO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'" )
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_excluido = EnSimNao.NAO;
	
	
	/**
	 * Hibernate embeds this subquery in each select and qualifies the bare id_email_armazenamento
	 * with this entity's alias. array_agg gathers the TO addresses and array_to_string joins them
	 * with ';'; with no ORDER BY their order is not fixed. Rows a@x and b@y give "a@x;b@y", and
	 * substring from 0 for 1000 keeps at most 999 characters. When no TO row exists the aggregate
	 * is null and COALESCE turns it into "". In the FormulaPesquisa string, {alias} marks the
	 * outer table and ? follows ds_email::text.
	 */
	@Formula(value = "(select COALESCE((substring(array_to_string(array_agg(eap.ds_email),';'),0,1000)), '') "
					+ "from EMAIL_ARMAZENAMENTO_PARA eap where eap.id_email_armazenamento = id_email_armazenamento "
					+ "and eap.fl_tipo = 'TO')")
	@FormulaPesquisa(value = "exists(select 1 from EMAIL_ARMAZENAMENTO_PARA eap where eap.id_email_armazenamento = {alias}.id_email_armazenamento and eap.fl_tipo = 'TO' and eap.ds_email::text ?)")
	private String ds_email_para;
	
	
	/**
	 * Same construction as ds_email_para, restricted to rows with fl_tipo 'CC'.
	 */
	@Formula(value = "(select COALESCE((substring(array_to_string(array_agg(eap.ds_email),';'),0,1000)), '') "
					+ "from EMAIL_ARMAZENAMENTO_PARA eap where eap.id_email_armazenamento = id_email_armazenamento "
					+ "and eap.fl_tipo = 'CC')")
	@FormulaPesquisa(value = "exists(select 1 from EMAIL_ARMAZENAMENTO_PARA eap where eap.id_email_armazenamento = {alias}.id_email_armazenamento and eap.fl_tipo = 'CC' and eap.ds_email::text ?)")
	private String ds_email_para_cc;
	
	/**
	 * Same construction again, restricted to rows with fl_tipo 'CCO'.
	 */
	@Formula(value = "(select COALESCE((substring(array_to_string(array_agg(eap.ds_email),';'),0,1000)), '') "
	+ "from EMAIL_ARMAZENAMENTO_PARA eap where eap.id_email_armazenamento = id_email_armazenamento "
	+ "and eap.fl_tipo = 'CCO')")
	@FormulaPesquisa(value = "exists(select 1 from EMAIL_ARMAZENAMENTO_PARA eap where eap.id_email_armazenamento = {alias}.id_email_armazenamento and eap.fl_tipo = 'CCO' and eap.ds_email::text ?)")
	private String ds_email_para_cco;
	
	/**
	 * Joins this row to USUARIO_EMPRESA and USUARIO to read the owner's nm_pessoa. Because the
	 * match is on the primary key, the subquery returns at most one row.
	 */
	@Formula(value = "(select u.nm_pessoa "
			+ "from EMAIL_ARMAZENAMENTO ea join USUARIO_EMPRESA ue on (ue.id_usuario_empresa = ea.id_usuario_empresa) "
			+ "join USUARIO u on (u.id_usuario = ue.id_usuario) "
			+ "where ea.id_email_armazenamento = id_email_armazenamento) ")
	@FormulaPesquisa(value = "exists(select 1 from EMAIL_ARMAZENAMENTO ea join USUARIO_EMPRESA ue on (ue.id_usuario_empresa = ea.id_usuario_empresa) join USUARIO u on (u.id_usuario = ue.id_usuario) where ea.id_email_armazenamento = {alias}.id_email_armazenamento and u.nm_pessoa::text ?)")
	private String ds_usuario_empresa_usuario_nm_pessoa;
	
	/**
	 * Recipient rows, which own their link through emailArmazenamento and are saved and deleted
	 * with this message. Ordering by key returns them in insertion order. The formula strings
	 * above read only committed rows, so recipients added here appear in them only after a reload.
	 */
	@OneToMany(mappedBy = "emailArmazenamento"
			, targetEntity = EMAIL_ARMAZENAMENTO_PARA.class
			, fetch = FetchType.LAZY
			, cascade = CascadeType.ALL
			, orphanRemoval = true)
	@Fetch(FetchMode.SUBSELECT)
	@OrderBy("id_email_armazenamento_para")
	private List<EMAIL_ARMAZENAMENTO_PARA> armazenamentosPara;		
	
	public Long getId_email_armazenamento() {
		return id_email_armazenamento;
	}


	public void setId_email_armazenamento(Long id_email_armazenamento) {
		this.id_email_armazenamento = id_email_armazenamento;
	}		
	

	public EMAIL getEmail() {
		return email;
	}


	public void setEmail(EMAIL email) {
		this.email = email;
	}

	public EnTipoEmail getFl_tipo() {
		return fl_tipo;
	}

	public void setFl_tipo(EnTipoEmail fl_tipo) {
		this.fl_tipo = fl_tipo;
	}
	
	public String getFl_origem() {
		return fl_origem;
	}


	public void setFl_origem(String fl_origem) {
		this.fl_origem = fl_origem;
	}


	public String getDs_usuario_email_envio() {
		return ds_usuario_email_envio;
	}


	public void setDs_usuario_email_envio(String ds_usuario_email_envio) {
		this.ds_usuario_email_envio = ds_usuario_email_envio;
	}


	public String getDs_email_envio() {
		return ds_email_envio;
	}


	public void setDs_email_envio(String ds_email_envio) {
		this.ds_email_envio = ds_email_envio;
	}


	public String getDs_email_resposta() {
		return ds_email_resposta;
	}


	public void setDs_email_resposta(String ds_email_resposta) {
		this.ds_email_resposta = ds_email_resposta;
	}


	public String getDs_assunto() {
		return ds_assunto;
	}


	public void setDs_assunto(String ds_assunto) {
		this.ds_assunto = ds_assunto;
	}	

	public String getDs_corpo() {
		return ds_corpo;
	}
	
	public void setDs_corpo(String ds_corpo) {
		this.ds_corpo = ds_corpo;
	}

	public Long getNr_anexo() {
		return nr_anexo;
	}

	public void setNr_anexo(Long nr_anexo) {
		this.nr_anexo = nr_anexo;
	}


	public EnSimNao getFl_automatico() {
		return fl_automatico;
	}


	public void setFl_automatico(EnSimNao fl_automatico) {
		this.fl_automatico = fl_automatico;
	}


	public Date getDt_cadastro() {
		return dt_cadastro;
	}


	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}


	public List<EMAIL_ARMAZENAMENTO_PARA> getArmazenamentosPara() {
		return armazenamentosPara;
	}


	public void setArmazenamentosPara(List<EMAIL_ARMAZENAMENTO_PARA> armazenamentosPara) {
		this.armazenamentosPara = armazenamentosPara;
	}


	public USUARIO_EMPRESA getUsuarioEmpresa() {
		return usuarioEmpresa;
	}


	public void setUsuarioEmpresa(USUARIO_EMPRESA usuarioEmpresa) {
		this.usuarioEmpresa = usuarioEmpresa;
	}


	/**
	 * The formula fields have no setters and stay null on unsaved instances, since only loading or
	 * refreshing fills them.
	 */
	public String getDs_email_para() {
		return ds_email_para;
	}


	public String getDs_email_para_cc() {
		return ds_email_para_cc;
	}
	
	public String getDs_email_para_cco() {
		return ds_email_para_cco;
	}

	public EnSimNao getFl_lido() {
		return fl_lido;
	}


	public void setFl_lido(EnSimNao fl_lido) {
		this.fl_lido = fl_lido;
	}


	public String getDs_message_id() {
		return ds_message_id;
	}


	public void setDs_message_id(String ds_message_id) {
		this.ds_message_id = ds_message_id;
	}

	public EnSimNao getFl_excluido() {
		return fl_excluido;
	}

	public void setFl_excluido(EnSimNao fl_excluido) {
		this.fl_excluido = fl_excluido;
	}
	
	/**
	 * Uses the is prefix, unlike the get*_boolean accessors in EMAIL. It is true only for SIM, so
	 * null reads as false.
	 */
	public boolean isFl_lido_boolean() {
		return EnSimNao.SIM.equals(this.fl_lido);
	}
	
	public void setFl_lido_boolean(boolean fl_lido_boolean) {
		this.fl_lido = fl_lido_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}

	/**
	 * Owner name filled by the formula on load; it is null before the entity has been read from
	 * the database.
	 */
	public String getDs_usuario_empresa_usuario_nm_pessoa() {
		return ds_usuario_empresa_usuario_nm_pessoa;
	}
}
