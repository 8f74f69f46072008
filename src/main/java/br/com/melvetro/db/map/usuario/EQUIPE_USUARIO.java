/*
 * Maps table EQUIPE_USUARIO, a link row joining one EQUIPE to one USUARIO, with its own key from
 * seq_equipe_usuario and a creation time. Both sides are required and only REFRESH cascades, so
 * the team and the user must be saved before a link row is persisted. Nothing declared here makes
 * the team–user pair unique, so the same pair can be stored twice unless the database rejects it.
 */
package br.com.melvetro.db.map.usuario;

import br.com.melvetro.db.map.tenant.TenantConta;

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
@SequenceGenerator(name = "seq_equipe_usuario_hibernate", sequenceName = "seq_equipe_usuario", allocationSize = 1, initialValue = 1)
@Table(name = "EQUIPE_USUARIO")
public class EQUIPE_USUARIO extends TenantConta implements Serializable {

	private static final long serialVersionUID = -342162967369591842L;

	@Id
	@Column(name = "ID_EQUIPE_USUARIO")
	@GeneratedValue(generator = "seq_equipe_usuario_hibernate")
	private Long id_equipe_usuario;

	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_EQUIPE", nullable = false)
	private EQUIPE equipe;

	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_USUARIO", nullable = false)
	private USUARIO usuario;

	@Column(name = "DT_CADASTRO", nullable = false, columnDefinition = "timestamp without time zone default now()")
	private Date dt_cadastro = Calendar.getInstance().getTime();

	public EQUIPE_USUARIO() {

	}

	/**
	 * Builds an instance holding only the key, with equipe and usuario left null.
	 */
	public EQUIPE_USUARIO(Long id_equipe_usuario) {
		this.id_equipe_usuario = id_equipe_usuario;
	}

	public Long getId_equipe_usuario() {
		return id_equipe_usuario;
	}

	public void setId_equipe_usuario(Long id_equipe_usuario) {
		this.id_equipe_usuario = id_equipe_usuario;
	}

	public EQUIPE getEquipe() {
		return equipe;
	}

	public void setEquipe(EQUIPE equipe) {
		this.equipe = equipe;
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

}
