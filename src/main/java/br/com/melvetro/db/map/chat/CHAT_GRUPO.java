/*
 * Maps a named chat group and the user who created it to CHAT_GRUPO. Memberships in
 * CHAT_GRUPO_USUARIO and messages in CHAT_HISTORICO point back here through ID_CHAT_GRUPO.
 */
package br.com.melvetro.db.map.chat;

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

@Entity
@SequenceGenerator(name="seq_chat_grupo_hibernate", sequenceName="seq_chat_grupo", allocationSize=1, initialValue=1)
@Table(name="CHAT_GRUPO")
public class CHAT_GRUPO extends TenantConta implements Serializable  {

	private static final long serialVersionUID = -6273574002724207446L;

	@Id
	@GeneratedValue(generator="seq_chat_grupo_hibernate")
	@Column(name="ID_CHAT_GRUPO")
	private Long id_chat_grupo;

	public CHAT_GRUPO() {
		super();
	}
	
	/**
	 * Sets only the key and leaves the name and creator null, so the object can act as a reference
	 * to an existing group.
	 */
	public CHAT_GRUPO(Long id_chat_grupo) {
		super();
		
		this.id_chat_grupo = id_chat_grupo;
	}

	
	/**
	 * Defaults to the moment of construction; a loaded row replaces it with the stored value.
	 */
	@Column(name="DT_CADASTRO", nullable=false)
	private Date dt_cadastro = Calendar.getInstance().getTime();

	/**
	 * Required; the column is created 100 characters wide.
	 */
	@Column(name="NM_CHAT_GRUPO", length=100, nullable=false)
	private String nm_chat_grupo;

	/**
	 * The creator must be an existing user, because only REFRESH cascades and the column is NOT
	 * NULL.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name="ID_USUARIO_CRIOU", nullable=false)
	private USUARIO usuarioCriou;
	
	

	public Long getId_chat_grupo() {
		return id_chat_grupo;
	}

	public void setId_chat_grupo(Long id_chat_grupo) {
		this.id_chat_grupo = id_chat_grupo;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public USUARIO getUsuarioCriou() {
		return usuarioCriou;
	}

	public void setUsuarioCriou(USUARIO usuarioCriou) {
		this.usuarioCriou = usuarioCriou;
	}

	public String getNm_chat_grupo() {
		return nm_chat_grupo;
	}

	public void setNm_chat_grupo(String nm_chat_grupo) {
		this.nm_chat_grupo = nm_chat_grupo;
	}

}
