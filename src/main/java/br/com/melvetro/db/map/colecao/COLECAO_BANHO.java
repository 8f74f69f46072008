/*
 * Links one collection to one bath type (TIPO_GENERICO) for an account. The key is the pair of
 * ids, declared through Colecao_banho_id. Each id also backs a many-to-one association over the
 * same column. Those associations are marked neither insertable nor updatable, so only the Long
 * fields are written and the objects are read-only.
 */
package br.com.melvetro.db.map.colecao;

import br.com.melvetro.db.map.item.TIPO_GENERICO;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Entity
@IdClass(value = Colecao_banho_id.class)
@SequenceGenerator(name = "seq_colecao_hibernate", sequenceName = "seq_colecao", allocationSize = 1, initialValue = 1)
@Table(name = "COLECAO_BANHO")
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class COLECAO_BANHO extends TenantConta implements Serializable {

	private static final long serialVersionUID = 6345132536214485856L;

	@Id
	@Column(name = "ID_COLECAO")
	private Long id_colecao;

	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_COLECAO", insertable = false, updatable = false, nullable = true)
	private COLECAO colecao;

	@Id
	@Column(name = "ID_BANHO")
	private Long id_banho;

	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_BANHO", insertable = false, updatable = false, nullable = true)
	private TIPO_GENERICO banho;

	/**
	 * Sets only the collection id; id_banho stays null until it is assigned, and both key parts
	 * are needed to identify a row.
	 */
	public COLECAO_BANHO(final Long id_colecao) {
		super();
		this.id_colecao = id_colecao;
	}

}
