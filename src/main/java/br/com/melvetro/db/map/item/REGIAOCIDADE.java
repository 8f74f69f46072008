/*
 * Maps table REGIAOCIDADE, where each row links one REGIAO to one CIDADE. That lets a region cover
 * many cities and a city appear in many regions. Like REGIAO, it is account-scoped through
 * TenantConta and IChaveConta and takes its key from sequence seq_regiaocidade.
 */
package br.com.melvetro.db.map.item;

import br.com.melvetro.db.map.endereco.CIDADE;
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
@SequenceGenerator(name = "seq_regiaocidade_hibernate", sequenceName = "seq_regiaocidade", allocationSize = 1, initialValue = 1)
@Table(name = "REGIAOCIDADE")
@EqualsAndHashCode(callSuper = true)
public class REGIAOCIDADE extends TenantConta implements Serializable, IChaveConta {

	private static final long serialVersionUID = -2295416913704012062L;
	@Id
	@Column(name = "ID_REGIAOCIDADE")
	@GeneratedValue(generator = "seq_regiaocidade_hibernate")
	private Long id_regiaocidade;
	/**
	 * Only REFRESH cascades, so the REGIAO must already be persisted; saving or deleting this link
	 * never saves or deletes the region.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_REGIAO", nullable = false)
	private REGIAO id_regiao;
	/**
	 * Same cascade rule as the region link: the CIDADE row must exist, and nullable false requires
	 * both sides on every row.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_CIDADE", nullable = false)
	private CIDADE id_cidade;
	@Column(name = "ID_PK")
	private Long id_pk;

	/**
	 * Returns the stored ID_PK column value to satisfy IChaveConta.
	 */
	@Override
	public Long getId_pk() {
		return id_pk;
	} 
}
