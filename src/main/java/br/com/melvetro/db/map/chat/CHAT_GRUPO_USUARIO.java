/*
 * Links one user to one CHAT_GRUPO and records who added them and when; each row is one
 * membership. All three references are required. Because cascade is limited to REFRESH, each must
 * point at a row that already exists.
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

/**
 * Ids come one at a time from seq_chat_grupo_usuario.
 */
@Entity
@SequenceGenerator(name="seq_chat_grupo_usuario_hibernate", sequenceName="seq_chat_grupo_usuario", allocationSize=1, initialValue=1)
@Table(name="CHAT_GRUPO_USUARIO")
public class CHAT_GRUPO_USUARIO extends TenantConta implements Serializable {

	private static final long serialVersionUID = -7327291163963902841L;

	@Id
	@GeneratedValue(generator="seq_chat_grupo_usuario_hibernate")
	@Column(name="ID_CHAT_GRUPO_USUARIO")
	private Long id_chat_grupo_usuario;

	/**
	 * Stamped with the time the membership object is built.
	 */
	@Column(name="DT_CADASTRO", nullable=false)
	private Date dt_cadastro = Calendar.getInstance().getTime();

	/**
	 * The member being added.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name="ID_USUARIO", nullable=false)
	private USUARIO usuario;
	
	/**
	 * Kept apart from usuario so the member and the user who added them can differ.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name="ID_USUARIO_ADICIONOU", nullable=false)
	private USUARIO usuarioAdicionou;
	
	/**
	 * No unique constraint on group plus user is declared here, so adding the same user twice
	 * stores two rows unless callers check first.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name="ID_CHAT_GRUPO", nullable=false)
	private CHAT_GRUPO chatGrupo;

	public Long getId_chat_grupo_usuario() {
		return id_chat_grupo_usuario;
	}

	public void setId_chat_grupo_usuario(Long id_chat_grupo_usuario) {
		this.id_chat_grupo_usuario = id_chat_grupo_usuario;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public USUARIO getUsuario() {
		return usuario;
	}

	public void setUsuario(USUARIO usuario) {
		this.usuario = usuario;
	}

	public CHAT_GRUPO getChatGrupo() {
		return chatGrupo;
	}

	public void setChatGrupo(CHAT_GRUPO chatGrupo) {
		this.chatGrupo = chatGrupo;
	}

	public USUARIO getUsuarioAdicionou() {
		return usuarioAdicionou;
	}

	public void setUsuarioAdicionou(USUARIO usuarioAdicionou) {
		this.usuarioAdicionou = usuarioAdicionou;
	}
	
	
	
	

}
