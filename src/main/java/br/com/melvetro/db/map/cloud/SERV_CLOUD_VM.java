/*
 * Maps one virtual machine row of SERV_CLOUD_VM, which belongs to a SERV_CLOUD server and owns its
 * links to contracts and its ports. Two totals, users and monthly fee, are computed by SQL
 * subqueries over the contract link table when the row is loaded. The getters prefer recomputing
 * them in Java from the loaded contract links, skipping cancelled contracts, and fall back to the
 * SQL values only when the contract list is null.
 */
package br.com.melvetro.db.map.cloud;

import br.com.melvetro.db.en.favo.en.EnStatusPropostaContrato;
import br.com.melvetro.db.map.BaseEntity;
import br.com.melvetro.db.map.favo.CONTRATO_SERVIDOR_CLOUD;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.Formula;
import org.hibernate.annotations.Where;

@Entity 
@SequenceGenerator(name = "seq_serv_cloud_vm_hibernate", sequenceName = "seq_serv_cloud_vm", allocationSize = 1, initialValue = 1)
@Table(name = "SERV_CLOUD_VM")
@ToString(exclude = "servidor")
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true, exclude = "servidor")
public class SERV_CLOUD_VM extends BaseEntity implements Serializable{

	private static final long serialVersionUID = 8564007883028389994L;
	
	/**
	 * Each insert draws exactly one value from the seq_serv_cloud_vm sequence, since
	 * allocationSize is 1.
	 */
	@Id
	@Getter
	@Setter
	@GeneratedValue(generator = "seq_serv_cloud_vm_hibernate")
	@Column(name = "ID_SERV_CLOUD_VM")
	private Long id_serv_cloud_vm;
	
	/**
	 * The name is required and unique across the table, so saving two VMs with the same name fails
	 * at the database.
	 */
	@Getter
	@Setter
	@Column(name = "NM_VM", nullable = false, unique = true,columnDefinition = "text")
	private String nm_vm;
	
	@Getter
	@Setter
	@Column(name = "DS_VM", nullable = true,columnDefinition = "text")
	private String ds_vm;
	
	@Getter
	@Setter
	@Column(name = "NR_SOQUETE", nullable = true)
	private Long nr_soquete;
	
	@Getter
	@Setter
	@Column(name = "NR_CPU", nullable = true)
	private Long nr_cpu;
	
	@Getter
	@Setter
	@Column(name = "NR_MEMORIA", nullable = true)
	private Long nr_memoria;
	
	@Getter
	@Setter
	@Column(name = "NR_DISCO", nullable = true)
	private Long nr_disco;
	
	/**
	 * Optional, but once set no two VMs can hold the same IP; the MAC address below follows the
	 * same rule.
	 */
	@Getter
	@Setter
	@Column(name = "DS_IP", nullable = true,unique = true,columnDefinition = "text")
	private String ds_ip;
	
	@Getter
	@Setter
	@Column(name = "DS_MAC_ADDRESS", nullable = true,unique = true,columnDefinition = "text")
	private String ds_mac_address;
	
	@Getter
	@Setter
	@Column(name = "DS_DNS", nullable = true,columnDefinition = "text")
	private String ds_dns;
	
	@Getter
	@Setter
	@Column(name = "DS_OBSERVACAO", nullable = true,columnDefinition = "text")
	private String ds_observacao;
	
	@Getter
	@Setter
	@Column(name = "NR_PORTA_ORIGEM", nullable = true)
	private Long nr_porta_origem;
	
	@Getter
	@Setter
	@Column(name = "NR_PORTA_DESTINO", nullable = true)
	private Long nr_porta_destino;
	
	/**
	 * The owning server is mandatory, and only REFRESH cascades, so saving or deleting a VM never
	 * saves or deletes its server.
	 */
	@Getter
	@Setter
	@ManyToOne(optional = false,cascade = {CascadeType.REFRESH})
	@JoinColumn(name = "ID_SERV_CLOUD",nullable = false)
	private SERV_CLOUD servidor;
	
