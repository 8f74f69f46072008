/*
 * Maps a LOJA_ORCAMENTO row under the account tenant of TenantConta, exposing id_pk through
 * IChaveConta. It holds the owning LOJA_PESSOA, creation time, type and status codes, and yes/no
 * flags for local pickup, credit and cashback. It also holds optional payment condition, delivery
 * CEP and notes, client company and discount coupon. Enum fields pass through their converters
 * into one-character columns. Associations cascade only REFRESH, so linked rows must already exist
 * when this one is saved.
 */
package br.com.melvetro.db.map.loja;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.loja.converter.TipoPedidoLojaConverter;
import br.com.melvetro.db.en.loja.en.EnStatusOrcamento;
import br.com.melvetro.db.en.loja.en.EnTipoPedidoLoja;
import br.com.melvetro.db.map.favo.CLI_EMPRESA;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@SequenceGenerator(name = "seq_loja_orcamento_hibernate", sequenceName = "seq_loja_orcamento", allocationSize = 1, initialValue = 1)
@Table(name = "LOJA_ORCAMENTO")
public class LOJA_ORCAMENTO extends TenantConta implements Serializable, IChaveConta {
	private static final long serialVersionUID = 93549561134067574L;

	@Id
	@Column(name = "ID_LOJA_ORCAMENTO")
	@GeneratedValue( generator = "seq_loja_orcamento_hibernate" )
	private Long id_loja_orcamento;
	
	/**
	 * Stamped when the object is built; loading a row replaces it with the stored date.
	 */
	@Column(name = "DT_CADASTRO", nullable = false )
	private Date dt_cadastro = new Date();
	
	@ManyToOne( optional = false, cascade = CascadeType.REFRESH )
	@JoinColumn( name="ID_LOJA_PESSOA", nullable = false )
	private LOJA_PESSOA usuario;
	
	@Column( name="DS_OBSERVACAO", nullable = true, columnDefinition="text" )
	private String ds_observacao;
	
	/**
	 * The default 'O' in columnDefinition only shapes generated DDL and inserts that leave the
	 * column out. Hibernate's inserts list every mapped column unless configured otherwise, so
	 * with nullable=false the field needs a Java value before saving. The same holds for the
	 * status and flag columns below.
	 */
	@Column( name="FL_TIPO", length=1, nullable=false, columnDefinition="character varying(1) default 'O'")
	@Convert( converter = TipoPedidoLojaConverter.class )
	private EnTipoPedidoLoja fl_tipo;
	
	@Column( name="FL_STATUS", length=1, nullable=false, columnDefinition="character varying(1) default 'E'")
	@Convert( converter = EnStatusOrcamento.Converter.class )
	private EnStatusOrcamento fl_status;
	
	/**
	 * Unlike the DDL default 'N', no Java-side default exists here. A new object holds null in the
	 * pickup, credit and cashback flags until each is set.
	 */
	@Column( name="FL_RETIRADA_LOCAL", length=1, nullable=false, columnDefinition="character varying(1) default 'N'")
	@Convert( converter = SimNaoConverter.class )
	private EnSimNao fl_retirada_local;
	
	@Column( name="FL_CREDITO", length=1, nullable=false, columnDefinition="character varying(1) default 'N'")
	@Convert( converter = SimNaoConverter.class )
	private EnSimNao fl_credito;
	
	
	@Column( name="FL_CASHBACK", length=1, nullable=false, columnDefinition="character varying(1) default 'N'")
	@Convert( converter = SimNaoConverter.class )
	private EnSimNao fl_cashback;
	
	
	@ManyToOne( optional = true, cascade = CascadeType.REFRESH )
	@JoinColumn( name="ID_CONDICAO_PGTO", nullable = true )
	private CONDICAO_PGTO condicao_pgto;
	
	/**
	 * Held as a number, so leading zeros are not kept: a CEP written 01001000 is stored as
	 * 1001000.
	 */
	@Column( name="NR_CEP_ENTREGA", nullable=true )
	private Long nr_cep_entrega;
	
