/*
 * JPA entity for the GRADE table. Each row is one tenant-scoped grade value with a description, an
 * active flag, an optional hex colour and an optional link to a GRADEATRIBUTO. Lombok supplies the
 * accessors, an equality check that also compares TenantConta fields, and empty and all-fields
 * constructors. Ids come one at a time from seq_grade.
 */
package br.com.melvetro.db.map.item;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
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
@SequenceGenerator(name = "seq_grade_hibernate", sequenceName = "seq_grade", allocationSize = 1, initialValue = 1)
@Table(name = "GRADE")
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class GRADE extends TenantConta implements Serializable, IChaveConta {

	private static final long serialVersionUID = -5049856520924855365L;

	@Id
	@Column(name = "ID_GRADE")
	@GeneratedValue(generator = "seq_grade_hibernate")
	private Long id_grade;
	
	/**
	 * Builds an instance that holds only the id and leaves every other field null. This lets a
	 * relation point at an existing row by its key alone.
	 */
	public GRADE(Long id_grade) {
		super();
		this.id_grade = id_grade;
	}

	@Column(name = "DS_GRADE", length = 100, nullable = false)
	private String ds_grade;

	/**
	 * Optional and nullable, so a grade may have no attribute. Only refresh cascades, so a linked
	 * attribute must already be persisted.
	 */
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_ATRIBUTO", nullable = true)
	private GRADEATRIBUTO atributo;

	@Column(name = "ID_SEQUENCIALATRIBUTO", length = 50, nullable = true)
	private String id_sequencialatributo;

	/**
	 * Stored in a one-character, non-null column through SimNaoConverter. No default is set here,
	 * so it must be assigned before saving.
	 */
	@Column(name = "FL_ATIVO", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_ativo;

	@Column(name = "DS_COR_HEX", length = 10, nullable = true)
	private String ds_cor_hex;

	@Column(name = "ID_PK")
	private Long id_pk;

}
