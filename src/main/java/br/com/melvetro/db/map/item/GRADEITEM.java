/*
 * JPA entity for the GRADEITEM table, keyed by the seq_gradeitem sequence. Each row must point to
 * a GRADE and may point to a second GRADE and to another GRADEITEM. Lombok builds the accessors
 * and an equals/hashCode that also takes in the TenantConta fields.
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

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Entity
@ToString
@EqualsAndHashCode(callSuper = true)
@SequenceGenerator(name="seq_gradeitem_hibernate", sequenceName="seq_gradeitem", allocationSize=1, initialValue=1)
@Table(name = "GRADEITEM")
public class GRADEITEM extends TenantConta implements Serializable, IChaveConta {

	private static final long serialVersionUID = -5078802018750606216L;

	/**
	 * allocationSize=1 on the generator means every insert takes its own sequence value, with no
	 * block of ids held in memory.
	 */
	@Id
	@Column(name="ID_GRADEITEM" )
	@GeneratedValue(generator="seq_gradeitem_hibernate")
	private Long id_gradeitem;
	
	/**
	 * Only REFRESH cascades, so saving or deleting this row never saves or deletes the GRADE,
	 * which must already exist.
	 */
	@ManyToOne(optional=false, 	cascade = CascadeType.REFRESH )
	@JoinColumn(name="ID_GRADE", nullable = false)
	private GRADE id_grade;
	
	@ManyToOne(optional=true, 	cascade = CascadeType.REFRESH )
	@JoinColumn(name="ID_REFERENCIA_GRADE", nullable = true)
	private GRADE id_referencia_grade;
	
	@ManyToOne(optional = true, 	cascade = CascadeType.REFRESH )
	@JoinColumn(name="ID_REFERENCIA_GRADEITEM", nullable = true)
	private GRADEITEM id_referencia_gradeitem;

	/**
	 * Starts as NAO so that a new row fills the non-null column before insert.
	 */
	@Column ( name = "FL_FINAL", length = 1,  nullable = false )
	@Convert( converter = SimNaoConverter.class )	
	@Getter(AccessLevel.PUBLIC)
	@Setter(AccessLevel.PUBLIC)
	private EnSimNao fl_final = EnSimNao.NAO;
	
	@Column ( name = "ID_SEQUENCIAL", nullable = true )
	private Long id_sequencial;
	
	@Column( name = "ID_PK" )
	private Long id_pk;

	/**
	 * Returns the raw column value, which may be null.
	 */
	@Override	
	public Long getId_pk() {
		return this.id_pk;
	}
	
}