	@Column( name="DS_OBSERVACAO_ENTREGA", nullable = true, columnDefinition="text" )
	private String ds_observacao_entrega;
	
	
	/**
	 * Fetched lazily, so the getter may return an uninitialized Hibernate proxy, and reading its
	 * fields after the session closes fails. The foreign key name given here takes effect only in
	 * generated DDL.
	 */
	@ManyToOne( optional = true, cascade = CascadeType.REFRESH, fetch = FetchType.LAZY )
	@JoinColumn( name="ID_CLI_EMPRESA", nullable = true, foreignKey = @ForeignKey(name = "loja_orcamento_fk_cli_empresa"))
	private CLI_EMPRESA cli_empresa;
	
	
	/**
	 * The field name differs from its column ID_CUPOM, so JPQL queries refer to cupomDesconto, not
	 * to the column.
	 */
	@ManyToOne( optional = true, cascade = CascadeType.REFRESH )
	@JoinColumn( name="ID_CUPOM", nullable = true )
	private CUPOM_DESCONTO cupomDesconto;
	
	
	/**
	 * No setter for this value exists in this class. JPA fills it on load through field access,
	 * because the mapping annotations sit on fields.
	 */
	@Column(name = "ID_PK")
	private Long id_pk;
	
	
	public Long getId_loja_orcamento() {
		return id_loja_orcamento;
	}

	public void setId_loja_orcamento(Long id_loja_orcamento) {
		this.id_loja_orcamento = id_loja_orcamento;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public LOJA_PESSOA getUsuario() {
		return usuario;
	}

	public void setUsuario(LOJA_PESSOA usuario) {
		this.usuario = usuario;
	}

	public String getDs_observacao() {
		return ds_observacao;
	}

	public void setDs_observacao(String ds_observacao) {
		this.ds_observacao = ds_observacao;
	}

	/**
	 * Satisfies IChaveConta by returning the stored ID_PK value, which is null on objects not yet
	 * loaded or otherwise filled.
	 */
	@Override
	public Long getId_pk() {
		return id_pk;
	}

	public EnTipoPedidoLoja getFl_tipo() {
		return fl_tipo;
	}

	public void setFl_tipo(EnTipoPedidoLoja fl_tipo) {
		this.fl_tipo = fl_tipo;
	}

	public EnStatusOrcamento getFl_status() {
		return fl_status;
	}

	public void setFl_status(EnStatusOrcamento fl_status) {
		this.fl_status = fl_status;
	}

	public EnSimNao getFl_retirada_local() {
		return fl_retirada_local;
	}

	public void setFl_retirada_local(EnSimNao fl_retirada_local) {
		this.fl_retirada_local = fl_retirada_local;
	}

	public EnSimNao getFl_credito() {
		return fl_credito;
	}

	public void setFl_credito(EnSimNao fl_credito) {
		this.fl_credito = fl_credito;
	}

	public CONDICAO_PGTO getCondicao_pgto() {
		return condicao_pgto;
	}

	public void setCondicao_pgto(CONDICAO_PGTO condicao_pgto) {
		this.condicao_pgto = condicao_pgto;
	}

	public String getDs_observacao_entrega() {
		return ds_observacao_entrega;
	}

	public void setDs_observacao_entrega(String ds_observacao_entrega) {
		this.ds_observacao_entrega = ds_observacao_entrega;
	}

	public Long getNr_cep_entrega() {
		return nr_cep_entrega;
	}

	public void setNr_cep_entrega(Long nr_cep_entrega) {
		this.nr_cep_entrega = nr_cep_entrega;
	}

	public EnSimNao getFl_cashback() {
		return fl_cashback;
	}

	public void setFl_cashback(EnSimNao fl_cashback) {
		this.fl_cashback = fl_cashback;
	}

	public CLI_EMPRESA getCli_empresa() {
		return cli_empresa;
	}

	public void setCli_empresa(CLI_EMPRESA cli_empresa) {
		this.cli_empresa = cli_empresa;
	}

	public CUPOM_DESCONTO getCupomDesconto() {
		return cupomDesconto;
	}

	public void setCupomDesconto(CUPOM_DESCONTO cupomDesconto) {
		this.cupomDesconto = cupomDesconto;
	}

	
}
