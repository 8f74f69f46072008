/*
 * Maps a port or port range opened on a virtual machine, keyed by the VM, the port flag and the
 * start port, with an optional end port. It supplies its own hashCode built from those key parts.
 */
package br.com.melvetro.db.map.cloud;

import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ForeignKey;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Table(name = "SERV_CLOUD_PORTA")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SERV_CLOUD_PORTA extends BaseEntity implements Serializable {

	private static final long	serialVersionUID	= 1619989115774001252L;

	/**
	 * Only REFRESH cascades, so saving or deleting a port never saves or deletes its VM.
	 */
	@Id
	@ManyToOne(optional = false, cascade = { CascadeType.REFRESH })
	@JoinColumn(name = "ID_SERV_CLOUD", nullable = false, foreignKey = @ForeignKey(name = "fk_serv_cloud_porta_sc"))
	private SERV_CLOUD_VM		vm;

	@Id
	@Column(name = "FL_PORTA", nullable = false)
	private Long				fl_porta;

	@Id
	@Column(name = "NR_PORTA_INI", nullable = false)
	private Long				nr_porta_ini;

	/**
	 * Nullable, so a single port can be stored with no end of range.
	 */
	@Column(name = "NR_PORTA_FIM", nullable = true)
	private Long				nr_porta_fim;

	/**
	 * Sums the key parts' hashes. The VM counts only once it has an id, so an unsaved VM adds 0.
	 * fl_porta and nr_porta_ini must be non-null before hashing. Example: flag 1 and start 80 with
	 * no VM id give 81.
	 */
	@Override
	public int hashCode() {

		int result = 0;

		if (this.vm != null && this.vm.getId_serv_cloud_vm() != null) {
			result += this.vm.hashCode();
		}
		result += this.fl_porta.hashCode();
		result += this.nr_porta_ini.hashCode();

		return result;
	}
}
