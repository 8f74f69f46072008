/*
 * Maps an item-unit row of ITEMUNIDADE under an account tenant. Each row links one required ITEM
 * to an optional UNIDADE_MEDIDA. It exposes id_pk through the IChaveConta getter. Lombok fills in
 * the rest.
 */
package br.com.melvetro.db.map.item;

import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString
@Entity
@SequenceGenerator(name = "seq_itemunidade_hibernate",  sequenceName = "seq_itemunidade",  allocationSize = 1, initialValue = 1)
@Table(name = "ITEMUNIDADE")
public class ITEMUNIDADE extends TenantConta implements Serializable, IChaveConta {

	private static final long serialVersionUID = 4787560042962225176L;

	/**
	 * Keys come one per insert from seq_itemunidade, because allocationSize is 1.
	 */
	@Id
	@Column(name = "ID_ITEMUNIDADE")
	@GeneratedValue(generator = "seq_itemunidade_hibernate")
	private Long				id_itemunidade;

	// OneToOne - UNIDADE_MEDIDA - 1:1
	@OneToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_UNIDADEMEDIDA", nullable = true)
	private UNIDADE_MEDIDA		unidade_medida;
	
	// ManyToOne - Item - N:1
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_ITEM", nullable = false)
	private ITEM				item;
	
	/**
	 * A plain column with no generator; it stays null unless a caller sets it.
	 */
	@Column(name = "ID_PK")
	private Long				id_pk;

	/**
	 * Only the key is set; unidade_medida, item and id_pk remain null.
	 */
	public ITEMUNIDADE(Long id_itemunidade) {
		this.id_itemunidade = id_itemunidade;
	}

	/**
	 * Written by hand to satisfy the inherited declaration, so Lombok does not generate its own
	 * version.
	 */
	@Override
	public Long getId_pk() {
		return id_pk;
	}
	
}
