/*
 * Maps a collection row of the COLECAO table, scoped to an account through TenantConta. It carries
 * yes/no flags stored as one-character columns and owns its ITEM rows. It also exposes image links
 * built from attachment ids that the database aggregates when the row is loaded.
 */
package br.com.melvetro.db.map.colecao;

import br.com.melvetro.db.en.anexo.en.EnAnexo;
import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.item.ITEM;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.lib.anexo.AnexoUtil;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.Formula;

@Entity
@SequenceGenerator(name = "seq_colecao_hibernate", sequenceName = "seq_colecao", allocationSize = 1, initialValue = 1)
@Table(name = "COLECAO")
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class COLECAO extends TenantConta implements Serializable, IChaveConta {

	/**
	 * Each insert draws one value from seq_colecao, because the allocation size is 1.
	 */
	private static final long serialVersionUID = 7318522488717063379L;

	@Id
	@Column(name = "ID_COLECAO")
	@GeneratedValue(generator = "seq_colecao_hibernate")
	private Long id_colecao;

	@Column(name = "DS_COLECAO"
	, length = 250
	, nullable = false)
	private String ds_colecao;

	/**
	 * New objects start with every flag set to SIM, including those built through the single-key
	 * constructor.
	 */
	@Column(name = "FL_ATIVO"
	, length = 1
	, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_ativo = EnSimNao.SIM;

	@Column(name = "FL_MODELO"
	, length = 1
	, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_modelo = EnSimNao.SIM;

	@Column(name = "FL_COR_BANHO"
	, length = 1
	, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_cor_banho = EnSimNao.SIM;

	@Column(name = "FL_TAMANHO"
	, length = 1
	, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_tamanho = EnSimNao.SIM;

	@Column(name = "FL_COR_BANHO_IGUAL_BASE"
	, length = 1
	, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_cor_banho_igual_base = EnSimNao.SIM;

	@Column(name = "FL_FECHO"
	, length = 1
	, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_fecho = EnSimNao.SIM;

	@Column(name = "FL_AGRUPAR_ITEM"
	, length = 1
	, nullable = false
	, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_agrupar_item = EnSimNao.SIM;

	/**
	 * Because of cascade ALL with orphanRemoval, dropping an ITEM from this list deletes that row
	 * on flush. SUBSELECT loads the items of all collections fetched by one query in a single
	 * extra query, sorted by ITEM.id_pk.
	 */
	@OneToMany(targetEntity = ITEM.class, mappedBy = "colecao", fetch = FetchType.LAZY, cascade = CascadeType.ALL,
			orphanRemoval = true)
	@Fetch(FetchMode.SUBSELECT)
	@OrderBy(value = "id_pk")
	private List<ITEM> item;
	
	// @formatter:off	
	@JsonIgnore
	@Formula("(select string_agg(ar.id_arquivo_documento::varchar, ',')" + 
			" from ARQUIVO_DOCUMENTO ar" + 
			" where ar.fl_documento = 'COL' and ar.id_documento = id_colecao)")
	private String imagens;
	// @formatter:on

	@Column(name = "ID_PK")
	private Long id_pk;

	/**
	 * Builds an instance holding only the key, for example to point an association at an existing
	 * row without loading it.
	 */
	public COLECAO(final Long id_colecao) {
		super();
		this.id_colecao = id_colecao;
	}

	/**
	 * Lombok does not generate this getter because it is written here; it overrides the inherited
	 * one.
	 */
	@Override
	public Long getId_pk() {
		return this.id_pk;
	}

	/**
	 * Turns the comma-separated id string into links through AnexoUtil, using the COLECAO
	 * attachment kind.
	 */
	public List<String> getImagens() {
		return AnexoUtil.getLinkImage(this.imagens, EnAnexo.COLECAO);
	}

}
