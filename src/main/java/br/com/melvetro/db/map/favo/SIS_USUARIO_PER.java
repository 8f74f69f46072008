/*
 * Maps a SIS_USUARIO_PER row whose key is made of four references: a SISTEMA, a USUARIO, a
 * PERMISSAO and an EMPRESA. The row has no other columns, so each row records one such
 * combination.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.map.BaseEntity;
import br.com.melvetro.db.map.empresa.EMPRESA;
import br.com.melvetro.db.map.usuario.USUARIO;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "SIS_USUARIO_PER")
public class SIS_USUARIO_PER extends BaseEntity implements Serializable {

	private static final long	serialVersionUID	= 6546773019963587992L;

	@ManyToOne
	@JoinColumn(name = "ID_SISTEMA", nullable = false)
	@Id
	private SISTEMA				sistema;

	@ManyToOne
	@JoinColumn(name = "ID_USUARIO", nullable = false)
	@Id
	private USUARIO				usuario;

	@ManyToOne
	@JoinColumn(name = "ID_PERMISSAO", nullable = false)
	@Id
	private PERMISSAO			permissao;

	/**
	 * The company link loads lazily and cascades only REFRESH, so the EMPRESA row must already
	 * exist when this row is saved.
	 */
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH, fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_EMPRESA", referencedColumnName = "ID_EMPRESA", nullable = true)
	@Id
	private EMPRESA				empresa;

	public SISTEMA getSistema() {
		return sistema;
	}

	public void setSistema(SISTEMA sistema) {
		this.sistema = sistema;
	}

	public USUARIO getUsuario() {
		return usuario;
	}

	public void setUsuario(USUARIO usuario) {
		this.usuario = usuario;
	}

	public PERMISSAO getPermissao() {
		return permissao;
	}

	public void setPermissao(PERMISSAO permissao) {
		this.permissao = permissao;
	}

	public EMPRESA getEmpresa() {
		return empresa;
	}

	public void setEmpresa(EMPRESA empresa) {
		this.empresa = empresa;
	}
}
