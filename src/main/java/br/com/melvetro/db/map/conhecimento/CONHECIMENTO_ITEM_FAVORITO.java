/*
 * JPA entity for the CONHECIMENTO_ITEM_FAVORITO table. Each row links one CONHECIMENTO_ITEM to one
 * USUARIO, and the pair of both foreign keys is the row's whole identity, so a user can hold a
 * given item only once. Any further mapped state comes from TenantConta.
 */
package br.com.melvetro.db.map.conhecimento;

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
@Table(name = "CONHECIMENTO_ITEM_FAVORITO")
public class CONHECIMENTO_ITEM_FAVORITO extends TenantConta implements Serializable {

	private static final long serialVersionUID = 3377631296374413065L;

	/**
	 * Together with usuario below, this forms a composite key with no separate id class, so
	 * Hibernate uses the entity itself as the identifier, which it requires to be Serializable.
	 * REFRESH is the only cascade, so the item must already be persisted before this row is saved.
	 */
	@Id
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_CONHECIMENTO_ITEM", nullable = false)
	private CONHECIMENTO_ITEM conhecimentoItem;

	@Id
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_USUARIO", nullable = false)
	private USUARIO usuario;

	public CONHECIMENTO_ITEM getConhecimentoItem() {
		return conhecimentoItem;
	}

	public void setConhecimentoItem(CONHECIMENTO_ITEM conhecimentoItem) {
		this.conhecimentoItem = conhecimentoItem;
	}

	public USUARIO getUsuario() {
		return usuario;
	}

	public void setUsuario(USUARIO usuario) {
		this.usuario = usuario;
	}

}
