/*
 * JPA entity that maps one row of the CONDICIONAL table. The row links an optional person, holds
 * status and cycle enums and a set of dates, and keeps monetary (vl_) and quantity (qt_) totals
 * beside an ordered child list of CONDICIONALITEM rows. Lombok generates the accessors, both
 * constructors, equals/hashCode and toString, and the last three skip the item list so it is never
 * touched by them. getId_pk is written by hand to satisfy IChaveConta.
 */
package br.com.melvetro.db.map.condicional;

import br.com.melvetro.db.en.condicional.EnCondicionalCicloEvento;
import br.com.melvetro.db.en.condicional.EnCondicionalStatus;
import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.pessoa.PESSOA;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantUsuarioObrigatorio;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * allocationSize = 1 makes Hibernate ask seq_condicional for each new id in turn, so the ids match
 * the sequence values with no block of values cached in memory.
 */
@Entity
@SequenceGenerator(name = "seq_condicional_hibernate", sequenceName = "seq_condicional", allocationSize = 1, initialValue = 1)
@Table(name = "CONDICIONAL")
@AllArgsConstructor
@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = true, exclude = "condicionalitem")
@ToString(exclude = "condicionalitem")
public class CONDICIONAL extends TenantUsuarioObrigatorio implements Serializable, IChaveConta {

	private static final long serialVersionUID = 962603526294677183L;

	/**
	 * Builds an instance that carries only its key. Every other field keeps its initializer, so
	 * dt_cadastro is the current time, the amounts are zero and both flags are NAO.
	 */
	public CONDICIONAL(Long id_condicional) {
		super();
		this.id_condicional = id_condicional;
	}

	@Id
	@Column(name = "ID_CONDICIONAL")
	@GeneratedValue(generator = "seq_condicional_hibernate")
	private Long id_condicional;

	/**
	 * Only REFRESH cascades to the person, so saving or deleting this row never saves or deletes
	 * the PESSOA.
	 */
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_PESSOA", nullable = true)
	private PESSOA pessoa;

	/**
	 * Kept as a plain key value with no association, so no order entity is loaded or checked
	 * through this mapping.
	 */
	@Column(name = "ID_PEDIDO", nullable = true)
	private Long id_pedido;

	/**
	 * Schema generation uses columnDefinition instead of length, so the column holds up to three
	 * characters and defaults to 'ABR'. The enum's nested converter maps values both ways.
	 */
	@Column(name = "FL_STATUS", length = 1, nullable = false, columnDefinition = "character varying(3) default 'ABR'")
	@Convert(converter = EnCondicionalStatus.Converter.class)
	private EnCondicionalStatus fl_status;

	@Column(name = "FL_CICLO_EVENTO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'C'")
	@Convert(converter = EnCondicionalCicloEvento.Converter.class)
	private EnCondicionalCicloEvento fl_ciclo_evento;

	@Column(name = "NR_CICLO", length = 100, nullable = true)
	private Long nr_ciclo;

	/**
	 * Set in Java when the object is built, so an insert through this entity always sends a value
	 * and the database default never applies to it.
	 */
	@Column(name = "DT_CADASTRO", nullable = false, columnDefinition = "timestamp without time zone default now()")
	private Date dt_cadastro = Calendar.getInstance().getTime();

	@Column(name = "DT_INICIO", nullable = true)
	private Date dt_inicio;

	@Column(name = "DT_PREVISAO", nullable = true)
	private Date dt_previsao;

	@Column(name = "DT_ACERTO", nullable = true)
	private Date dt_acerto;

	@Column(name = "DT_CANCELAMENTO", nullable = true)
	private Date dt_cancelamento;

	/**
	 * The amounts start at zero so new instances meet nullable = false. NUMERIC(19, 2) stores two
	 * decimal places.
	 */
	@Column(name = "VL_CONDICIONAL", nullable = false, columnDefinition = "NUMERIC(19, 2) default 0")
	private BigDecimal vl_condicional = new BigDecimal(0);

	@Column(name = "VL_DEVOLUCAO", nullable = false, columnDefinition = "NUMERIC(19, 2) default 0")
	private BigDecimal vl_devolucao = new BigDecimal(0);

	@Column(name = "VL_REPOSICAO", nullable = false, columnDefinition = "NUMERIC(19, 2) default 0")
	private BigDecimal vl_reposicao = new BigDecimal(0);

	@Column(name = "VL_TOTAL", nullable = false, columnDefinition = "NUMERIC(19, 2) default 0")
	private BigDecimal vl_total = new BigDecimal(0);
	
	@Column(name = "VL_ACERTO", nullable = false, columnDefinition = "NUMERIC(19, 2) default 0")
	private BigDecimal vl_acerto = new BigDecimal(0);

	@Column(name = "QT_CONDICIONAL", nullable = false, columnDefinition = "NUMERIC(19, 2) default 0")
	private BigDecimal qt_condicional = new BigDecimal(0);

	@Column(name = "QT_DEVOLUCAO", nullable = false, columnDefinition = "NUMERIC(19, 2) default 0")
	private BigDecimal qt_devolucao = new BigDecimal(0);

	@Column(name = "QT_REPOSICAO", nullable = false, columnDefinition = "NUMERIC(19, 2) default 0")
	private BigDecimal qt_reposicao = new BigDecimal(0);

	@Column(name = "QT_TOTAL", nullable = false, columnDefinition = "NUMERIC(19, 2) default 0")
	private BigDecimal qt_total = new BigDecimal(0);

	/**
	 * There is no columnDefinition here, so a generated column gets the dialect's default numeric
	 * type and no database default. The zero initializer still fills it.
	 */
	@Column(name = "QT_ACERTO", nullable = false)
	private BigDecimal qt_acerto = new BigDecimal(0);

	@Column(name = "DS_MOTIVOCANCELAMENTO", nullable = true)
	private String ds_motivocancelamento;

	@Column(name = "DS_OBSERVACAO", nullable = true)
	private String ds_observacao;

	@Column(name = "FL_ENTREGUE", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_entregue = EnSimNao.NAO;

	/**
	 * CONDICIONALITEM owns the foreign key through its condicional field. With ALL and
	 * orphanRemoval, removing an item from this list deletes its row on flush. SUBSELECT loads the
	 * items of every CONDICIONAL from the same query in one statement the first time any one list
	 * is read. The list stays null on new instances.
	 */
	@OneToMany(mappedBy = "condicional", targetEntity = CONDICIONALITEM.class,
			fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
	@Fetch(FetchMode.SUBSELECT)
	@OrderBy("id_condicionalitem")
	private List<CONDICIONALITEM> condicionalitem;

	@Column(name = "FL_DEVOLUCAO_INICIADA", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_devolucao_iniciada = EnSimNao.NAO;

	/**
	 * Plain column with no generator, returned by getId_pk below.
	 */
	@Column(name = "ID_PK")
	private Long id_pk;
	
	/**
	 * Lombok sees this method and does not generate its own getter, so this body is the one
	 * IChaveConta callers reach.
	 */
	@Override
	public Long getId_pk() {
		return id_pk;
	}

}
