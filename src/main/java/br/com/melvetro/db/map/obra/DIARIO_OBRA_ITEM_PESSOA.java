/*
 * Maps the join row between a DIARIO_OBRA and a PESSOA, and is the element type of
 * DIARIO_OBRA.pessoas.
 */
package br.com.melvetro.db.map.obra;

import br.com.melvetro.db.map.pessoa.PESSOA;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "DIARIO_OBRA_ITEM_PESSOA")
public class DIARIO_OBRA_ITEM_PESSOA extends TenantConta implements Serializable {

	private static final long serialVersionUID = 5090928934235462451L;

	public DIARIO_OBRA_ITEM_PESSOA() {

	}
	
	public DIARIO_OBRA getDiarioObra() {
		return diarioObra;
	}

	public void setDiarioObra(DIARIO_OBRA diarioObra) {
		this.diarioObra = diarioObra;
	}

	@Id
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_DIARIO_OBRA", nullable = false)
	private DIARIO_OBRA diarioObra;
	@Id
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_PESSOA", nullable = false)
	private PESSOA pessoa;

	public PESSOA getPessoa() {
		return pessoa;
	}

	public void setPessoa(PESSOA pessoa) {
		this.pessoa = pessoa;
	}
}
