/*
 * Maps one row of SERV_CLOUD_VM_CONTRATO, which links a virtual machine to a contract. These are
 * the rows that SERV_CLOUD_VM owns through its contratos list and joins in its total subqueries.
 */
package br.com.melvetro.db.map.cloud;

import br.com.melvetro.db.map.BaseEntity;
import br.com.melvetro.db.map.favo.CONTRATO;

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
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Entity 
@SequenceGenerator(name = "seq_serv_cloud_vm_contrato_hibernate", sequenceName = "seq_serv_cloud_vm_contrato", allocationSize = 1, initialValue = 1)
@Table(name = "SERV_CLOUD_VM_CONTRATO")
@ToString(exclude = "vm")
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class SERV_CLOUD_VM_CONTRATO extends BaseEntity implements Serializable{

	private static final long serialVersionUID = -1175223369367923589L;

	/**
	 * Each insert draws exactly one value from seq_serv_cloud_vm_contrato.
	 */
	@Getter
	@Setter
	@Id
	@GeneratedValue(generator = "seq_serv_cloud_vm_contrato_hibernate")
	@Column(name = "ID_SERV_CLOUD_VM_CONTRATO")
	private Long id_serv_cloud_vm_contrato;

	/**
	 * Owning side of the VM's contratos list: this column, not the list, decides which VM a row
	 * belongs to, so a new link needs vm set before it is saved.
	 */
	@Getter
	@Setter
	@ManyToOne(optional = false,cascade = {CascadeType.REFRESH})
	@JoinColumn(name = "ID_SERV_CLOUD_VM",nullable = false)
	private SERV_CLOUD_VM vm;
	
	/**
	 * Required, and only REFRESH cascades, so the contract must already be persisted; deleting
	 * this link leaves the contract in place.
	 */
	@Getter
	@Setter
	@ManyToOne(optional = false,cascade = {CascadeType.REFRESH})
	@JoinColumn(name = "ID_CONTRATO",nullable = false)
	private CONTRATO contrato;
	
	
}
