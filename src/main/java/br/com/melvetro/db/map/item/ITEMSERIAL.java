/*
 * Maps a serial or barcode row of ITEMSERIAL under a company tenant, tied to exactly one ITEM.
 * Lombok generates the accessors, constructors, toString, and equality that includes the
 * superclass fields.
 */
package br.com.melvetro.db.map.item;

import br.com.melvetro.db.map.tenant.TenantEmpresa;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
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
@SequenceGenerator(name = "seq_itemserial_hibernate", sequenceName = "seq_itemserial", allocationSize = 1, initialValue = 1)
@Table(name = "ITEMSERIAL")
public class ITEMSERIAL extends TenantEmpresa implements Serializable {

	private static final long serialVersionUID = 5126046151664956503L;

	/**
	 * Each insert takes the next seq_itemserial value, one at a time.
	 */
	@Id
	@Column(name = "ID_ITEMSERIAL")
	@GeneratedValue(generator = "seq_itemserial_hibernate")
	private Long				id_itemserial;
	
	// ManyToOne - Item - 1:N
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_ITEM", nullable = false)
	private ITEM				item;
	
	/**
	 * Optional, at most 60 characters; several serial rows can point to the same ITEM.
	 */
	@Column(name = "ID_CODIGOBARRAS", length = 60, nullable = true)
	private String				id_codigobarras;
	
	/**
	 * Builds an instance that carries only its key; the item and barcode stay null.
	 */
	public ITEMSERIAL(Long id_itemserial){
		this.id_itemserial = id_itemserial;
	}
	
}
