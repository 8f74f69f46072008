/*
 * Links one USUARIO to one DIARIO_IMPLANTACAO as a responsible user, forming the child rows of the
 * diary's responsaveis list. Both associations carry @Id, so the (diary, user) pair is the row's
 * identity and the entity serves as its own composite key. dt_cadastro is the order in which the
 * parent lists its responsible users.
 */
package br.com.melvetro.db.map.diarioImplantacao;

import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.db.map.usuario.USUARIO;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "DIARIO_IMPLANTACAO_RESPONSAVEL")
public class DIARIO_IMPLANTACAO_RESPONSAVEL extends TenantConta implements Serializable {

	private static final long serialVersionUID = -702991150669260433L;

	/**
	 * The field name diarioImplantacao is the mappedBy target of the parent's responsaveis list.
	 * Adding the same user twice to one diary repeats a key.
	 */
	@Id
	@ManyToOne(optional = false, cascade = { CascadeType.REFRESH })
	@JoinColumn(name = "ID_DIARIO_IMPLANTACAO", nullable = false)
	private DIARIO_IMPLANTACAO diarioImplantacao;

	@Id
	@ManyToOne(optional = false, cascade = { CascadeType.REFRESH })
	@JoinColumn(name = "ID_USUARIO", nullable = false)
	private USUARIO usuario;

	/**
	 * Set when the object is built; the parent's list sorts by this value.
	 */
	@Column(name = "DT_CADASTRO", nullable = false, columnDefinition = "timestamp without time zone default now()")
	private Date dt_cadastro = Calendar.getInstance().getTime();

	public DIARIO_IMPLANTACAO getDiarioImplantacao() {
		return diarioImplantacao;
	}

	public void setDiarioImplantacao(DIARIO_IMPLANTACAO diarioImplantacao) {
		this.diarioImplantacao = diarioImplantacao;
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
