/*
 * Maps the CONTRATO table as a Hibernate entity: a sales contract with its client, person, seller,
 * prices and instalment counts, the child rows it owns (instalments, monthly fees, cloud servers,
 * cloud users, proposals) and a link table to companies. Many read-only fields are filled at load
 * time by SQL subselects in @Formula, keyed on this row's ID_PESSOA, ID_PESSOA_VENDEDOR or
 * ID_CLIENTE. Each such field also carries a FormulaPesquisa string holding an exists(...) version
 * of the same subselect, with {alias} and ? left in place for the code that reads it. Dynamic
 * insert/update write only non-null or changed columns, and select-before-update makes Hibernate
 * read the row before updating a detached instance. A few getters derive values (reason texts,
 * first cloud server, a boolean view of a flag) from the mapped fields.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.favo.converter.StatusPropostaContratoConverter;
import br.com.melvetro.db.en.favo.converter.TipoContratoConverter;
import br.com.melvetro.db.en.favo.converter.TipoPagamentoMensalidadeConverter;
import br.com.melvetro.db.en.favo.en.EnStatusPropostaContrato;
import br.com.melvetro.db.en.favo.en.EnTipoContrato;
import br.com.melvetro.db.en.favo.en.EnTipoPagamentoMensalidade;
import br.com.melvetro.db.map.checklist.VENDA_LEVANTAMENTO_REQUISITO;
import br.com.melvetro.db.map.empresa.EMPRESA;
import br.com.melvetro.db.map.funilVenda.FUNIL_VENDA_MOTIVO_PERDIDO;
import br.com.melvetro.db.map.pessoa.PESSOA;
import br.com.melvetro.db.map.sistema.lista.FormulaPesquisa;
import br.com.melvetro.db.map.tenant.TenantRevendaUsuario;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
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
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.Formula;
import org.hibernate.annotations.SelectBeforeUpdate;

/**
 * Mapeamento para tabela contrato
 * 
 */
@Entity
@SequenceGenerator(name = "seq_contrato_hibernate", sequenceName = "seq_contrato", allocationSize = 1, initialValue = 1)
@Table(name = "CONTRATO")
@SelectBeforeUpdate
@DynamicInsert
@DynamicUpdate
public class CONTRATO extends TenantRevendaUsuario implements Serializable {

	private static final long	serialVersionUID	= 6665393399004534611L;

	/**
	 * Presets the values a new contract starts with: a new CLIENTE (saved with the contract
	 * through the cascade on cliente), an empty proposal list, 1 system instalment, 12 monthly
	 * fees due on day 1 and zero prices. Every other collection stays null until Hibernate loads
	 * it or a setter assigns one.
	 */
	public CONTRATO() {
		this.cliente = new CLIENTE();
		this.propostas = new ArrayList<>();
		this.nr_parcelas = 1L;
		this.nr_parcelas_mensalidade = 12L;
		this.dia_vencimento_mensalidade = 1L;
		this.valor_mensalidade = new BigDecimal("0");
		this.valor_sistema = new BigDecimal("0");
	}

	/**
	 * Sets only the key. Field initializers such as fl_status, dt_cadastro and the flag defaults
	 * still run, but cliente is null until getCliente creates one and every collection is null.
	 */
	public CONTRATO(final Long id) {
		this.id_contrato = id;
	}

	/**
	 * Keys come from the database sequence seq_contrato with allocationSize 1, so each insert
	 * fetches one sequence value; the sequence's increment must stay 1 to match.
	 */
	@Id
	@GeneratedValue(generator = "seq_contrato_hibernate")
	@Column(name = "ID_CONTRATO")
	private Long id_contrato; // id contrato

	@Column(name = "NR_CONTRATO", nullable = false)
	private Long nr_contrato; // codigo contrato

	@Column(name = "NR_VERSAO_CONTRATO", nullable = false)
	private Long nr_versao_contrato; // codigo versao interna contrato.. (controla a revisao do contrato pelo nr_contrato x nr_versao_contrato)

    /**
     * Stored as a one-character code through StatusPropostaContratoConverter; a new object starts
     * as PROPOSTA_ABERTA even though the column accepts null.
     */
    @Column(name = "FL_STATUS", length = 1, nullable = true)
    @Convert(converter = StatusPropostaContratoConverter.class)
    private EnStatusPropostaContrato fl_status = EnStatusPropostaContrato.PROPOSTA_ABERTA; // status contrato
    
