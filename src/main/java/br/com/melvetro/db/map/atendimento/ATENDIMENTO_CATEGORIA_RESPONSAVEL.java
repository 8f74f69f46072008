/*
 * Maps ATENDIMENTO_CATEGORIA_RESPONSAVEL rows, each assigning one USUARIO to a pair of an
 * ATENDIMENTO_CATEGORIA and a unit held as a PESSOA. The pair is the key, so each category and
 * unit has at most one row. There is no generator, so both references must be set before saving.
 */
package br.com.melvetro.db.map.atendimento;

import br.com.melvetro.db.map.pessoa.PESSOA;
import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.db.map.usuario.USUARIO;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "ATENDIMENTO_CATEGORIA_RESPONSAVEL")
public class ATENDIMENTO_CATEGORIA_RESPONSAVEL extends TenantConta implements Serializable {

	private static final long serialVersionUID = -7757938317607746656L;

	@Id
	@ManyToOne(optional = false, cascade = { CascadeType.REFRESH })
	@JoinColumn(name = "ID_ATENDIMENTO_CATEGORIA", nullable = false)
	private ATENDIMENTO_CATEGORIA categoria;

	@Id
	@ManyToOne(optional = false, cascade = { CascadeType.REFRESH })
	@JoinColumn(name = "ID_UNIDADE", nullable = false)
	private PESSOA unidade;
	
	/**
	 * Required and not part of the key, so changing it updates the existing row for that category
	 * and unit.
	 */
	@ManyToOne(optional = false, cascade = { CascadeType.REFRESH })
	@JoinColumn(name = "ID_USUARIO", nullable = false)
	private USUARIO usuario;

	public ATENDIMENTO_CATEGORIA getCategoria() {
		return categoria;
	}

	public void setCategoria(ATENDIMENTO_CATEGORIA categoria) {
		this.categoria = categoria;
	}

	public USUARIO getUsuario() {
		return usuario;
	}

	public void setUsuario(USUARIO usuario) {
		this.usuario = usuario;
	}	
	
	public PESSOA getUnidade() {
		return unidade;
	}

	public void setUnidade(PESSOA unidade) {
		this.unidade = unidade;
	}	

}
