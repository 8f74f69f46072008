/*
 * Maps one row of ASSINATURA_ELETRONICA_DOCUMENTO_SIGNATARIO as a JPA entity: an entry tied to one
 * ASSINATURA_ELETRONICA_DOCUMENTO and carrying a required e-mail, plus the options and status
 * flags kept for that entry. Each enum field is stored through its own @Convert converter into a
 * column declared one character wide. Most columns are not null, so those fields get a Java
 * default when the object is built. The class has no logic beyond getters and setters. The
 * persistence provider reads and writes the fields directly, because @Id sits on a field.
 */
package br.com.melvetro.db.map.assinaturaEletronica;

import br.com.melvetro.db.en.assinaturaEletronica.converter.AssinaturaAcaoConverter;
import br.com.melvetro.db.en.assinaturaEletronica.converter.AssinaturaMetodoAutenticacaoConverter;
import br.com.melvetro.db.en.assinaturaEletronica.converter.AssinaturaSignatarioStatusEmailConverter;
import br.com.melvetro.db.en.assinaturaEletronica.converter.AssinaturaTipoCertificadoConverter;
import br.com.melvetro.db.en.assinaturaEletronica.en.EnAssinaturaAcao;
import br.com.melvetro.db.en.assinaturaEletronica.en.EnAssinaturaMetodoAutenticacao;
import br.com.melvetro.db.en.assinaturaEletronica.en.EnAssinaturaSignatarioStatusEmail;
import br.com.melvetro.db.en.assinaturaEletronica.en.EnAssinaturaTipoCertificado;
import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.tenant.TenantEmpresa;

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

@Entity
@SequenceGenerator(name = "seq_assinatura_eletronica_documento_signatario_hibernate", sequenceName = "seq_assinatura_eletronica_documento_signatario", allocationSize = 1, initialValue = 1)
@Table(name = "ASSINATURA_ELETRONICA_DOCUMENTO_SIGNATARIO")
public class ASSINATURA_ELETRONICA_DOCUMENTO_SIGNATARIO extends TenantEmpresa implements Serializable {

	private static final long serialVersionUID = 1057661704333118680L;

	@Id
	@GeneratedValue(generator = "seq_assinatura_eletronica_documento_signatario_hibernate")
	@Column(name = "ID_ASSINATURA_ELETRONICA_DOCUMENTO_SIGNATARIO")
	private Long id_assinatura_eletronica_documento_signatario;

	/**
	 * REFRESH is the only cascade, so saving or removing this row never saves or removes the
	 * document. The document must already exist and be set before persisting, because the join
	 * column is not null. With no fetch setting, this many-to-one loads eagerly.
	 */
	@ManyToOne(optional = false, cascade = { CascadeType.REFRESH })
	@JoinColumn(name = "ID_ASSINATURA_ELETRONICA_DOCUMENTO", nullable = false)
	private ASSINATURA_ELETRONICA_DOCUMENTO documento;

	/**
	 * The initializer stamps the time the Java object is built, not the time it is saved. The
	 * now() default in columnDefinition only shapes generated DDL and inserts made without this
	 * column. When a row is loaded, the stored value replaces the initializer.
	 */
	@Column(name = "DT_CADASTRO", nullable = false, columnDefinition = "timestamp without time zone default now()")
	private Date dt_cadastro = Calendar.getInstance().getTime();

	@Column(name = "DS_EMAIL", length = 100, nullable = false)
	private String ds_email;

	/**
	 * Defaults to ASSINAR; the converter turns the enum into the one-character code stored in
	 * FL_ACAO.
	 */
	@Column(name = "FL_ACAO", length = 1, nullable = false)
	@Convert(converter = AssinaturaAcaoConverter.class)
	private EnAssinaturaAcao fl_acao = EnAssinaturaAcao.ASSINAR;