	/**
	 * The timestamp is taken when the object is constructed, not when it is inserted, so an object
	 * built earlier and saved later keeps its construction time; loading a row replaces it with
	 * the stored value.
	 */
	@Column(name = "DT_CADASTRO", nullable = false)
	private Date dt_cadastro = Calendar.getInstance().getTime(); //data cadastro contrato

	/**
	 * Cascade ALL: persisting, merging, refreshing or removing the contract does the same to its
	 * CLIENTE, so deleting a contract also deletes the client row it points to.
	 */
	@OneToOne(optional = true, cascade = CascadeType.ALL)
	@JoinColumn(name = "ID_CLIENTE", nullable = true)
	private CLIENTE cliente; // cliente a qual o contrato esta atrelado

    /**
     * Only REFRESH cascades, so the PESSOA must already be persisted before the contract is saved.
     * Its ID_PESSOA column also drives the formulas for nm_pessoa, cliente_uf_estado,
     * cliente_cidade, cliente_ramo and the FUNIL_VENDA_NEGOCIO fields.
     */
    @ManyToOne(optional = true, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_PESSOA", nullable = true)
    private PESSOA pessoa;

	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_VENDA_LEVANTAMENTO_REQUISITO", nullable = true)
	private VENDA_LEVANTAMENTO_REQUISITO checklist; //questionario base

	/**
	 * Prices use BigDecimal so amounts keep exact decimal digits; the no-arg constructor starts
	 * this at zero.
	 */
	@Column(name = "VALOR_SISTEMA", nullable = true)
	private BigDecimal valor_sistema; // valor total do sistema

	@Column(name = "NR_PARCELAS", nullable = true)
	private Long nr_parcelas; // qtd parcelas valor sistema

	@Column(name = "VALOR_MENSALIDADE", nullable = true)
	private BigDecimal valor_mensalidade; // valor total da mensalidade

	@Column(name = "NR_PARCELAS_MENSALIDADE", nullable = true)
	private Long nr_parcelas_mensalidade; //qtd parcelas de mensalidade
	
	/**
	 * Defaults to 1 in the no-arg constructor; nothing here checks that the day falls within 1 to
	 * 31.
	 */
	@Column(name = "DIA_VENCIMENTO_MENSALIDADE", nullable = true)
	private Long dia_vencimento_mensalidade; // dia do vencimento ou seja no 15 de todo mes..

	@Column(name = "NM_RESPONSAVEL", length = 250, nullable = true)
	private String nm_responsavel; //nome do responsavel pelo contrato

	@Column(name = "CPF_RESPONSAVEL", length = 100, nullable = true)
	private String cpf_responsavel; //cpf do resp do contrato
	
	/**
	 * The Java name is nr_usuarios but the mapped column is NM_USUARIOS.
	 */
	@Column(name = "NM_USUARIOS", nullable = true)
	private Long nr_usuarios; // usuarios contratados

	@Column(name = "OBSERVACAO", length = 5000, nullable = true)
	private String observacao;
	
	/**
	 * Mapped as a text column, so unlike observacao (length 5000) the schema sets no length limit.
	 */
	@Column(name = "DS_OBSERVACAO_INTERNA", nullable = true, columnDefinition="text")
	private String ds_observacao_interna;

	@Column(name = "NR_HORAS_CONTRATADAS", nullable = true)
	private Long nr_horas_contratadas; // quantidade horas contratadas de suporte

    /**
     * Stored as one character through TipoPagamentoMensalidadeConverter; a new object starts as
     * DIAS_30_APOS_IMPL.
     */
    @Column(name = "FL_TIPO_PAGAMENTO_MENSALIDADE", length = 1, nullable = true)
    @Convert(converter = TipoPagamentoMensalidadeConverter.class)
    private EnTipoPagamentoMensalidade fl_tipo_pagamento_mensalidade = EnTipoPagamentoMensalidade.DIAS_30_APOS_IMPL; // faturar por dias ou por meses tipo pagamento mensalidade

	@Column(name = "DS_FINALIDADE", length = 100, nullable = true)
	private String ds_finalidade;

	@Column(name = "DT_ASSINATURA", nullable = true)
	private Date dt_assinatura = null;

	/**
	 * The date column type stores only the calendar day, so any time part set in Java is lost
	 * after a save and reload.
	 */
	@Column(name = "DT_PREVISAO", nullable = true, columnDefinition="date")
	private Date dt_previsao = null;

	@Column(name = "NM_CIDADE_FORO", length = 100, nullable = true)
	private String nm_cidade_foro;

	/**
	 * ID_PESSOA_VENDEDOR also feeds the revenda_nm_pessoa formula; the seller must already be
	 * persisted because only REFRESH cascades.
	 */
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_PESSOA_VENDEDOR", nullable = true)
	private PESSOA vendedor;

	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_MODELO_IMPRESSAO", nullable = true)
	private MODELO_IMPRESSAO modeloImpressao;

    /**
     * Self reference to another CONTRATO row; only REFRESH cascades, so saving or deleting this
     * contract leaves the base contract untouched.
     */
    @ManyToOne(optional = true, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_CONTRATO_BASE", nullable = true)
    private CONTRATO contratoBase;
    
    /**
     * The child side owns the foreign key through its contrato field, so each
     * CONTRATO_PARCELAMENTO added here must have that field set to this contract. Subselect
     * fetching means the first access loads the instalments of every contract read by the same
     * query, in one statement. With orphanRemoval, removing an element deletes its row. On a
     * managed entity, change the list in place rather than replacing it through the setter,
     * because Hibernate rejects an orphan-removal collection that is no longer referenced.
     */
    @OneToMany(mappedBy = "contrato", targetEntity = CONTRATO_PARCELAMENTO.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
    @Fetch(FetchMode.SUBSELECT)
    @OrderBy("nr_parcela")
    private List<CONTRATO_PARCELAMENTO> parcelas;
    
    /**
     * Same ownership, orphan-removal and subselect rules as parcelas; monthly fees come back
     * ordered by nr_parcela.
     */
    @OneToMany(mappedBy = "contrato", targetEntity = CONTRATO_MENSALIDADE.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
    @Fetch(FetchMode.SUBSELECT)
    @OrderBy("nr_parcela")
    private List<CONTRATO_MENSALIDADE> mensalidades;
    
    /**
     * Ordered by dt_cadastro, so getCloud returns the earliest registered server. Removing an
     * element deletes that row.
     */
    @OneToMany(mappedBy = "contrato", targetEntity = CONTRATO_SERVIDOR_CLOUD.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
    @Fetch(FetchMode.SUBSELECT)
    @OrderBy("dt_cadastro")
    private List<CONTRATO_SERVIDOR_CLOUD> clouds;

    /**
     * Ordered by dt_cadastro and then nm_usuario; children must point back through their contrato
     * field, and removed elements are deleted.
     */
    @OneToMany(mappedBy = "contrato", targetEntity = CONTRATO_CLOUD_USUARIO.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
    @Fetch(FetchMode.SUBSELECT)
    @OrderBy("dt_cadastro,nm_usuario")
    private List<CONTRATO_CLOUD_USUARIO> usuariosCloud;
    
    /**
     * Ordered by nr_order and then dt_cadastro. This is the only child list the no-arg constructor
     * initializes, so new proposals can be added before the first save.
     */
    @OneToMany(mappedBy = "contrato", targetEntity = CONTRATO_PROPOSTA.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
    @Fetch(FetchMode.SUBSELECT)
    @OrderBy("nr_order,dt_cadastro")
    private List<CONTRATO_PROPOSTA> propostas;
    
    /**
     * This side owns the CONTRATO_EMPRESA join table, so saving the list rewrites the link rows.
     * REMOVE is not cascaded: deleting a contract drops its link rows but never the EMPRESA rows.
     */
    @ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH})
    @Fetch(FetchMode.SUBSELECT)
    @JoinTable(name = "CONTRATO_EMPRESA",
    		joinColumns = @JoinColumn(name = "ID_CONTRATO"),
    		inverseJoinColumns = @JoinColumn(name = "ID_EMPRESA"))
    private List<EMPRESA> empresa;

    /**
     * No cascade is set, so the cancellation reason must already exist; as a ManyToOne it is
     * fetched eagerly by JPA default.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CONTRATO_MOTIVO_CANCELAMENTO", nullable = true)
    private CONTRATO_MOTIVO_CANCELAMENTO motivoCancelamento;
    
    @Column(name = "DS_MOTIVO_CANCELAMENTO", length = 500, nullable = true)
    private String ds_motivo_cancelamento;

    @Transient
    public void setDs_motivo_cancelamento_text(String ds_motivo_cancelamento_text) {
    	//metodo vazio, valor derivado de motivoCancelamento e ds_motivo_cancelamento
    }

    /**
     * Builds a display text from the catalogue reason and the free text, joined by " - ". For
     * example, catalogue "Preço" and text "alto" give "Preço - alto"; text only gives "alto";
     * neither gives "".
     */
    @Transient
    public String getDs_motivo_cancelamento_text() {
    	String retorno = "";
    	if(this.motivoCancelamento != null) {
    		retorno = motivoCancelamento.getDs_contrato_motivo_cancelamento();
    	}
    	// The separator is added only when the catalogue part produced text, so free text alone is
    	// never prefixed with " - ".
    	if(this.ds_motivo_cancelamento != null){
    		if(!retorno.isEmpty()) {
    			retorno += " - ";
    		}
    		retorno += this.ds_motivo_cancelamento;
    	}
		return retorno;
    }
    
    /**
     * Only REFRESH cascades, so the lost-deal reason must already be persisted.
     */
    @ManyToOne(optional = true, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_FUNIL_VENDA_MOTIVO_PERDIDO", nullable = true)
    private FUNIL_VENDA_MOTIVO_PERDIDO motivoPerdido;
    
    @Column(name = "DS_MOTIVO_PERDIDO", length = 400, nullable = true)
    private String ds_motivo_perdido;
    
    /**
     * Filled by a subselect each time the row is read. Hibernate never writes formula fields, so
     * setNm_pessoa changes only the in-memory value. The search string upper-cases the name and
     * uses TRANSLATE to turn the listed accented capitals into plain letters, so matches ignore
     * accents.
     */
    @Formula("(select p.nm_pessoa from PESSOA p where p.id_pessoa = id_pessoa)")
    @FormulaPesquisa("exists(select 1 from PESSOA p where p.id_pessoa = {alias}.id_pessoa "
    		+ "and TRANSLATE(upper(p.nm_pessoa), 'ÂÁÀÄÃÊÉÈËÎÍÌÏÔÓÒÖÕÛÚÙÜÇ', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
    private String nm_pessoa;

    /**
     * Name of the seller's reseller: the seller's PESSOA row supplies id_revenda, which is looked
     * up again in PESSOA. With no seller, or a seller without a reseller, the value is null.
     */
    @Formula(value = "(select r.nm_pessoa from PESSOA r, PESSOA v where r.id_pessoa = v.id_revenda and v.id_pessoa = id_pessoa_vendedor)")
    @FormulaPesquisa("exists(select 1 from PESSOA r, PESSOA v where r.id_pessoa = v.id_revenda and v.id_pessoa = {alias}.id_pessoa_vendedor "
    		+ "and TRANSLATE(upper(r.nm_pessoa), 'ÂÁÀÄÃÊÉÈËÎÍÌÏÔÓÒÖÕÛÚÙÜÇ', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
	private String revenda_nm_pessoa;
	
    /**
     * Both the column default and the Java default are 'S' / SIM, so rows inserted without this
     * column and new objects agree; the value passes through SimNaoConverter.
     */
    @Column(name = "FL_MOSTRAR_VALOR_INDIVIDUAL_IMPRESSAO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'S'")
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_mostrar_valor_individual_impressao = EnSimNao.SIM;

    /**
     * State of the city recorded on the contract's PESSOA. It is null when there is no person or
     * the person has no city, because the inner join then finds no row.
     */
    @Formula(value = "(select c.uf_estado from PESSOA p join CIDADE c on (c.id_cidade = p.id_cidade) where p.id_pessoa = id_pessoa)")
    @FormulaPesquisa("exists(select 1 from PESSOA p join CIDADE c on (c.id_cidade = p.id_cidade) where p.id_pessoa = {alias}.id_pessoa "
    		+ "and TRANSLATE(upper(c.uf_estado), 'ÂÁÀÄÃÊÉÈËÎÍÌÏÔÓÒÖÕÛÚÙÜÇ', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
    private String cliente_uf_estado;

    /**
     * City name from the same PESSOA-to-CIDADE join as cliente_uf_estado, with the same null
     * cases.
     */
    @Formula(value = "(select c.nm_cidade from PESSOA p join CIDADE c on (c.id_cidade = p.id_cidade) where p.id_pessoa = id_pessoa)")
    @FormulaPesquisa("exists(select 1 from PESSOA p join CIDADE c on (c.id_cidade = p.id_cidade) where p.id_pessoa = {alias}.id_pessoa "
    		+ "and TRANSLATE(upper(c.nm_cidade), 'ÂÁÀÄÃÊÉÈËÎÍÌÏÔÓÒÖÕÛÚÙÜÇ', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
    private String cliente_cidade;
    
    /**
     * Counts the client's servers whose fl_excluido is 'N', matched through this row's ID_CLIENTE.
     * count always yields a number, so a client with no servers gives 0.
     */
    @Formula(value = "(select count(1) from cli_servidor cs where cs.id_cliente = id_cliente and cs.fl_excluido = 'N')")
    private Long qt_servidores;

    /**
     * Counts companies under those servers where both the server and the company have fl_excluido
     * 'N'. A company on a deleted server is not counted even if the company itself is not deleted.
     */
    @Formula(value = "(select count(1) from cli_servidor cs, cli_empresa ce where cs.id_cli_servidor = ce.id_cli_servidor and cs.id_cliente = id_cliente and cs.fl_excluido = 'N' and ce.fl_excluido = 'N')")
    private Long qt_empresas;
    
    /**
     * Stored through TipoContratoConverter in a column defined as integer with default 1; new
     * objects start as SISTEMA.
     */
    @Column(name = "FL_TIPO_CONTRATO", length = 1, nullable = false, columnDefinition = "integer default 1")
    @Convert(converter = TipoContratoConverter.class)
    private EnTipoContrato fl_tipo_contrato = EnTipoContrato.SISTEMA; // tipo contrato

    /**
     * Title of a FUNIL_VENDA_NEGOCIO deal of the same person. limit 1 has no order by, so when the
     * person has several deals the query does not fix which one is returned. The date and quality
     * formulas below use the same unordered pick.
     */
    @Formula(value = "(select n.ds_descricao from FUNIL_VENDA_NEGOCIO n where n.id_pessoa = id_pessoa limit 1)")
    @FormulaPesquisa("exists(select 1 from FUNIL_VENDA_NEGOCIO n where n.id_pessoa = {alias}.id_pessoa "
    		+ "and TRANSLATE(upper(n.ds_descricao), 'ÂÁÀÄÃÊÉÈËÎÍÌÏÔÓÒÖÕÛÚÙÜÇ', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
    private String negocio_titulo;
    
    // data perdido de um negocio da pessoa
    @Formula(value = "(select n.dt_perdido from FUNIL_VENDA_NEGOCIO n where n.id_pessoa = id_pessoa limit 1)")
    @FormulaPesquisa("exists(select 1 from FUNIL_VENDA_NEGOCIO n where n.id_pessoa = {alias}.id_pessoa "
    		+ "and n.dt_perdido ?)")
    private Date negocio_perdido;

    /**
     * Joins the person's deal to ORIGEM_CONTATO to get its contact-origin description, again
     * taking a single unordered row; null when the deal has no origin.
     */
    @Formula(value = "(select o.ds_origem_contato from FUNIL_VENDA_NEGOCIO n, ORIGEM_CONTATO o where n.id_pessoa = id_pessoa "
    		+ "and o.id_origem_contato = n.id_origem_contato limit 1)")
    @FormulaPesquisa("exists(select 1 from FUNIL_VENDA_NEGOCIO n, ORIGEM_CONTATO o where n.id_pessoa = {alias}.id_pessoa "
    		+ "and o.id_origem_contato = n.id_origem_contato "
    		+ "and TRANSLATE(upper(o.ds_origem_contato), 'ÂÁÀÄÃÊÉÈËÎÍÌÏÔÓÒÖÕÛÚÙÜÇ', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
    private String negocio_ds_origem_contato;

    /**
     * Line of business of the contract's PESSOA through RAMO_ATIVIDADE; null when the person has
     * none.
     */
    @Formula(value = "(select r.ds_ramo_atividade from PESSOA p join RAMO_ATIVIDADE r on (r.id_ramo_atividade = p.id_ramo_atividade) where p.id_pessoa = id_pessoa)")
    @FormulaPesquisa("exists(select 1 from PESSOA p join RAMO_ATIVIDADE r on (r.id_ramo_atividade = p.id_ramo_atividade) where p.id_pessoa = {alias}.id_pessoa "
    		+ "and TRANSLATE(upper(r.ds_ramo_atividade), 'ÂÁÀÄÃÊÉÈËÎÍÌÏÔÓÒÖÕÛÚÙÜÇ', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
    private String cliente_ramo;

    // qualidade de um negocio da pessoa
    @Formula(value = "(select n.nr_qualidade from FUNIL_VENDA_NEGOCIO n where n.id_pessoa = id_pessoa limit 1)")
    @FormulaPesquisa("exists(select 1 from FUNIL_VENDA_NEGOCIO n where n.id_pessoa = {alias}.id_pessoa "
    		+ "and n.nr_qualidade ?)")
    private Long negocio_nr_qualidade;

	@Transient
	private CONTRATO_SERVIDOR_CLOUD cloud;
	
	/**
	 * Returns the first element of clouds, which is the earliest by dt_cadastro given the
	 * collection order, or null when the list is null or empty. Calling it triggers the lazy load,
	 * so it needs an open session unless clouds was already loaded.
	 */
	@Transient
	public CONTRATO_SERVIDOR_CLOUD getCloud() {
		if (clouds != null && clouds.size() > 0)
			return clouds.get(0);
		else
			return null;
	}
	
	/**
	 * The argument is discarded; the value shown by getCloud always comes from the clouds list.
	 */
	@Transient
	public void setCloud(CONTRATO_SERVIDOR_CLOUD contrato) {
	}

    /**
     * Same composition as getDs_motivo_cancelamento_text, using the lost-deal catalogue
     * description and ds_motivo_perdido; for example "Concorrente" and "preço menor" give
     * "Concorrente - preço menor".
     */
    @Transient
    public String getDs_motivo_perdido_text() {
    	String retorno = "";
    	if(this.motivoPerdido != null) {
    		retorno = motivoPerdido.getDs_descricao();
    	}
    	if(this.ds_motivo_perdido != null){
    		if(!retorno.isEmpty()) {
    			retorno += " - ";
    		}
    		retorno += this.ds_motivo_perdido;
    	}
		return retorno;
    }
    
    @Transient
    public void setDs_motivo_perdido_text(String ds_motivo_perdido_text) {
    	//metodo sem logica, valor derivado de motivoPerdido e ds_motivo_perdido
    }
    
	public Long getId_contrato() {
		return id_contrato;
	}

	public void setId_contrato(Long id_contrato) {
		this.id_contrato = id_contrato;
	}

	public Long getNr_contrato() {
		return nr_contrato;
	}

	public void setNr_contrato(Long nr_contrato) {
		this.nr_contrato = nr_contrato;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	/**
	 * Never returns null: a missing client is replaced by a new CLIENTE stored in the field.
	 * Because of the cascade on cliente, that object is then persisted with the contract on the
	 * next save.
	 */
	public CLIENTE getCliente() {
		if (this.cliente == null)
			this.cliente = new CLIENTE();
		return cliente;
	}

	public void setCliente(CLIENTE cliente) {
		this.cliente = cliente;
	}

	public Long getNr_versao_contrato() {
		return nr_versao_contrato;
	}

	public void setNr_versao_contrato(Long nr_versao_contrato) {
		this.nr_versao_contrato = nr_versao_contrato;
	}

	public PESSOA getPessoa() {
		return pessoa;
	}

	public void setPessoa(PESSOA pessoa) {
		this.pessoa = pessoa;
	}

	public List<CONTRATO_PARCELAMENTO> getParcelas() {
		return parcelas;
	}

	public void setParcelas(List<CONTRATO_PARCELAMENTO> parcelas) {
		this.parcelas = parcelas;
	}

	public BigDecimal getValor_sistema() {
		return valor_sistema;
	}

	public void setValor_sistema(BigDecimal valor_sistema) {
		this.valor_sistema = valor_sistema;
	}

	public Long getNr_parcelas() {
		return nr_parcelas;
	}

	public void setNr_parcelas(Long nr_parcelas) {
		this.nr_parcelas = nr_parcelas;
	}

	public List<CONTRATO_MENSALIDADE> getMensalidades() {
		return mensalidades;
	}

	public void setMensalidades(List<CONTRATO_MENSALIDADE> mensalidades) {
		this.mensalidades = mensalidades;
	}

	public BigDecimal getValor_mensalidade() {
		return valor_mensalidade;
	}

	public void setValor_mensalidade(BigDecimal valor_mensalidade) {
		this.valor_mensalidade = valor_mensalidade;
	}

	/**
	 * Turns null into 0 and keeps it in the field, so on a managed entity a plain read can mark
	 * the column dirty and the next flush writes 0.
	 */
	public Long getNr_parcelas_mensalidade() {
		if(nr_parcelas_mensalidade == null)
			nr_parcelas_mensalidade = 0L;
		return nr_parcelas_mensalidade;
	}

	public void setNr_parcelas_mensalidade(Long nr_parcelas_mensalidade) {
		this.nr_parcelas_mensalidade = nr_parcelas_mensalidade;
	}

	public Long getDia_vencimento_mensalidade() {
		return dia_vencimento_mensalidade;
	}

	public void setDia_vencimento_mensalidade(Long dia_vencimento_mensalidade) {
		this.dia_vencimento_mensalidade = dia_vencimento_mensalidade;
	}

	public String getNm_responsavel() {
		return nm_responsavel;
	}

	public void setNm_responsavel(String nm_responsavel) {
		this.nm_responsavel = nm_responsavel;
	}

	public String getCpf_responsavel() {
		return cpf_responsavel;
	}

	public void setCpf_responsavel(String cpf_responsavel) {
		this.cpf_responsavel = cpf_responsavel;
	}

	public Long getNr_usuarios() {
		return nr_usuarios;
	}

	public void setNr_usuarios(Long nr_usuarios) {
		this.nr_usuarios = nr_usuarios;
	}

	public String getObservacao() {
		return observacao;
	}

	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}

	public EnTipoPagamentoMensalidade getFl_tipo_pagamento_mensalidade() {
		return fl_tipo_pagamento_mensalidade;
	}

	public void setFl_tipo_pagamento_mensalidade(EnTipoPagamentoMensalidade fl_tipo_pagamento_mensalidade) {
		this.fl_tipo_pagamento_mensalidade = fl_tipo_pagamento_mensalidade;
	}

	public String getDs_finalidade() {
		return ds_finalidade;
	}

	public void setDs_finalidade(String ds_finalidade) {
		this.ds_finalidade = ds_finalidade;
	}

	public Date getDt_assinatura() {
		return dt_assinatura;
	}

	public void setDt_assinatura(Date dt_assinatura) {
		this.dt_assinatura = dt_assinatura;
	}

	public String getNm_cidade_foro() {
		return nm_cidade_foro;
	}

	public void setNm_cidade_foro(String nm_cidade_foro) {
		this.nm_cidade_foro = nm_cidade_foro;
	}

	public PESSOA getVendedor() {
		return vendedor;
	}

	public void setVendedor(PESSOA vendedor) {
		this.vendedor = vendedor;
	}

	public EnStatusPropostaContrato getFl_status() {
		return fl_status;
	}

	public void setFl_status(EnStatusPropostaContrato fl_status) {
		this.fl_status = fl_status;
	}

	public List<CONTRATO_PROPOSTA> getPropostas() {
		return propostas;
	}

	public void setPropostas(List<CONTRATO_PROPOSTA> propostas) {
		this.propostas = propostas;
	}

	public MODELO_IMPRESSAO getModeloImpressao() {
		return modeloImpressao;
	}

	public void setModeloImpressao(MODELO_IMPRESSAO modeloImpressao) {
		this.modeloImpressao = modeloImpressao;
	}

	public CONTRATO getContratoBase() {
		return contratoBase;
	}

	public void setContratoBase(CONTRATO contratoBase) {
		this.contratoBase = contratoBase;
	}

	public CONTRATO_MOTIVO_CANCELAMENTO getMotivoCancelamento() {
		return motivoCancelamento;
	}

	public void setMotivoCancelamento(CONTRATO_MOTIVO_CANCELAMENTO motivoCancelamento) {
		this.motivoCancelamento = motivoCancelamento;
	}

	public String getDs_motivo_cancelamento() {
		return ds_motivo_cancelamento;
	}

	public void setDs_motivo_cancelamento(String ds_motivo_cancelamento) {
		this.ds_motivo_cancelamento = ds_motivo_cancelamento;
	}

	public Date getDt_previsao() {
		return dt_previsao;
	}

	public void setDt_previsao(Date dt_previsao) {
		this.dt_previsao = dt_previsao;
	}

	public String getRevenda_nm_pessoa() {
		return revenda_nm_pessoa;
	}

	public void setRevenda_nm_pessoa(String revenda_nm_pessoa) {
		this.revenda_nm_pessoa = revenda_nm_pessoa;
	}

	public VENDA_LEVANTAMENTO_REQUISITO getChecklist() {
		return checklist;
	}

	public void setChecklist(VENDA_LEVANTAMENTO_REQUISITO checklist) {
		this.checklist = checklist;
	}

	public EnSimNao getFl_mostrar_valor_individual_impressao() {
		return fl_mostrar_valor_individual_impressao;
	}

	public void setFl_mostrar_valor_individual_impressao(EnSimNao fl_mostrar_valor_individual_impressao) {
		this.fl_mostrar_valor_individual_impressao = fl_mostrar_valor_individual_impressao;
	}

    /**
     * Boolean view of the enum for UI binding: SIM gives true, and NAO or null gives false.
     */
    public boolean isFl_mostrar_valor_individual_impressao_boolean() {
        return EnSimNao.SIM.equals(fl_mostrar_valor_individual_impressao);
    }

    /**
     * true stores SIM and false stores NAO, so this setter never leaves the flag null.
     */
    public void setFl_mostrar_valor_individual_impressao_boolean(boolean fl_mostrar_valor_individual_impressao_boolean) {
        this.fl_mostrar_valor_individual_impressao = (fl_mostrar_valor_individual_impressao_boolean ? EnSimNao.SIM : EnSimNao.NAO);
    }

	public String getDs_observacao_interna() {
		return ds_observacao_interna;
	}

	public void setDs_observacao_interna(String ds_observacao_interna) {
		this.ds_observacao_interna = ds_observacao_interna;
	}

	public List<EMPRESA> getEmpresa() {
		return empresa;
	}

	public void setEmpresa(List<EMPRESA> empresa) {
		this.empresa = empresa;
	}

	public String getCliente_uf_estado() {
		return cliente_uf_estado;
	}

	public void setCliente_uf_estado(String cliente_uf_estado) {
		this.cliente_uf_estado = cliente_uf_estado;
	}

	public String getCliente_cidade() {
		return cliente_cidade;
	}

	public void setCliente_cidade(String cliente_cidade) {
		this.cliente_cidade = cliente_cidade;
	}

	public FUNIL_VENDA_MOTIVO_PERDIDO getMotivoPerdido() {
		return motivoPerdido;
	}

	public void setMotivoPerdido(FUNIL_VENDA_MOTIVO_PERDIDO motivoPerdido) {
		this.motivoPerdido = motivoPerdido;
	}

	public String getDs_motivo_perdido() {
		return ds_motivo_perdido;
	}

	public void setDs_motivo_perdido(String ds_motivo_perdido) {
		this.ds_motivo_perdido = ds_motivo_perdido;
	}

	public Long getNr_horas_contratadas() {
		return nr_horas_contratadas;
	}

	public void setNr_horas_contratadas(Long nr_horas_contratadas) {
		this.nr_horas_contratadas = nr_horas_contratadas;
	}

	/**
	 * The count comes from the qt_servidores formula on load; this setter changes only the
	 * in-memory value and is never written to the table.
	 */
	public Long getQt_servidores() {
		return qt_servidores;
	}

	public void setQt_servidores(Long qt_servidores) {
		this.qt_servidores = qt_servidores;
	}

	/**
	 * Formula-backed like qt_servidores; the value set here is not persisted and is replaced on
	 * the next load.
	 */
	public Long getQt_empresas() {
		return qt_empresas;
	}

	public void setQt_empresas(Long qt_empresas) {
		this.qt_empresas = qt_empresas;
	}

	public EnTipoContrato getFl_tipo_contrato() {
		return fl_tipo_contrato;
	}

	public void setFl_tipo_contrato(EnTipoContrato fl_tipo_contrato) {
		this.fl_tipo_contrato = fl_tipo_contrato;
	}

	public List<CONTRATO_SERVIDOR_CLOUD> getClouds() {
		return clouds;
	}

	public void setClouds(List<CONTRATO_SERVIDOR_CLOUD> clouds) {
		this.clouds = clouds;
	}

	public List<CONTRATO_CLOUD_USUARIO> getUsuariosCloud() {
		return usuariosCloud;
	}

	public void setUsuariosCloud(List<CONTRATO_CLOUD_USUARIO> usuariosCloud) {
		this.usuariosCloud = usuariosCloud;
	}

	/**
	 * Formula-backed: the name is read from PESSOA on load, and changing it here does not update
	 * PESSOA or this table.
	 */
	public String getNm_pessoa() {
		return nm_pessoa;
	}

	public void setNm_pessoa(String nm_pessoa) {
		this.nm_pessoa = nm_pessoa;
	}

	public String getNegocio_titulo() {
		return negocio_titulo;
	}

	public void setNegocio_titulo(String negocio_titulo) {
		this.negocio_titulo = negocio_titulo;
	}

	public Date getNegocio_perdido() {
		return negocio_perdido;
	}

	public void setNegocio_perdido(Date negocio_perdido) {
		this.negocio_perdido = negocio_perdido;
	}

	public String getNegocio_ds_origem_contato() {
		return negocio_ds_origem_contato;
	}

	public void setNegocio_ds_origem_contato(String negocio_ds_origem_contato) {
		this.negocio_ds_origem_contato = negocio_ds_origem_contato;
	}

	public String getCliente_ramo() {
		return cliente_ramo;
	}

	public void setCliente_ramo(String cliente_ramo) {
		this.cliente_ramo = cliente_ramo;
	}

	public Long getNegocio_nr_qualidade() {
		return negocio_nr_qualidade;
	}

	public void setNegocio_nr_qualidade(Long negocio_nr_qualidade) {
		this.negocio_nr_qualidade = negocio_nr_qualidade;
	}
}
