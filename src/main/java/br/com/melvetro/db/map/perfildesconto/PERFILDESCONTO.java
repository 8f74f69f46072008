package br.com.melvetro.db.map.perfildesconto;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.item.ITEM;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.math.BigDecimal;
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
 * Equality and hash include the inherited TenantConta fields as well as every field here except faixas. The
 * sequence step of 1 matches allocationSize = 1, so each insert takes its id straight from
 * seq_perfildesconto. Hibernate writes every mapped column on insert, so a null would replace the
 * column defaults. The field initializers ('N' flags, zero quantities) are what actually reach new
 * rows, and id_promocao_opcao is written as null. The faixas list is saved separately, since only
 * REFRESH cascades. SUBSELECT loads the faixas of all loaded profiles in one query.
 */
@Entity
@SequenceGenerator(
		name = "seq_perfildesconto_hibernate",
		sequenceName = "seq_perfildesconto",
		allocationSize = 1,
		initialValue = 1)
@Table(name = "PERFILDESCONTO")
@Data
@ToString(exclude = "faixas")
@EqualsAndHashCode(callSuper = true, exclude = "faixas")
@NoArgsConstructor
@AllArgsConstructor
public class PERFILDESCONTO 
	extends TenantConta implements Serializable, IChaveConta {

	/**
	 * Changing this value stops instances serialized earlier from deserializing.
	 */
	private static final long serialVersionUID = 2154386911375056390L;

	/**
	 * Identificador único.
	 */
	@Id
	@Column(name = "ID_PERFILDESCONTO")
	@GeneratedValue(generator = "seq_perfildesconto_hibernate")
	private Long id_perfildesconto;

	/**
	 * Descrição.
	 */
	@Column(name = "DS_PERFILDESCONTO",
			length = 80,
			nullable = false)
	private String ds_perfildesconto;
	/**
	 * Flag diferenciar desconto entre produtos e serviços.
	 */
	@Column(name = "FL_DIFERENCIARPRODUTOSERVICO",
			columnDefinition = "character varying(1) default 'N'",
			length = 1,
			nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_diferenciarprodutoservico = EnSimNao.NAO;
	/**
	 * Percentual de desconto para produtos.
	 */
	@Column(name = "PE_DESCONTO_PRODUTO",
			precision = 19,
			scale = 3,
			nullable = false)
	private BigDecimal pe_desconto_produto;
	/**
	 * Percentual de desconto para serviços.
	 */
	@Column(name = "PE_DESCONTO_SERVICO",
			precision = 19,
			scale = 3,
			nullable = false)
	private BigDecimal pe_desconto_servico;
	
	@Column(name="ID_USUARIOEMPRESAEDITANDO", nullable = true)
	private Long id_usuarioempresaeditando;
	/**
	 * Flag Desconto Direto.
	 */
	@Column(name = "FL_DESCONTODIRETO",
			columnDefinition = "character varying(1) default 'N'",
			length = 1,
			nullable = true)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_descontodireto = EnSimNao.NAO;
	/**
	 * Identificador da promoção/opção.
	 */
	@Column(name = "ID_PROMOCAO_OPCAO",
			columnDefinition = "bigint default 0",
			nullable = true)
	private Long id_promocao_opcao;
	/**
	 * Quantidade de compra.
	 */
	@Column(name = "QT_COMPRA",
			columnDefinition = "numeric(19,2) default 0",
			nullable = true)
	private BigDecimal qt_compra = new BigDecimal("0");
	/**
	 * Limite de desconto.
	 */
	@Column(name = "QT_LIMITE",
			columnDefinition = "numeric(19,2) default 0",
			nullable = true)
	private BigDecimal qt_limite = new BigDecimal("0");
	/**
	 * Flag de limite de desconto.
	 */
	@Column(name = "FL_LIMITE",
			columnDefinition = "character varying(1) default 'N'",
			length = 1,
			nullable = true)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_limite = EnSimNao.NAO;
	/**
	 * Quantidade a pagar.
	 */
	@Column(name = "QT_PAGAR",
			columnDefinition = "numeric(19,2) default 0",
			nullable = true)
	private BigDecimal qt_pagar = new BigDecimal("0");
	
	/**
	 * Percentual de desconto do próximo item.
	 */
	@Column(name = "PE_DESC_PROX",
			columnDefinition = "numeric(19,2) default 0",
			nullable = true)
	private BigDecimal pe_desc_prox = new BigDecimal("0");
	
	/**
	 * Valor do próximo item.
	 */
	@Column(name = "VL_PROX_ITEM",
			columnDefinition = "numeric(19,2) default 0",
			nullable = true)
	private BigDecimal vl_prox_item = new BigDecimal("0");
	
	/**
	 * Item brinde.
	 */
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_ITEM_BRINDE", nullable = true)
	private ITEM itemBrinde;
	/**
	 * Valor de base para calcular os percentuais.
	 */
	@Column(name = "VL_VALOR_BASE_CALCULO",
			columnDefinition = "numeric(19,2) default 0",
			nullable = true)
	private BigDecimal vl_valor_base_calculo=new BigDecimal("0");
	/**
	 * Flag separar quantidade por grade do item.
	 */
	@Column(name = "FL_SEPARA_QTD_GRADE_ITEM",
			columnDefinition = "character varying(1) default 'N'",
			length = 1,
			nullable = true)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_separa_qtd_grade_item = EnSimNao.NAO;

	/**
	 * Faixas de desconto.
	 */
	@OneToMany(
			mappedBy = "perfilDesconto",
			targetEntity = PERFILDESCONTO_FAIXA.class,
			fetch = FetchType.LAZY,
			cascade = CascadeType.REFRESH)
	@Fetch(value = FetchMode.SUBSELECT)
	private List<PERFILDESCONTO_FAIXA> faixas;

	/**
	 * This key column is separate from ID_PERFILDESCONTO and is not generated, so it stays null
	 * until set.
	 */
	@Column(name = "ID_PK")
	private Long id_pk;

	
	/**
	 * Only the id is set here. The flags and quantities keep their initializers, but the
	 * description and both percentages stay null and must be filled before an insert, because
	 * their columns are non-null.
	 */
	public PERFILDESCONTO(Long id_perfildesconto) {
		super();
		this.id_perfildesconto = id_perfildesconto;
	}

	/**
	 * This returns ID_PK as stored, not id_perfildesconto.
	 */
	@Override
	public Long getId_pk() {
		return id_pk;
	}	
}
