/*
 * JPA entity for the GRADEATRIBUTO table, the tenant-scoped attribute that GRADE rows can
 * reference. It holds a description, an optional level number, a required three-character flag and
 * a grade type. Lombok supplies the accessors, an equality check that includes TenantConta fields,
 * and only a no-argument constructor. Ids come one at a time from seq_gradeatributo.
 */
package br.com.melvetro.db.map.item;

import br.com.melvetro.db.en.item.converter.TipoGradeConverter;
import br.com.melvetro.db.en.item.en.EnTipoGrade;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Entity
@SequenceGenerator(name = "seq_gradeatributo_hibernate", sequenceName = "seq_gradeatributo", allocationSize = 1, initialValue = 1)
@Table(name = "GRADEATRIBUTO")
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class GRADEATRIBUTO extends TenantConta implements Serializable, IChaveConta {

	private static final long serialVersionUID = -8975449658174499637L;

	@Id
	@Column(name = "ID_GRADEATRIBUTO")
	@GeneratedValue(generator = "seq_gradeatributo_hibernate")
	private Long id_gradeatributo;

	@Column(name = "DS_GRADEATRIBUTO", length = 50, nullable = false)
	private String ds_gradeatributo;

	@Column(name = "NR_NIVEL", nullable = true)
	private Long nr_nivel;

	@Column(name = "FL_GRADERESUMIDA", length = 3, nullable = false)
	private String fl_graderesumida;

	/**
	 * The enum is written as a bigint through TipoGradeConverter, and new objects start as
	 * SELECAO. The column definition also gives the database its own default of 0 for inserts that
	 * leave this column out.
	 */
	@Column(name = "FL_TIPOGRADE", nullable = false, columnDefinition = "bigint default 0")
	@Convert(converter = TipoGradeConverter.class)
	private EnTipoGrade fl_tipograde = EnTipoGrade.SELECAO;

	@Column(name = "ID_PK")
	private Long id_pk;

}
