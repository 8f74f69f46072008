/*
 * Maps table EQUIPE: a named group with a required leader USUARIO, a creation time and a key from
 * seq_equipe. Besides extending TenantConta it implements IChaveConta, and answers getId_pk from
 * its own ID_PK column. EQUIPE_USUARIO rows reference this entity to attach members.
 */
package br.com.melvetro.db.map.usuario;

import br.com.melvetro.db.map.tenant.IChaveConta;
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
@SequenceGenerator(name = "seq_equipe_hibernate", sequenceName = "seq_equipe", allocationSize = 1, initialValue = 1)
@Table(name = "EQUIPE")
public class EQUIPE extends TenantConta implements Serializable, IChaveConta {

	private static final long serialVersionUID = -3463704877356046001L;

	@Id
	@Column(name = "ID_EQUIPE")
	@GeneratedValue(generator = "seq_equipe_hibernate")
	private Long id_equipe;

	@Column(name = "NM_EQUIPE", length = 100, nullable = false)
	private String nm_equipe;

	/**
	 * Required link to the leader; only REFRESH cascades, so the USUARIO must already be persisted
	 * before the team is saved.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_USUARIO_LIDER", nullable = false)
	private USUARIO usuarioLider;

	@Column(name = "DT_CADASTRO", nullable = false, columnDefinition = "timestamp without time zone default now()")
	private Date dt_cadastro = Calendar.getInstance().getTime();

	@Column(name = "ID_PK")
	private Long id_pk;

	/**
	 * Explicit no-argument constructor for JPA, needed because the id constructor would otherwise
	 * remove the default one.
	 */
	public EQUIPE() {

	}

	public EQUIPE(Long id_equipe) {
		this.id_equipe = id_equipe;
	}

	public Long getId_equipe() {
		return id_equipe;
	}

	public void setId_equipe(Long id_equipe) {
		this.id_equipe = id_equipe;
	}

	public String getNm_equipe() {
		return nm_equipe;
	}

	public void setNm_equipe(String nm_equipe) {
		this.nm_equipe = nm_equipe;
	}

	public USUARIO getUsuarioLider() {
		return usuarioLider;
	}

	public void setUsuarioLider(USUARIO usuarioLider) {
		this.usuarioLider = usuarioLider;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	/**
	 * Satisfies IChaveConta with the stored ID_PK value, not with id_equipe. They are separate
	 * columns and nothing here keeps them equal.
	 */
	@Override
	public Long getId_pk() {
		return id_pk;
	}
}
