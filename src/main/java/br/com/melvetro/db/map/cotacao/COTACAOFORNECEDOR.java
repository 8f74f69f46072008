/*
 * JPA entity for one supplier's response to a quotation, stored in COTACAOFORNECEDOR. The key
 * combines the parent COTACAO with id_cotacaofornecedor. The entity owns a list of
 * COTACAOITEMFORNECEDOR lines, whose totals getValorTotal adds up. Defaults for payment terms,
 * freight type, simples option and web status are set at construction, so a new response is valid
 * for the non-null columns before any setter runs.
 */
package br.com.melvetro.db.map.cotacao;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.cotacao.converter.StatusCotacaoFornecedorConverter;
import br.com.melvetro.db.en.cotacao.converter.TipoFreteConverter;
import br.com.melvetro.db.en.cotacao.en.EnCondicaoPagamento;
import br.com.melvetro.db.en.cotacao.en.EnStatusCotacaoFornecedor;
import br.com.melvetro.db.en.cotacao.en.EnTipoFrete;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.pessoa.PESSOA;
import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.db.map.usuario.USUARIO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "COTACAOFORNECEDOR")
public class COTACAOFORNECEDOR extends TenantConta implements Serializable {

	private static final long serialVersionUID = -7549640943290336801L;
    
	/**
	 * This composite key, made of parent quotation and number, means id_cotacaofornecedor only
	 * needs to be distinct within one COTACAO. The value is not generated and must be set by the
	 * caller.
	 */
	@Id
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_COTACAO", nullable = false)
	private COTACAO cotacao;
	
	@Id
	@Column(name = "ID_COTACAOFORNECEDOR")
	private Long id_cotacaofornecedor;
	
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_PESSOAFORNECEDOR", nullable = false)
	private PESSOA pessoaFornecedor;	
	
	/**
	 * The default stores the description text of EnCondicaoPagamento.DIAS_14, not an enum code.
	 * Any free text up to 100 characters is accepted afterwards.
	 */
	@Column(name = "DS_CONDICAOPAGAMENTO", length = 100, nullable = true)
	private String ds_condicaopagamento = EnCondicaoPagamento.DIAS_14.getDescricao();
	
	@Column(name = "DS_OBSERVACAO", length = 2000, nullable = true)
	private String ds_observacao;
	
	@Column(name = "VL_FRETE", nullable = true)
	private BigDecimal vl_frete;	
	
    /**
     * TipoFreteConverter maps the enum to the three-character FL_TIPOFRETE column. A new response
     * starts as CIF.
     */
    @Column(name = "FL_TIPOFRETE", length = 3, nullable = true)
    @Convert(converter = TipoFreteConverter.class)
    private EnTipoFrete fl_tipofrete = EnTipoFrete.CIF;
    
    @Column(name = "FL_OPCAO_SIMPLES", length = 1, nullable = false)
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_opcao_simples = EnSimNao.NAO;
    
    /**
     * Non-null column with default ATIVO. The value is converted by
     * StatusCotacaoFornecedorConverter.
     */
    @Column(name = "FL_SITUACAO_WEB", length = 1, nullable = false)
    @Convert(converter = StatusCotacaoFornecedorConverter.class)
    private EnStatusCotacaoFornecedor fl_situacao_web = EnStatusCotacaoFornecedor.ATIVO;

    /**
     * Unlike the supplier, the user link is optional, and null is stored as a NULL ID_USUARIO.
     */
    @ManyToOne(optional = true, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_USUARIO", nullable = true)
    private USUARIO usuario;    
    
    /**
     * The child side owns the relation through its cotacaoFornecedor field, so each item must
     * reference this object to be linked. Cascade ALL plus orphanRemoval means saving this entity
     * saves its items, and removing an item from the list deletes its row. SUBSELECT loads the
     * items of every COTACAOFORNECEDOR fetched by the same query in one extra select.
     */
    @OneToMany(mappedBy="cotacaoFornecedor", targetEntity=COTACAOITEMFORNECEDOR.class, fetch = FetchType.LAZY, cascade = {CascadeType.ALL}, orphanRemoval=true)
	@Fetch(FetchMode.SUBSELECT)	
    private List<COTACAOITEMFORNECEDOR> itens = new ArrayList<COTACAOITEMFORNECEDOR>();       

	/**
	 * Not mapped to a column. It starts at zero and adds each item's getValorTotal, so an empty
	 * list yields 0, and items worth 10.50 and 4.25 yield 14.75. vl_frete is not included.
	 * Iterating itens triggers the lazy load, which needs an open persistence session.
	 */
	@Transient
	public BigDecimal getValorTotal() {
		BigDecimal valorTotal = new BigDecimal("0");
		
		for (COTACAOITEMFORNECEDOR item : itens) {
			valorTotal = valorTotal.add(item.getValorTotal());
		}
		
		return valorTotal;
	}
	
	public COTACAO getCotacao() {
		return cotacao;
	}

	public void setCotacao(COTACAO cotacao) {
		this.cotacao = cotacao;
	}

	public Long getId_cotacaofornecedor() {
		return id_cotacaofornecedor;
	}

	public void setId_cotacaofornecedor(Long id_cotacaofornecedor) {
		this.id_cotacaofornecedor = id_cotacaofornecedor;
	}

	public PESSOA getPessoaFornecedor() {
		return pessoaFornecedor;
	}

	public void setPessoaFornecedor(PESSOA pessoaFornecedor) {
		this.pessoaFornecedor = pessoaFornecedor;
	}

	public String getDs_condicaopagamento() {
		return ds_condicaopagamento;
	}

	public void setDs_condicaopagamento(String ds_condicaopagamento) {
		this.ds_condicaopagamento = ds_condicaopagamento;
	}

	public String getDs_observacao() {
		return ds_observacao;
	}

	public void setDs_observacao(String ds_observacao) {
		this.ds_observacao = ds_observacao;
	}

	public BigDecimal getVl_frete() {
		return vl_frete;
	}

	public void setVl_frete(BigDecimal vl_frete) {
		this.vl_frete = vl_frete;
	}

	public EnTipoFrete getFl_tipofrete() {
		return fl_tipofrete;
	}

	public void setFl_tipofrete(EnTipoFrete fl_tipofrete) {
		this.fl_tipofrete = fl_tipofrete;
	}

	public EnSimNao getFl_opcao_simples() {
		return fl_opcao_simples;
	}

	public void setFl_opcao_simples(EnSimNao fl_opcao_simples) {
		this.fl_opcao_simples = fl_opcao_simples;
	}

	public EnStatusCotacaoFornecedor getFl_situacao_web() {
		return fl_situacao_web;
	}

	public void setFl_situacao_web(EnStatusCotacaoFornecedor fl_situacao_web) {
		this.fl_situacao_web = fl_situacao_web;
	}

	public USUARIO getUsuario() {
		return usuario;
	}

	public void setUsuario(USUARIO usuario) {
		this.usuario = usuario;
	}

	public List<COTACAOITEMFORNECEDOR> getItens() {
		return itens;
	}

	public void setItens(List<COTACAOITEMFORNECEDOR> itens) {
		this.itens = itens;
	}
	
}
