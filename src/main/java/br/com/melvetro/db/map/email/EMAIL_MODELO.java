/*
 * JPA entity for reusable email content: a name, a subject, a text body, a one-letter status and a
 * creation time. Each template has two identifiers. One is the sequence-generated primary key. The
 * other is the separate ID_PK column, which is exposed through getId_pk to satisfy IChaveConta. It
 * extends TenantConta, so columns that class maps are added to these.
 */
package br.com.melvetro.db.map.email;

import br.com.melvetro.db.en.en.EnStatus;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@SequenceGenerator(name = "seq_email_modelo_hibernate", sequenceName = "seq_email_modelo", allocationSize = 1, initialValue = 1)
@Table(name = "EMAIL_MODELO")
public class EMAIL_MODELO extends TenantConta implements Serializable, IChaveConta {

	private static final long serialVersionUID = -8281299313773732042L;

	/**
	 * This column is separate from the primary key id_email_modelo. The class only reads it,
	 * through getId_pk, and has no setter for it.
	 */
	@Column(name = "ID_PK")
	private Long id_pk;
	
	@Override
	public Long getId_pk() {
		return id_pk;
	}
	
	@Id
	@GeneratedValue(generator = "seq_email_modelo_hibernate")
	@Column(name = "ID_EMAIL_MODELO")
	private Long id_email_modelo;

	/**
	 * The initializer stamps the time when the Java object is built, so a new template already has
	 * a date before it is saved. The database default now() only applies to inserts that leave out
	 * this column.
	 */
	@Column(name = "DT_CADASTRO", nullable = false, columnDefinition = "timestamp default now()")
	private Date dt_cadastro = Calendar.getInstance().getTime();
	
	@Column(name = "NM_MODELO", length = 100, nullable = false)
	private String nm_modelo;
	
	@Column(name = "DS_ASSUNTO", length = 300, nullable = false)
	private String ds_assunto;
	
	/**
	 * The "text" column definition removes any length limit on the body, while the subject is
	 * capped at 300 characters in the schema.
	 */
	@Column(name = "DS_MODELO", nullable = false, columnDefinition = "text")
	private String ds_modelo;
	
	/**
	 * EnumType.STRING stores the constant's name in a one-character column, so constant names must
	 * be single letters. Renaming a constant would stop existing rows from loading. New templates
	 * start as A.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "FL_STATUS", length = 1, nullable = false)
	private EnStatus fl_status = EnStatus.A;

	public Long getId_email_modelo() {
		return id_email_modelo;
	}

	public void setId_email_modelo(Long id_email_modelo) {
		this.id_email_modelo = id_email_modelo;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public String getNm_modelo() {
		return nm_modelo;
	}

	public void setNm_modelo(String nm_modelo) {
		this.nm_modelo = nm_modelo;
	}

	public String getDs_assunto() {
		return ds_assunto;
	}

	public void setDs_assunto(String ds_assunto) {
		this.ds_assunto = ds_assunto;
	}

	public String getDs_modelo() {
		return ds_modelo;
	}

	public void setDs_modelo(String ds_modelo) {
		this.ds_modelo = ds_modelo;
	}

	public EnStatus getFl_status() {
		return fl_status;
	}

	public void setFl_status(EnStatus fl_status) {
		this.fl_status = fl_status;
	}

	/**
	 * This is a static accessor that returns serialVersionUID. It has no effect on mapping.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
}
