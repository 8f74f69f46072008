/*
 * JPA entity linking an item to a sub-level and, optionally, to a client company, with its own
 * sequence-generated id. It extends TenantConta, and equals and hashCode include the inherited
 * fields.
 */
package br.com.melvetro.db.map.item;

import br.com.melvetro.db.map.favo.CLI_EMPRESA;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@SequenceGenerator(
		name = "seq_item_subnivel_hibernate",
		sequenceName = "seq_item_subnivel",
		allocationSize = 1,
		initialValue = 1
)
@Table(name = "ITEM_SUBNIVEL")
@Entity
public class ITEM_SUBNIVEL extends TenantConta implements Serializable {
	private static final long serialVersionUID = -4024570705422174406L;

	@Id
	@Column(name = "ID_ITEM_SUBNIVEL")
	@GeneratedValue(generator = "seq_item_subnivel_hibernate")
	private Long id_item_subnivel;
	
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_ITEM", nullable = true)
	private ITEM item;
	
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_SUBNIVEL", nullable = true)
	private SUBNIVEL subNivel;

	/**
	 * Only this association is LAZY; item and subNivel keep the ManyToOne default of eager
	 * loading.
	 */
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH, fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_CLI_EMPRESA", nullable = true)
	private CLI_EMPRESA cli_empresa;
	
	
	/**
	 * This builds an instance with only its key set and every association null.
	 */
	public ITEM_SUBNIVEL(Long id_item_subnivel) {
		this.id_item_subnivel = id_item_subnivel;
	}
}
