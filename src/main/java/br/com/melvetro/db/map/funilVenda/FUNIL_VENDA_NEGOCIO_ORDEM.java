/*
 * Maps FUNIL_VENDA_NEGOCIO_ORDEM, which stores one numeric nr_ordem per pair of
 * FUNIL_VENDA_NEGOCIO and USUARIO. The pair itself is the primary key, and no generator is
 * involved.
 */
package br.com.melvetro.db.map.funilVenda;

import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.db.map.usuario.USUARIO;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.FilterDef;
import org.hibernate.annotations.ParamDef;

@Entity
@Table(name = "FUNIL_VENDA_NEGOCIO_ORDEM")
@FilterDef(name = "tenantFilterRevenda", parameters = { @ParamDef(name = "id_tenant_revenda", type = "long") })
public class FUNIL_VENDA_NEGOCIO_ORDEM extends TenantConta implements Serializable {

	private static final long serialVersionUID = -196985297103143887L;

	// Two @Id relations with no separate id class make the entity act as its own composite key,
	// which is why it is Serializable; negocio and usuario must both be set before the row is
	// persisted.
	@Id
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_FUNIL_VENDA_NEGOCIO", nullable = false)
	private FUNIL_VENDA_NEGOCIO negocio;
	
	@Id
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_USUARIO", nullable = false)
	private USUARIO usuario;
	
	// New rows start at 0 and the column is not nullable.
	@Column(name = "NR_ORDEM", nullable = false)
	private Long nr_ordem = 0l;

	public FUNIL_VENDA_NEGOCIO getNegocio() {
		return negocio;
	}

	public void setNegocio(FUNIL_VENDA_NEGOCIO negocio) {
		this.negocio = negocio;
	}

	public USUARIO getUsuario() {
		return usuario;
	}

	public void setUsuario(USUARIO usuario) {
		this.usuario = usuario;
	}

	public Long getNr_ordem() {
		return nr_ordem;
	}

	public void setNr_ordem(Long nr_ordem) {
		this.nr_ordem = nr_ordem;
	}
	
}
