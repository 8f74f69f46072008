/*
 * JPA entity for one ITEMCOMPOSICAO row, which ties a parent ITEM (item) to a component ITEM
 * (itemcomposicao) with quantities, costs, weight, dimension flags, unit of measure and optional
 * grid entries. Tenant fields come from TenantConta. Lombok generates the constructors, accessors,
 * toString and equals/hashCode. Two getters are hand-written: getId_pk serves IChaveConta, and
 * getImagens turns the attachment ids, read by a SQL formula at load time, into a list through
 * AnexoUtil.
 */
package br.com.melvetro.db.map.item;

import br.com.melvetro.db.en.anexo.en.EnAnexo;
import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.item.en.EnGrupoComposicao;
import br.com.melvetro.db.en.item.en.EnItemComposicaoOperador;
import br.com.melvetro.db.en.item.en.EnPesoValor;
import br.com.melvetro.db.en.item.en.EnTipoComposicao;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.lib.anexo.AnexoUtil;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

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
import javax.persistence.UniqueConstraint;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.hibernate.annotations.Formula;

/**
 * With allocationSize 1, each insert takes the next value straight from seq_itemcomposicao. The
 * unique constraint stops one item from holding two rows with the same id_sequencial. Because
 * callSuper is true, equals and hashCode also compare the TenantConta state.
 */
@Entity
@SequenceGenerator(name = "seq_itemcomposicao_hibernate", sequenceName = "seq_itemcomposicao", allocationSize = 1, initialValue = 1)
@Table(name = "ITEMCOMPOSICAO", uniqueConstraints = @UniqueConstraint(columnNames = { "ID_SEQUENCIAL", "ID_ITEM" }) )
@AllArgsConstructor
@NoArgsConstructor
@Data
@ToString
@EqualsAndHashCode(callSuper=true)
public class ITEMCOMPOSICAO extends TenantConta implements Serializable, IChaveConta {

	// Changing this value makes earlier serialized instances fail to deserialize.
	private static final long serialVersionUID = 6900221873567292611L;

	// Returns the plain ID_PK column, not the generated key id_itemcomposicao_pk, so IChaveConta
	// callers get whatever value was stored in id_pk.
	@Override
	public Long getId_pk() {
		return this.id_pk;
	}
	
	// Replaces the Lombok getter for imagens, so callers get the list built by AnexoUtil instead
	// of the raw comma-separated string.
	public List<String> getImagens(){
		// imagens comes from a read-only formula run on load. It is a PostgreSQL string_agg of
		// ARQUIVO_DOCUMENTO ids where fl_documento is 'ICO' and id_documento equals this row's
		// key. With zero matching rows string_agg yields null, so null is passed here.
		return AnexoUtil.getLinkImage(this.imagens, EnAnexo.ITEM_COMPOSICAO);
	}

