/*
 * Maps a cloud host server to the SERV_CLOUD table, with its owned virtual machines and two sets
 * of user contracts as lazily loaded child collections. User and monthly-fee totals are computed
 * by SQL subqueries when the row is read. CPU, socket, memory and disk totals are summed in Java
 * over the loaded VM list. The VM list must therefore be loaded, inside an open Hibernate session,
 * for those Java totals to reflect the VMs.
 */
package br.com.melvetro.db.map.cloud;

import br.com.melvetro.db.map.BaseEntity;
import br.com.melvetro.db.map.favo.CONTRATO_CLOUD_USUARIO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.Formula;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Entity
@SequenceGenerator(name = "seq_serv_cloud_hibernate", sequenceName = "seq_serv_cloud", allocationSize = 1, initialValue = 1)
@Table(name = "SERV_CLOUD")
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class SERV_CLOUD extends BaseEntity implements Serializable {

	private static final long serialVersionUID = -3092539685395318806L;

	@Id
	@GeneratedValue(generator = "seq_serv_cloud_hibernate")
	@Column(name = "ID_SERV_CLOUD")
	private Long				id_serv_cloud;

	@Column(name = "DS_SERV", nullable = false, columnDefinition = "text")
	private String				ds_serv;

	@Column(name = "NM_DNS", nullable = false, columnDefinition = "text")
	private String				nm_dns;

	@Column(name = "DS_IP_INTERNO", nullable = false, columnDefinition = "text")
	private String				ds_ip_interno;

	@Column(name = "FL_INTERNO", nullable = false)
	private boolean				fl_interno;

	@Column(name = "FL_LINUX", nullable = false)
	private boolean				fl_linux;

	/**
	 * Defaults to true both for new Java objects and in the generated column, so a server is
	 * active unless set otherwise.
	 */
	@Column(name = "FL_ATIVO", nullable = false, columnDefinition = "boolean default true")
	private boolean				fl_ativo							= true;

	@Column(name = "NM_SERVIDOR", nullable = true, unique = true, columnDefinition = "text")
	private String				nm_servidor;

	@Column(name = "NR_CPU", nullable = true)
	private Long				nr_cpu;

	@Column(name = "NR_MEMORIA", nullable = true)
	private Long				nr_memoria;

	@Column(name = "NR_DISCO", nullable = true)
	private Long				nr_disco;

	@Column(name = "DS_DISCO", nullable = true, columnDefinition = "text")
	private String				ds_disco;

	@Column(name = "DS_MAC_ADDRESS", length = 100, nullable = true, unique = true)
	private String				ds_mac_address;

	/**
	 * Removing a VM from this list deletes its row on flush, because of orphanRemoval; with
	 * SUBSELECT, first access loads the VMs of every server from the same query at once.
	 */
	@OneToMany(mappedBy = "servidor", targetEntity = SERV_CLOUD_VM.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
	@Fetch(value = FetchMode.SUBSELECT)
	@OrderBy("nm_vm")
	private List<SERV_CLOUD_VM>	vms;

	/**
	 * Both this list and wtss hold CONTRATO_CLOUD_USUARIO rows, split by which field on the
	 * contract points back here: tunel here, wts in the next list.
	 */
	@OneToMany(mappedBy = "tunel", targetEntity = CONTRATO_CLOUD_USUARIO.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
	@Fetch(value = FetchMode.SUBSELECT)
	private List<CONTRATO_CLOUD_USUARIO> tuneis;

	@OneToMany(mappedBy = "wts", targetEntity = CONTRATO_CLOUD_USUARIO.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
	@Fetch(value = FetchMode.SUBSELECT)
	private List<CONTRATO_CLOUD_USUARIO> wtss;

	/**
	 * Evaluated in SQL on each load, summing contract user counts across all VMs of this server.
	 * SQL SUM yields null when no VM or contract matches, so callers get null rather than 0.
	 */
	@Formula("(select sum(csc.nr_usuarios) from SERV_CLOUD_VM vm inner join SERV_CLOUD_VM_CONTRATO cvm on (cvm.id_serv_cloud_vm = vm.id_serv_cloud_vm) inner join CONTRATO_SERVIDOR_CLOUD csc on (csc.id_contrato = cvm.id_contrato) where vm.id_serv_cloud = id_serv_cloud)")
	private Long				nr_total_usuarios;

	/**
	 * Same join path as the user total, summing contract monthly fees; also null, not zero, for a
	 * server without linked contracts.
	 */
	@Formula("(select sum(c.valor_mensalidade) from SERV_CLOUD_VM vm inner join SERV_CLOUD_VM_CONTRATO cvm on (cvm.id_serv_cloud_vm = vm.id_serv_cloud_vm) inner join CONTRATO c on (c.id_contrato = cvm.id_contrato) where vm.id_serv_cloud = id_serv_cloud)")
	private BigDecimal			nr_total_mensalidade;

	/**
	 * Not persisted; a null vms list or a null per-VM value counts as 0, so VMs with sockets 2,
	 * null, 1 give 3.
	 */
	@Transient
	public Long getNr_total_soquete() {
		Long total = 0L;
		if (this.vms != null) {
			for (SERV_CLOUD_VM vm : this.vms) {
				total += vm.getNr_soquete() != null ? vm.getNr_soquete() : 0;
			}
		}
		return total;
	}

	/**
	 * Follows the same rule as the socket total: CPUs 4, null and 2 across three VMs give 6.
	 */
	@Transient
	public Long getNr_total_cpu() {
		Long total = 0L;
		if (this.vms != null) {
			for (SERV_CLOUD_VM vm : this.vms) {
				total += vm.getNr_cpu() != null ? vm.getNr_cpu() : 0;
			}
		}
		return total;
	}

	/**
	 * Adds each VM's memory figure in whatever unit the VM stores it, skipping nulls as 0.
	 */
	@Transient
	public Long getNr_total_memoria() {
		Long total = 0L;
		if (this.vms != null) {
			for (SERV_CLOUD_VM vm : this.vms) {
				total += vm.getNr_memoria() != null ? vm.getNr_memoria() : 0;
			}
		}
		return total;
	}

	/**
	 * Reading vms here triggers the lazy load, so calling this outside a session can fail.
	 */
	@Transient
	public Long getNr_total_disco() {
		Long total = 0L;
		if (this.vms != null) {
			for (SERV_CLOUD_VM vm : this.vms) {
				total += vm.getNr_disco() != null ? vm.getNr_disco() : 0;
			}
		}
		return total;
	}
}
