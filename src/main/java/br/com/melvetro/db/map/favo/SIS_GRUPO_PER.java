/*
 * Maps a SIS_GRUPO_PER row that links a SISTEMA, a GRUPO and a PERMISSAO, with an optional
 * EMPRESA. The three required relations together form the key, so each combination appears once.
 * empresa may be null.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.map.BaseEntity;
import br.com.melvetro.db.map.empresa.EMPRESA;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "SIS_GRUPO_PER")
public class SIS_GRUPO_PER extends BaseEntity implements Serializable {


	private static final long serialVersionUID = 4054605382551868471L;

	/**
	 * Each of the three keyed relations is fetched eagerly by default, so loading a row also loads
	 * its SISTEMA, GRUPO and PERMISSAO.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_SISTEMA", nullable=false)
	@Id
	private SISTEMA sistema;
	
	@ManyToOne
	@JoinColumn(name = "ID_GRUPO", nullable=false)
	@Id
	private GRUPO grupo;
	
	@ManyToOne
	@JoinColumn(name = "ID_PERMISSAO", nullable=false)
	@Id
	private PERMISSAO permissao;
	
	/**
	 * Loaded lazily, and refreshed whenever this entity is refreshed. Being optional, it is the
	 * only relation that can be left null.
	 */
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH, fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_EMPRESA", referencedColumnName = "ID_EMPRESA", nullable = true)
	private EMPRESA empresa;

	
	public SISTEMA getSistema() {
		return sistema;
	}

	public void setSistema(SISTEMA sistema) {
		this.sistema = sistema;
	}

	public GRUPO getGrupo() {
		return grupo;
	}

	public void setGrupo(GRUPO grupo) {
		this.grupo = grupo;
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
