/*
 * Maps one row of the RECURSO table: a named resource with a title, two optional money values,
 * free-text notes and three yes/no flags. Ids come from the seq_recurso sequence, and the name is
 * declared unique. Each flag is an EnSimNao stored through SimNaoConverter, with a boolean getter
 * and setter that read and write the same field. The title also serves as the object's text form.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

@Entity
@SequenceGenerator(name = "seq_recurso_hibernate", sequenceName = "seq_recurso", allocationSize = 1, initialValue = 1)
@Table(name = "RECURSO", uniqueConstraints = { @UniqueConstraint(name = "unq_recurso_nome", columnNames = { "nm_recurso" }) })
/**
 * Recurso é uma unidade de funcionalidade*/
public class RECURSO extends BaseEntity implements Serializable {
	private static final long serialVersionUID = 1061230835691116876L;

	// New instances start with id 0L rather than null, so a test of getId_recurso() against null
	// is false even before the row is saved.
	public RECURSO() {
		super();
		this.id_recurso = 0L;
	}

	@Id
	@GeneratedValue(generator = "seq_recurso_hibernate")
	@Column(name = "ID_RECURSO")
	private Long id_recurso;

	@Column(name = "NM_RECURSO", length = 100, nullable = false)
	private String nm_recurso;

	@Column(name = "DS_TITULO", length = 100, nullable = false)
	private String ds_titulo;

	// Both money values are nullable BigDecimal with no declared scale, so callers must handle
	// null before doing arithmetic.
	@Column(name = "VL_SISTEMA", nullable = true)
	private BigDecimal vl_sistema;

	@Column(name = "VL_MENSALIDADE", nullable = true)
	private BigDecimal vl_mensalidade;

	// Uses the column type text instead of a length-limited varchar, so no length limit is
	// declared for the notes.
	@Column(name = "DS_OBSERVACAO", nullable = true, columnDefinition = "text")
	private String ds_observacao;

	// In Java the three flags start at NAO, NAO and SIM, which match the defaults written in their
	// columnDefinition.
	@Column(name = "FL_PADRAO_IMPRESSAO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_padrao_impressao = EnSimNao.NAO;

	@Column(name = "FL_INTERNO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_interno = EnSimNao.NAO;

	@Column(name = "FL_COMISSAO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'S'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_comissao = EnSimNao.SIM;
	
	public Long getId_recurso() {
		return id_recurso;
	}

	public void setId_recurso(final Long id_recurso) {
		this.id_recurso = id_recurso;
	}

	public String getNm_recurso() {
		return nm_recurso;
	}

	public void setNm_recurso(final String nm_recurso) {
		this.nm_recurso = nm_recurso;
	}

	public String getDs_titulo() {
		return ds_titulo;
	}

	public void setDs_titulo(final String ds_titulo) {
		this.ds_titulo = ds_titulo;
	}

	public BigDecimal getVl_sistema() {
		return vl_sistema;
	}

	public void setVl_sistema(final BigDecimal vl_sistema) {
		this.vl_sistema = vl_sistema;
	}

	public BigDecimal getVl_mensalidade() {
		return vl_mensalidade;
	}

	public void setVl_mensalidade(final BigDecimal vl_mensalidade) {
		this.vl_mensalidade = vl_mensalidade;
	}

	public String getDs_observacao() {
		return ds_observacao;
	}

	public void setDs_observacao(final String ds_observacao) {
		this.ds_observacao = ds_observacao;
	}

	public EnSimNao getFl_padrao_impressao() {
		return fl_padrao_impressao;
	}

	public void setFl_padrao_impressao(final EnSimNao fl_padrao_impressao) {
		this.fl_padrao_impressao = fl_padrao_impressao;
	}

	// True only when the field is SIM; NAO or null give false. The matching setter maps true to
	// SIM and false to NAO, so going through the boolean pair never leaves null behind.
	public boolean isFl_padrao_impressao_boolean() {
		return EnSimNao.SIM.equals(this.fl_padrao_impressao);
	}

	public void setFl_padrao_impressao_boolean(final boolean fl_padrao_impressao_boolean) {
		this.fl_padrao_impressao = fl_padrao_impressao_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}

	public EnSimNao getFl_interno() {
		return fl_interno;
	}

	public void setFl_interno(final EnSimNao fl_interno) {
		this.fl_interno = fl_interno;
	}

	// Same mapping as the print flag pair: SIM gives true, and anything else, including null,
	// gives false.
	public boolean isFl_interno_boolean() {
		return EnSimNao.SIM.equals(this.fl_interno);
	}

	public void setFl_interno_boolean(final boolean fl_interno_boolean) {
		this.fl_interno = fl_interno_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}

	public EnSimNao getFl_comissao() {
		return fl_comissao;
	}

	public void setFl_comissao(final EnSimNao fl_comissao) {
		this.fl_comissao = fl_comissao;
	}

	public boolean isFl_comissao_boolean() {
		return EnSimNao.SIM.equals(this.fl_comissao);
	}

	public void setFl_comissao_boolean(final boolean fl_comissao_boolean) {
		this.fl_comissao = fl_comissao_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}

	// Shows the resource by its title, and returns null while ds_titulo has not been set.
	@Override
	public String toString() {
		return this.ds_titulo;
	}
}
