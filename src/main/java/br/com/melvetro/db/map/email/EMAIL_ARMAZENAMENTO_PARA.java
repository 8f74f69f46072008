/*
 * JPA entity for the table EMAIL_ARMAZENAMENTO_PARA. Each row holds one address, an optional name
 * and a typed role, and points to a required EMAIL_ARMAZENAMENTO row. The entity extends
 * TenantConta, so any mapping that class declares is added to these columns. Callers fill it
 * through plain getters and setters, and the persistence provider reads and writes the fields.
 */
package br.com.melvetro.db.map.email;

import br.com.melvetro.db.en.email.converter.TipoEmailParaConverter;
import br.com.melvetro.db.en.email.en.EnTipoEmailPara;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;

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

/**
 * allocationSize = 1 makes Hibernate take one database sequence value for each new row, with no
 * block reserved in memory, so ids stay consecutive across application instances.
 */
@Entity
@SequenceGenerator(name = "seq_email_armazenamento_para_hibernate", sequenceName = "seq_email_armazenamento_para", allocationSize = 1, initialValue = 1)
@Table(name = "EMAIL_ARMAZENAMENTO_PARA")
public class EMAIL_ARMAZENAMENTO_PARA extends TenantConta implements Serializable {

	private static final long serialVersionUID = -7241457528728878956L;

	@Id
	@GeneratedValue(generator = "seq_email_armazenamento_para_hibernate")
	@Column(name = "ID_EMAIL_ARMAZENAMENTO_PARA")
	private Long id_email_armazenamento_para;
	
	/**
	 * The parent is mandatory in both the mapping and the schema. Only REFRESH cascades, so
	 * persisting or merging this row never saves the parent, and the parent must already be
	 * persistent when this row is flushed.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_EMAIL_ARMAZENAMENTO", nullable = false)
	private EMAIL_ARMAZENAMENTO emailArmazenamento;

	/**
	 * TipoEmailParaConverter turns the enum into a value of at most 3 characters for this column,
	 * and reads it back the same way.
	 */
	@Column(name = "FL_TIPO", length = 3, nullable = false)
	@Convert(converter = TipoEmailParaConverter.class)
	private EnTipoEmailPara fl_tipo;
	
	@Column(name = "DS_EMAIL", length = 100, nullable = false)
	private String ds_email;
	
	/**
	 * This is the only nullable value column, so an address can be stored without a display name.
	 */
	@Column(name = "DS_NOME", length = 100, nullable = true)
	private String ds_nome;

	public Long getId_email_armazenamento_para() {
		return id_email_armazenamento_para;
	}

	public void setId_email_armazenamento_para(Long id_email_armazenamento_para) {
		this.id_email_armazenamento_para = id_email_armazenamento_para;
	}

	public EMAIL_ARMAZENAMENTO getEmailArmazenamento() {
		return emailArmazenamento;
	}

	public void setEmailArmazenamento(EMAIL_ARMAZENAMENTO emailArmazenamento) {
		this.emailArmazenamento = emailArmazenamento;
	}

	public EnTipoEmailPara getFl_tipo() {
		return fl_tipo;
	}

	public void setFl_tipo(EnTipoEmailPara fl_tipo) {
		this.fl_tipo = fl_tipo;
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
	
}