	/**
	 * Chave primaria da tabela ITEMCOMPOSICAO
	 */
	@Id
	@Column(name = "ID_ITEMCOMPOSICAO_PK")
	@GeneratedValue(generator = "seq_itemcomposicao_hibernate")
	private Long id_itemcomposicao_pk;
	// Required; paired with ID_ITEM in the unique constraint, so two rows of one item must differ
	// here.
	@Column(name = "ID_SEQUENCIAL", nullable = false)
	private Long id_sequencial;
	/**
	 * NR_QUANTIDADE Numero de quantidades do item
	 */
	@Column(name = "NR_QUANTIDADE", nullable = false)
	private BigDecimal nr_quantidade;
	/**
	 * PE_QUANTIDADE % Quantidades do item
	 */
	@Column(name = "PE_QUANTIDADE", nullable = true)
	private BigDecimal pe_quantidade;
	/**
	 * NR_OPERADOR Quantidade usada na fórmula do custo, default 1
	 */
	@Column(name = "NR_OPERADOR", nullable = true, columnDefinition = "numeric default 1")
	private BigDecimal nr_operador;
	/**
	 * DS_ESPECIAL Descrição especial
	 */
	@Column(name = "DS_ESPECIAL", length = 100, nullable = true)
	private String ds_especial;
	/**
	 * VL_CUSTOITEM_COMPOSICAO Valor do custo do item (Estrutura do item)
	 */
	@Column(name = "VL_CUSTOITEM_COMPOSICAO", nullable = true)
	private BigDecimal vl_custoitem_composicao;
	/**
	 * VL_CUSTOANTERIOR Valor do custo anterior
	 */
	@Column(name = "VL_CUSTOANTERIOR", nullable = true)
	private BigDecimal vl_custoanterior;
	// Nullable enum mapped through EnPesoValor's own converter. Unlike the S/N flags, it has no
	// database default.
	@Column(name = "FL_PESO_VALOR", nullable = true)
	@Convert(converter = EnPesoValor.Converter.class)
	private EnPesoValor fl_peso_valor;
	/**
	 * VL_PESO Peso do material
	 */
	@Column(name = "VL_PESO", nullable = true)
	private BigDecimal vl_peso;
	/**
	 * FL_LARGURA Utiliza largura de referência do item
	 */
	@Column(name = "FL_LARGURA", nullable = false, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_largura;
	/**
	 * FL_ALTURA Utiliza altura de referência do item
	 */
	@Column(name = "FL_ALTURA", nullable = false, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_altura;
	/**
	 * FL_GRUPO_COMPOSICAO Agrupador
	 */
	@Column(name = "FL_GRUPO_COMPOSICAO", nullable = true)
	@Convert(converter = EnGrupoComposicao.Converter.class)
	private EnGrupoComposicao fl_grupo_composicao;
	// Like FL_LARGURA and FL_ALTURA, this is NOT NULL with a default of 'N' in columnDefinition.
	// That default only takes effect when the schema is built from these annotations and an insert
	// omits the column. Hibernate lists every mapped column in its inserts, so a null field here
	// still sends null and breaks the constraint.
	@Column(name = "FL_VALOR_CUSTO_STATICO", nullable = false, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_valor_custo_statico;
	/**
	 * QT_ALTURA Altura do Item
	 */
	@Column(name = "QT_ALTURA", nullable = true)
	private BigDecimal qt_altura;
	/**
	 * QT_LARGURA Largura do Item
	 */
	@Column(name = "QT_LARGURA", nullable = true)
	private BigDecimal qt_largura;
	/**
	 * ID_ITEM Chave estrangeira da tabela ITEM
	 */
	@ManyToOne(optional = false, cascade = { javax.persistence.CascadeType.REFRESH })
	@JoinColumn(name = "ID_ITEM", nullable = false)
	private ITEM item;
	/**
	 * ID_ITEMCOMPOSICAO Chave estrangeira da tabela ITEM
	 */
	@ManyToOne(optional = false, cascade = { javax.persistence.CascadeType.REFRESH })
	@JoinColumn(name = "ID_ITEMCOMPOSICAO", nullable = false)
	private ITEM itemcomposicao;
	/**
	 * ID_UNIDADEMEDIDA Chave estrangeira da tabela UNIDADE_MEDIDA
	 */
	@ManyToOne(optional = false, cascade = { javax.persistence.CascadeType.REFRESH })
	@JoinColumn(name = "ID_UNIDADEMEDIDA", nullable = false, columnDefinition = "bigint default 1")
	private UNIDADE_MEDIDA unidademedida;
	/**
	 * ID_ITEMGRADE Chave estrangeira da tabela ITEMGRADE
	 */
	@ManyToOne(optional = true, cascade = { javax.persistence.CascadeType.REFRESH })
	@JoinColumn(name = "ID_ITEMGRADE", nullable = true)
	private ITEMGRADE itemgrade;
	/**
	 * ID_ITEMPRINCIPAL_GRADE Chave estrangeira da tabela ITEMGRADE
	 */
	@ManyToOne(optional = true, cascade = { javax.persistence.CascadeType.REFRESH })
	@JoinColumn(name = "ID_ITEMPRINCIPAL_GRADE", nullable = true)
	private ITEMGRADE itemprincipal_grade;
	/**
	 * FL_TIPOCOMPOSICAO NOT NULL DEFAULT 'A'
	 */
	@Column(name = "FL_TIPOCOMPOSICAO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'A'")
	@Convert(converter = EnTipoComposicao.Converter.class)
	private EnTipoComposicao fl_tipocomposicao;
	// Stored as a text column through EnItemComposicaoOperador's converter. It is separate from
	// the numeric nr_operador.
	@Column(name = "FL_OPERADOR", nullable = true, columnDefinition = "text")
	@Convert(converter = EnItemComposicaoOperador.Converter.class)
	private EnItemComposicaoOperador fl_operador;
	// Has no generator, so it holds only what callers set; getId_pk exposes it.
	@Column(name = "ID_PK")
	private Long id_pk;
	
	/**
	 * Ids dos anexos do item de composicao, separados por virgula
	 */
	@JsonIgnore
	@Formula("(select string_agg(ar.id_arquivo_documento::varchar, ',') from ARQUIVO_DOCUMENTO ar where ar.fl_documento = 'ICO' and ar.id_documento = id_itemcomposicao_pk)")
	private String imagens;
	
}
