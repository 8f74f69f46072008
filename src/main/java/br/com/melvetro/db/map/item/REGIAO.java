/*
 * Maps the JPA entity for table REGIAO, which holds a description, an optional note and two
 * optional BigDecimal amounts per row. It is scoped per account through TenantConta and
 * IChaveConta. Hibernate assigns the primary key from sequence seq_regiao.
 */
package br.com.melvetro.db.map.item;

import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.math.BigDecimal;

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

@Entity
@AllArgsConstructor
@NoArgsConstructor
@Data
@SequenceGenerator(name = "seq_regiao_hibernate", sequenceName = "seq_regiao", allocationSize = 1, initialValue = 1)
@Table(name = "REGIAO")
@EqualsAndHashCode(callSuper = true)
public class REGIAO extends TenantConta implements Serializable, IChaveConta {

	private static final long serialVersionUID = 1895049889666063098L;
	@Id
	@Column(name = "ID_REGIAO")
	@GeneratedValue(generator = "seq_regiao_hibernate")
	private Long id_regiao;
	@Column(name = "DS_REGIAO", nullable = false)
	private String ds_regiao;
	@Column(name = "DS_OBSERVACAO", nullable = true)
	private String ds_observacao;
	@Column(name = "VL_FRETE", nullable = true)
	private BigDecimal vl_frete;
	@Column(name = "VL_META_FRETE_GRATUITO", nullable = true)
	private BigDecimal vl_meta_frete_gratuito;
	@Column(name = "ID_PK")
	private Long id_pk;

	/**
	 * Sets only the id and leaves the other fields null, so an instance can point at an existing
	 * row without loading it.
	 */
	public REGIAO(Long id_regiao) {
		this.id_regiao = id_regiao;
	}

	/**
	 * Returns the mapped ID_PK column, which may be null because the column is not marked
	 * non-null.
	 */
	@Override
	public Long getId_pk() {
		return id_pk;
	} 
}
