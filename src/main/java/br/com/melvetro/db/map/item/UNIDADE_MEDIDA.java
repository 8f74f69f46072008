/*
 * Maps a unit of measure to the UNIDADE_MEDIDA table as a tenant-scoped JPA entity. Lombok
 * generates its accessors, its constructors, and an equals/hashCode that also compares TenantConta
 * state. getId_pk is written by hand for IChaveConta.
 */
package br.com.melvetro.db.map.item;

import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * allocationSize 1 makes each insert take exactly one value from seq_unidade_medida, so the
 * database sequence must step by 1.
 */
@Entity
@SequenceGenerator(
		name = "seq_unidade_medida_hibernate",
		sequenceName = "seq_unidade_medida",
		allocationSize = 1,
		initialValue = 1
)
@Table(name="UNIDADE_MEDIDA")
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class UNIDADE_MEDIDA extends TenantConta implements Serializable, IChaveConta{

	private static final long serialVersionUID = -1247810272628632871L;

	@Id	
	@Column(name = "ID_UNIDADEMEDIDA")
	@GeneratedValue(generator = "seq_unidade_medida_hibernate")
	private Long 				id_unidademedida;
	
	@Column(name="SG_MEDIDA", length = 10, nullable = false)
	private String				sg_medida;
	
	@Column(name="NM_MEDIDA", length = 80, nullable = false)
	private String				nm_medida;
	
	@Column(name= "ID_PK")
	private Long id_pk;
	
	/**
	 * Builds a key-only reference with every other field left null.
	 */
	public UNIDADE_MEDIDA(Long id_unidademedida) {
		this.id_unidademedida = id_unidademedida;
	}

	@Override
	public Long getId_pk(){
		return this.id_pk;
	}
}
