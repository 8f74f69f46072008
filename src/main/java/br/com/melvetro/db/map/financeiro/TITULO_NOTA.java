/*
 * Maps the TITULO_NOTA link table, where each row pairs one TITULO with one NOTA. The pair itself
 * is the entity's identity, so each pair maps to at most one entity.
 */
package br.com.melvetro.db.map.financeiro;

import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "TITULO_NOTA")
public class TITULO_NOTA extends TenantConta implements Serializable {
	private static final long	serialVersionUID	= -7819682176303491606L;

	/**
	 * Both sides are required and only REFRESH cascades, so the TITULO and NOTA must already exist
	 * before they are linked.
	 */
	@Id
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_TITULO", nullable = false)
	private TITULO				titulo;

	@Id
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_NOTA", nullable = false)
	private NOTA				nota;
	
	public TITULO getTitulo() {
		return titulo;
	}

	public void setTitulo(TITULO titulo) {
		this.titulo = titulo;
	}

	public NOTA getNota() {
		return nota;
	}

	public void setNota(NOTA nota) {
		this.nota = nota;
	}
}
