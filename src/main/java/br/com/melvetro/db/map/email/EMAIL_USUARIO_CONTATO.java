/*
 * JPA entity for one contact saved under an EMAIL_USUARIO: an address, an optional name, a
 * creation time and a yes/no flag stored through SimNaoConverter. The parent's contatos list maps
 * back to emailUsuario and cascades all operations, so contacts are normally saved and removed
 * through that list. It extends TenantConta, so any columns that class maps are added to these.
 */
package br.com.melvetro.db.map.email;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.tenant.TenantConta;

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
@SequenceGenerator(name = "seq_email_usuario_contato_hibernate", sequenceName = "seq_email_usuario_contato", allocationSize = 1, initialValue = 1)
@Table(name = "EMAIL_USUARIO_CONTATO")
public class EMAIL_USUARIO_CONTATO extends TenantConta implements Serializable {

	private static final long serialVersionUID = -3811598225594909123L;

	@Id
	@GeneratedValue(generator = "seq_email_usuario_contato_hibernate")
	@Column(name = "ID_EMAIL_USUARIO_CONTATO")
	private Long id_email_usuario_contato;

	/**
	 * This is the owning side of the parent's contatos collection. It must be set for the foreign
	 * key to be written, and the mapping and the schema both forbid null.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_EMAIL_USUARIO", nullable = false)
	private EMAIL_USUARIO emailUsuario;

	/**
	 * This is stamped when the object is built. The parent's list sorts by this value, so contacts
	 * appear in the order they were created.
	 */
	@Column(name = "DT_CADASTRO", nullable = false)
	private Date dt_cadastro = Calendar.getInstance().getTime();

	@Column(name = "DS_EMAIL", length = 100, nullable = false)
	private String ds_email;

	@Column(name = "DS_NOME", length = 100, nullable = true)
	private String ds_nome;
	
	/**
	 * New contacts start as NAO. The flag is stored as one character through SimNaoConverter and
	 * cannot be null.
	 */
	@Column(name = "FL_CRIADO_GOOGLE", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_criado_google = EnSimNao.NAO;

	public Long getId_email_usuario_contato() {
		return id_email_usuario_contato;
	}

	public void setId_email_usuario_contato(Long id_email_usuario_contato) {
		this.id_email_usuario_contato = id_email_usuario_contato;
	}

	public EMAIL_USUARIO getEmailUsuario() {
		return emailUsuario;
	}

	public void setEmailUsuario(EMAIL_USUARIO emailUsuario) {
		this.emailUsuario = emailUsuario;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public String getDs_email() {
		return ds_email;
	}

	public void setDs_email(String ds_email) {
		this.ds_email = ds_email;
	}

	public String getDs_nome() {
		return ds_nome;
	}

	public void setDs_nome(String ds_nome) {
		this.ds_nome = ds_nome;
	}

	public EnSimNao getFl_criado_google() {
		return fl_criado_google;
	}

	public void setFl_criado_google(EnSimNao fl_criado_google) {
		this.fl_criado_google = fl_criado_google;
	}
	
}
