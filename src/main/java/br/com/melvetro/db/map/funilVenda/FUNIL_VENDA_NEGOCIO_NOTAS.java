/*
 * Maps one FUNIL_VENDA_NEGOCIO_NOTAS row: a text note required for a FUNIL_VENDA_NEGOCIO and the
 * USUARIO who wrote it, with an optional link to an EMAIL_ARMAZENAMENTO and to a
 * FUNIL_VENDA_MENSAGEM_PADRAO. It also holds an optional contact text and an optional next-contact
 * date. The table has no unique constraint, so a negocio can hold any number of notes.
 */
package br.com.melvetro.db.map.funilVenda;

import br.com.melvetro.db.map.email.EMAIL_ARMAZENAMENTO;
import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.db.map.usuario.USUARIO;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Ids come one at a time from seq_funil_venda_negocio_notas because allocationSize is 1.
 */
@Entity
@SequenceGenerator(name = "seq_funil_venda_negocio_notas_hibernate", sequenceName = "seq_funil_venda_negocio_notas", allocationSize = 1, initialValue = 1)
@Table(name = "FUNIL_VENDA_NEGOCIO_NOTAS")
public class FUNIL_VENDA_NEGOCIO_NOTAS extends TenantConta implements Serializable {
	
	private static final long serialVersionUID = 7676142271723946548L;
	
	@Id
	@GeneratedValue(generator = "seq_funil_venda_negocio_notas_hibernate")
	@Column(name = "ID_FUNIL_VENDA_NEGOCIO_NOTAS")
	private Long id_funil_venda_negocio_notas;
	
	/**
	 * Required; a note without a negocio fails at flush. Only REFRESH cascades, so the negocio
	 * must already be persisted.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_FUNIL_VENDA_NEGOCIO", nullable = false)
	private FUNIL_VENDA_NEGOCIO negocio;
	
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_USUARIO", nullable = false)
	private USUARIO usuario;
	
	/**
	 * Optional, so ID_EMAIL_ARMAZENAMENTO may be null; as with the other links only REFRESH
	 * cascades, so a new EMAIL_ARMAZENAMENTO must be persisted on its own.
	 */
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_EMAIL_ARMAZENAMENTO", nullable = true)
	private EMAIL_ARMAZENAMENTO email;
	
	/**
	 * Set when the object is constructed and replaced by the stored value on load.
	 */
	@Column(name = "DT_CADASTRO", nullable = false)
	private Date dt_cadastro = Calendar.getInstance().getTime();
	
	/**
	 * Stored in a column of type text with no length limit set here, and it cannot be null at
	 * flush.
	 */
	@Column(name = "DS_OBSERVACAO", nullable = false, columnDefinition = "text")
	private String ds_observacao;
	
	/**
	 * Optional and limited to 150 characters by the column definition; longer values are rejected
	 * by the database, not by this setter.
	 */
	@Column(name = "DS_CONTATO", length = 150, nullable = true)
	private String ds_contato;
	
	/**
	 * Optional; null means no next-contact date is recorded.
	 */
	@Column(name = "DT_PROXIMO_CONTATO", nullable = true)
	private Date dt_proximo_contato;
	
	/**
	 * Optional link, nullable in the same way as email.
	 */
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_MENSAGEM_PADRAO", nullable = true)
	private FUNIL_VENDA_MENSAGEM_PADRAO mensagemPadrao;

	public Long getId_funil_venda_negocio_notas() {
		return id_funil_venda_negocio_notas;
	}

	public void setId_funil_venda_negocio_notas(Long id_funil_venda_negocio_notas) {
		this.id_funil_venda_negocio_notas = id_funil_venda_negocio_notas;
	}

	public FUNIL_VENDA_NEGOCIO getNegocio() {
		return negocio;
	}

	public void setNegocio(FUNIL_VENDA_NEGOCIO negocio) {
		this.negocio = negocio;
	}

	public USUARIO getUsuario() {
		return usuario;
	}

	public void setUsuario(USUARIO usuario) {
		this.usuario = usuario;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public String getDs_observacao() {
		return ds_observacao;
	}

	public void setDs_observacao(String ds_observacao) {
		this.ds_observacao = ds_observacao;
	}

	public EMAIL_ARMAZENAMENTO getEmail() {
		return email;
	}

	public void setEmail(EMAIL_ARMAZENAMENTO email) {
		this.email = email;
	}

	public String getDs_contato() {
		return ds_contato;
	}

	public void setDs_contato(String ds_contato) {
		this.ds_contato = ds_contato;
	}

	public Date getDt_proximo_contato() {
		return dt_proximo_contato;
	}

	public void setDt_proximo_contato(Date dt_proximo_contato) {
		this.dt_proximo_contato = dt_proximo_contato;
	}

	public FUNIL_VENDA_MENSAGEM_PADRAO getMensagemPadrao() {
		return mensagemPadrao;
	}

	public void setMensagemPadrao(FUNIL_VENDA_MENSAGEM_PADRAO mensagemPadrao) {
		this.mensagemPadrao = mensagemPadrao;
	}

}