	/**
	 * Saving the VM saves new links, and removing one from this list deletes its row on flush.
	 * SUBSELECT loads the lists of all VMs read by one query with a single extra query.
	 */
	@Getter
	@Setter
	@OneToMany(mappedBy = "vm",targetEntity = SERV_CLOUD_VM_CONTRATO.class,fetch = FetchType.LAZY,cascade = {CascadeType.ALL},orphanRemoval = true)
	@Fetch(value = FetchMode.SUBSELECT)
	private List<SERV_CLOUD_VM_CONTRATO> contratos;
	
	/**
	 * Only port rows whose fl_porta is 1, 2 or 3 enter this list; other rows for the VM stay in
	 * the table but are not loaded here.
	 */
	@Getter
	@Setter
	@OneToMany(mappedBy = "vm",targetEntity = SERV_CLOUD_PORTA.class,fetch = FetchType.LAZY,cascade = {CascadeType.ALL},orphanRemoval = true)
	@Fetch(value = FetchMode.SUBSELECT)
	@Where(clause = "fl_porta in (1,2,3)")
	private List<SERV_CLOUD_PORTA> portas;
	
	/**
	 * The database computes this when the row loads, summing nr_usuarios over the cloud rows of
	 * each linked contract whose fl_status is not 7. It is never written back, so the setter only
	 * changes the in-memory value; SUM gives null, not zero, when nothing matches.
	 */
	@Formula(value = "(select sum(csc.nr_usuarios) from CONTRATO_SERVIDOR_CLOUD csc inner join CONTRATO c on (csc.id_contrato = c.id_contrato) inner join SERV_CLOUD_VM_CONTRATO cvm on (cvm.id_contrato = c.id_contrato) where cvm.id_serv_cloud_vm = id_serv_cloud_vm and c.fl_status <> 7)")
	@Getter
	@Setter
	private Long nr_total_usuarios;
	
	/**
	 * Same subquery, summing valor_mensalidade instead; also null when no contract matches.
	 */
	@Formula(value = "(select sum(c.valor_mensalidade) from CONTRATO_SERVIDOR_CLOUD csc inner join CONTRATO c on (csc.id_contrato = c.id_contrato) inner join SERV_CLOUD_VM_CONTRATO cvm on (cvm.id_contrato = c.id_contrato) where cvm.id_serv_cloud_vm = id_serv_cloud_vm and c.fl_status <> 7)")
	@Getter
	@Setter
	private BigDecimal nr_total_mensalidade;

	// Sums over the loaded contracts when present, leaving out the cancelled ones as the formula
	// does, otherwise falls back to the formula value
	@Transient
	public Long getNr_total_usuarios() {
		// A non-null but empty list returns 0, while a null list returns the formula value, which
		// may be null.
		Long total = 0L;
		if (contratos!=null) {
			for (SERV_CLOUD_VM_CONTRATO contrato : contratos) {
				if (contrato.getContrato().getFl_status() == EnStatusPropostaContrato.CONTRATO_CANCELADO) {
					continue;
				}
				// Every cloud row of the contract adds its user count; two rows with 5 and 3 users
				// add 8.
				for (CONTRATO_SERVIDOR_CLOUD cloud : contrato.getContrato().getClouds()) {
					total = total + cloud.getNr_usuarios();
				}
			}
			return total;
		}
		return nr_total_usuarios;
	}
	
	@Transient
	public BigDecimal getNr_total_mensalidade() {
		BigDecimal total = new BigDecimal("0");
		if (contratos!=null) {
			for (SERV_CLOUD_VM_CONTRATO contrato : contratos) {
				if (contrato.getContrato().getFl_status() == EnStatusPropostaContrato.CONTRATO_CANCELADO) {
					continue;
				}
				// Each non-cancelled contract adds its fee once, whatever number of cloud rows it
				// has; fees of 100.00 and 50.00 give 150.00.
				total = total.add(contrato.getContrato().getValor_mensalidade());
			}
			return total;
		}
		// Reached only when contracts is null.
		return nr_total_mensalidade;
	}
}