	/**
	 * The 'N' default in columnDefinition only matters for generated DDL and for inserts that
	 * leave the column out. Rows saved through this class carry the Java default NAO unless a
	 * setter changed it, and the same holds for each SimNao flag below.
	 */
	@Column(name = "FL_ESTRANGEIRO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_estrangeiro = EnSimNao.NAO;

	/**
	 * Starts at the constant chosen in the initializer. This column declares no database default,
	 * so the Java value is what gets inserted.
	 */
	@Column(name = "FL_TIPO_CERTIFICADO", length = 1, nullable = false)
	@Convert(converter = AssinaturaTipoCertificadoConverter.class)
	private EnAssinaturaTipoCertificado fl_tipo_certificado = EnAssinaturaTipoCertificado.D4SIGN;

	@Column(name = "FL_ASSINATURA_PRESENCIAL", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_assinatura_presencial = EnSimNao.NAO;

	@Column(name = "FL_APRESENTAR_DOCUMENTO_FOTO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_apresentar_documento_foto = EnSimNao.NAO;

	@Column(name = "FL_APRESENTAR_SELFIE", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_apresentar_selfie = EnSimNao.NAO;

	/**
	 * Defaults to EMAIL. Nothing in this class checks that ds_sms is filled when another method is
	 * chosen, and ds_sms itself is nullable.
	 */
	@Column(name = "FL_METODO_AUTENTICACAO", length = 1, nullable = false)
	@Convert(converter = AssinaturaMetodoAutenticacaoConverter.class)
	private EnAssinaturaMetodoAutenticacao fl_metodo_autenticacao = EnAssinaturaMetodoAutenticacao.EMAIL;

	/**
	 * Declared up to 20 characters. That limit lives in the column definition; the setter stores
	 * whatever it is given.
	 */
	@Column(name = "DS_SMS", length = 20, nullable = true)
	private String ds_sms;

	@Column(name = "FL_PODE_ENVIAR_DOCUMENTOS", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_pode_enviar_documentos = EnSimNao.NAO;

	/**
	 * Nullable text of up to 1000 characters, stored as given. It is not parsed here and not tied
	 * to fl_pode_enviar_documentos by any code in this class.
	 */
	@Column(name = "DS_DOCUMENTOS_ENVIAR", length = 1000, nullable = true)
	private String ds_documentos_enviar;

	/**
	 * This field and the next two nullable strings start as null on a new row. Only their setters
	 * assign them.
	 */
	@Column(name = "DS_KEY", length = 100, nullable = true)
	private String ds_key;

	@Column(name = "NM_USUARIO", length = 200, nullable = true)
	private String nm_usuario;

	@Column(name = "DS_DOCUMENTO_USUARIO", length = 100, nullable = true)
	private String ds_documento_usuario;

	/**
	 * Starts as NAO and changes only through setFl_assinado; nothing here derives it from the
	 * other fields.
	 */
	@Column(name = "FL_ASSINADO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_assinado = EnSimNao.NAO;

	/**
	 * Starts at NAO_ENVIADO; the converter stores the status as one character in FL_EMAIL_STATUS.
	 */
	@Column(name = "FL_EMAIL_STATUS", length = 1, nullable = false)
	@Convert(converter = AssinaturaSignatarioStatusEmailConverter.class)
	private EnAssinaturaSignatarioStatusEmail fl_email_status = EnAssinaturaSignatarioStatusEmail.NAO_ENVIADO;

	/**
	 * Null until the entity is persisted and the sequence value is assigned.
	 */
	public Long getId_assinatura_eletronica_documento_signatario() {
		return id_assinatura_eletronica_documento_signatario;
	}

	/**
	 * Normally left to the generator declared on the field.
	 */
	public void setId_assinatura_eletronica_documento_signatario(Long id_assinatura_eletronica_documento_signatario) {
		this.id_assinatura_eletronica_documento_signatario = id_assinatura_eletronica_documento_signatario;
	}

	public ASSINATURA_ELETRONICA_DOCUMENTO getDocumento() {
		return documento;
	}

	/**
	 * Must be set before persisting, because the join column is not null and the document is not
	 * cascaded on save.
	 */
	public void setDocumento(ASSINATURA_ELETRONICA_DOCUMENTO documento) {
		this.documento = documento;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	/**
	 * Overwrites the construction-time stamp. A null here meets the not-null DT_CADASTRO column on
	 * save.
	 */
	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public String getDs_email() {
		return ds_email;
	}

	public void setDs_email(String ds_email) {
		this.ds_email = ds_email;
	}

	public EnAssinaturaAcao getFl_acao() {
		return fl_acao;
	}

	public void setFl_acao(EnAssinaturaAcao fl_acao) {
		this.fl_acao = fl_acao;
	}

	public EnSimNao getFl_estrangeiro() {
		return fl_estrangeiro;
	}

	public void setFl_estrangeiro(EnSimNao fl_estrangeiro) {
		this.fl_estrangeiro = fl_estrangeiro;
	}

	public EnAssinaturaTipoCertificado getFl_tipo_certificado() {
		return fl_tipo_certificado;
	}

	public void setFl_tipo_certificado(EnAssinaturaTipoCertificado fl_tipo_certificado) {
		this.fl_tipo_certificado = fl_tipo_certificado;
	}

	public EnSimNao getFl_assinatura_presencial() {
		return fl_assinatura_presencial;
	}

	public void setFl_assinatura_presencial(EnSimNao fl_assinatura_presencial) {
		this.fl_assinatura_presencial = fl_assinatura_presencial;
	}

	public EnSimNao getFl_apresentar_documento_foto() {
		return fl_apresentar_documento_foto;
	}

	public void setFl_apresentar_documento_foto(EnSimNao fl_apresentar_documento_foto) {
		this.fl_apresentar_documento_foto = fl_apresentar_documento_foto;
	}

	public EnSimNao getFl_apresentar_selfie() {
		return fl_apresentar_selfie;
	}

	public void setFl_apresentar_selfie(EnSimNao fl_apresentar_selfie) {
		this.fl_apresentar_selfie = fl_apresentar_selfie;
	}

	public EnAssinaturaMetodoAutenticacao getFl_metodo_autenticacao() {
		return fl_metodo_autenticacao;
	}

	public void setFl_metodo_autenticacao(EnAssinaturaMetodoAutenticacao fl_metodo_autenticacao) {
		this.fl_metodo_autenticacao = fl_metodo_autenticacao;
	}

	public String getDs_sms() {
		return ds_sms;
	}

	public void setDs_sms(String ds_sms) {
		this.ds_sms = ds_sms;
	}

	public EnSimNao getFl_pode_enviar_documentos() {
		return fl_pode_enviar_documentos;
	}

	public void setFl_pode_enviar_documentos(EnSimNao fl_pode_enviar_documentos) {
		this.fl_pode_enviar_documentos = fl_pode_enviar_documentos;
	}

	public String getDs_documentos_enviar() {
		return ds_documentos_enviar;
	}

	public void setDs_documentos_enviar(String ds_documentos_enviar) {
		this.ds_documentos_enviar = ds_documentos_enviar;
	}

	public String getDs_key() {
		return ds_key;
	}

	public void setDs_key(String ds_key) {
		this.ds_key = ds_key;
	}

	public String getNm_usuario() {
		return nm_usuario;
	}

	public void setNm_usuario(String nm_usuario) {
		this.nm_usuario = nm_usuario;
	}

	public String getDs_documento_usuario() {
		return ds_documento_usuario;
	}

	public void setDs_documento_usuario(String ds_documento_usuario) {
		this.ds_documento_usuario = ds_documento_usuario;
	}

	public EnSimNao getFl_assinado() {
		return fl_assinado;
	}

	public void setFl_assinado(EnSimNao fl_assinado) {
		this.fl_assinado = fl_assinado;
	}

	public EnAssinaturaSignatarioStatusEmail getFl_email_status() {
		return fl_email_status;
	}

	public void setFl_email_status(EnAssinaturaSignatarioStatusEmail fl_email_status) {
		this.fl_email_status = fl_email_status;
	}
}
