/*
 * JPA entity for one user's email settings: a required USUARIO_EMPRESA, a text signature, a
 * display string, an optional default EMAIL and a list of EMAIL_USUARIO_CONTATO children. The
 * children own the foreign key through their emailUsuario field. This entity controls their
 * lifecycle through cascades and orphan removal. It extends TenantConta, so any columns that class
 * maps are added to these.
 */
package br.com.melvetro.db.map.email;

import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.db.map.usuario.USUARIO_EMPRESA;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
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

@Entity
@SequenceGenerator(name = "seq_email_usuario_hibernate", sequenceName = "seq_email_usuario", allocationSize = 1, initialValue = 1)
@Table(name = "EMAIL_USUARIO")
public class EMAIL_USUARIO extends TenantConta implements Serializable {

	private static final long serialVersionUID = -5937329965679152396L;

	@Id
	@GeneratedValue(generator = "seq_email_usuario_hibernate")
	@Column(name = "ID_EMAIL_USUARIO")
	private Long id_email_usuario;

	/**
	 * The join column is NOT NULL in the schema, so a row cannot be inserted without a user. Only
	 * REFRESH cascades, so the USUARIO_EMPRESA must already be persistent.
	 */
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_USUARIO_EMPRESA", nullable = false)
	private USUARIO_EMPRESA usuarioEmpresa;

	/**
	 * The "text" definition lets the signature be any length, and it may be null.
	 */
	@Column(name = "DS_ASSINATURA", nullable = true, columnDefinition = "text")
	private String ds_assinatura;

	@Column(name = "DS_USUARIO", length = 200, nullable = true)
	private String ds_usuario;
	
	/**
	 * The default EMAIL is optional. If it is set, it must already be persistent, because only
	 * REFRESH cascades.
	 */
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_EMAIL_PADRAO", nullable = true)
	private EMAIL emailPadrao;
	
	/**
	 * The foreign key lives in EMAIL_USUARIO_CONTATO.emailUsuario. Adding a contact to this list
	 * without also calling setEmailUsuario on it leaves the key unset. ALL plus orphanRemoval
	 * saves and deletes contacts together with this entity, and deletes a contact once it is
	 * removed from the list. Contacts load lazily in one subselect and are ordered by dt_cadastro
	 * ascending.
	 */
	@OneToMany(mappedBy = "emailUsuario", targetEntity = EMAIL_USUARIO_CONTATO.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
	@Fetch(FetchMode.SUBSELECT)
	@OrderBy(value = "dt_cadastro")
	private List<EMAIL_USUARIO_CONTATO> contatos;

	public Long getId_email_usuario() {
		return id_email_usuario;
	}

	public void setId_email_usuario(Long id_email_usuario) {
		this.id_email_usuario = id_email_usuario;
	}

	public String getDs_assinatura() {
		return ds_assinatura;
	}

	public void setDs_assinatura(String ds_assinatura) {
		this.ds_assinatura = ds_assinatura;
	}

	public List<EMAIL_USUARIO_CONTATO> getContatos() {
		return contatos;
	}

	/**
	 * With orphanRemoval, Hibernate expects a managed entity's collection to be changed in place.
	 * Swapping in a new list on a loaded entity can be rejected at flush.
	 */
	public void setContatos(List<EMAIL_USUARIO_CONTATO> contatos) {
		this.contatos = contatos;
	}

	public String getDs_usuario() {
		return ds_usuario;
	}

	public void setDs_usuario(String ds_usuario) {
		this.ds_usuario = ds_usuario;
	}

	public EMAIL getEmailPadrao() {
		return emailPadrao;
	}

	public void setEmailPadrao(EMAIL emailPadrao) {
		this.emailPadrao = emailPadrao;
	}

	public USUARIO_EMPRESA getUsuarioEmpresa() {
		return usuarioEmpresa;
	}

	public void setUsuarioEmpresa(USUARIO_EMPRESA usuarioEmpresa) {
		this.usuarioEmpresa = usuarioEmpresa;
	}
	
}
