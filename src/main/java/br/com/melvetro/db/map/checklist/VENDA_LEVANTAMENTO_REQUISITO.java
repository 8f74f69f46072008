/*
 * JPA entity for one sales requirements survey row in VENDA_LEVANTAMENTO_REQUISITO, tied to a
 * required USUARIO and an optional PESSOA. Plain columns hold the prospect's company profile and
 * its current system, with three yes/no flags that also have boolean accessors. The @Formula
 * fields are read-only values that Hibernate computes at load time with subqueries keyed on this
 * row's id_pessoa. Each @FormulaPesquisa string holds a matching exists subquery with an {alias}
 * placeholder and a trailing ? slot. The systems and packages collections are owned children that
 * are saved and deleted with this entity. A transient package list kept apart from the persisted
 * one stores a selection that is not yet saved.
 */
package br.com.melvetro.db.map.checklist;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.favo.PACOTE;
import br.com.melvetro.db.map.pessoa.PESSOA;
import br.com.melvetro.db.map.sistema.lista.FormulaPesquisa;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantRevendaUsuario;
import br.com.melvetro.db.map.usuario.USUARIO;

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
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.Formula;

/**
 * allocationSize=1 makes each insert take exactly one value from seq_venda_levantamento_requisito,
 * so stored ids match the sequence values one for one.
 */
@Entity
@SequenceGenerator(name="seq_venda_levantamento_requisito_hibernate", sequenceName="seq_venda_levantamento_requisito", allocationSize=1, initialValue=1)
@Table(name = "VENDA_LEVANTAMENTO_REQUISITO")
public class VENDA_LEVANTAMENTO_REQUISITO extends TenantRevendaUsuario implements Serializable, IChaveConta {

	/**
	 * Changing this value stops previously serialized instances from deserializing.
	 */
	private static final long serialVersionUID = -1385221702918386602L;

	@Id
	@GeneratedValue(generator="seq_venda_levantamento_requisito_hibernate")
	@Column(name = "ID_VENDA_LEVANTAMENTO_REQUISITO")
	private Long id_venda_levantamento_requisito;

	/**
	 * New instances get the construction time as default. Hibernate overwrites it with the stored
	 * value when the row is loaded, and the column rejects null.
	 */
	@Column(name = "DT_CADASTRO", nullable = false)
	private Date dt_cadastro = Calendar.getInstance().getTime();

	/**
	 * Cascade REFRESH only refreshes the user along with this entity and never saves it, so the
	 * USUARIO must already be persisted before this entity is stored.
	 */
	@ManyToOne(optional=false, cascade=CascadeType.REFRESH)
    @JoinColumn(name = "ID_USUARIO", nullable = false)
	private USUARIO usuario;

	/**
	 * Every formula below joins on this row's ID_PESSOA column, so with no person all of them load
	 * as null.
	 */
	@ManyToOne(optional=true, cascade=CascadeType.REFRESH)
    @JoinColumn(name = "ID_PESSOA", nullable = true)
	private PESSOA pessoa;

	/**
	 * The unqualified id_pessoa is this entity's own column, which Hibernate prefixes with the
	 * entity alias. With no ORDER BY, the database decides which deal limit 1 returns when the
	 * person has several. In the search string, TRANSLATE(upper(...)) strips accents from
	 * uppercase letters, so a description containing "AÇÃO" is compared as "ACAO".
	 */
	@Formula("(select n.ds_descricao from FUNIL_VENDA_NEGOCIO n where n.id_pessoa = id_pessoa limit 1)")
	@FormulaPesquisa("exists(select 1 from FUNIL_VENDA_NEGOCIO n where n.id_pessoa = {alias}.id_pessoa and TRANSLATE(upper(n.ds_descricao), 'ÂÁÀÄÃÊÉÈËÎÍÌÏÔÓÒÖÕÛÚÙÜÇ', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
	private String negocio_titulo;
	
	/**
	 * Follows p.id_revenda from the linked person to a second PESSOA row and returns that row's
	 * name. It yields null when the person has no reseller id.
	 */
	@Formula("(select r.nm_pessoa from PESSOA r, PESSOA p where r.id_pessoa = p.id_revenda and p.id_pessoa = id_pessoa)")
	@FormulaPesquisa("exists(select 1 from PESSOA r, PESSOA p where r.id_pessoa = p.id_revenda and p.id_pessoa = {alias}.id_pessoa and TRANSLATE(upper(r.nm_pessoa), 'ÂÁÀÄÃÊÉÈËÎÍÌÏÔÓÒÖÕÛÚÙÜÇ', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
	private String revenda_nm_pessoa;

	/**
	 * Same two-row PESSOA lookup as the reseller name, but it follows p.ID_VENDEDOR instead.
	 */
	@Formula("(select r.nm_pessoa from PESSOA r, PESSOA p where r.id_pessoa = p.ID_VENDEDOR and p.id_pessoa = id_pessoa)")
	@FormulaPesquisa("exists(select 1 from PESSOA r, PESSOA p where r.id_pessoa = p.ID_VENDEDOR and p.id_pessoa = {alias}.id_pessoa and TRANSLATE(upper(r.nm_pessoa), 'ÂÁÀÄÃÊÉÈËÎÍÌÏÔÓÒÖÕÛÚÙÜÇ', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
	private String vendedor_nm_pessoa;

	/**
	 * Taken from the same limit 1 deal lookup as negocio_titulo. The search string applies the ?
	 * condition directly to the numeric value, with no accent folding.
	 */
	@Formula("(select n.vl_negocio from FUNIL_VENDA_NEGOCIO n where n.id_pessoa = id_pessoa limit 1)")
	@FormulaPesquisa("exists(select 1 from FUNIL_VENDA_NEGOCIO n where n.id_pessoa = {alias}.id_pessoa and n.vl_negocio ?)")
	private BigDecimal negocio_vl_negocio;

	/**
	 * Monthly fee from the person's deal, chosen with the same limit 1 rule.
	 */
	@Formula("(select n.vl_mensalidade from FUNIL_VENDA_NEGOCIO n where n.id_pessoa = id_pessoa limit 1)")
	@FormulaPesquisa("exists(select 1 from FUNIL_VENDA_NEGOCIO n where n.id_pessoa = {alias}.id_pessoa and n.vl_mensalidade ?)")
	private BigDecimal negocio_vl_mensalidade;

	/**
	 * The inner join to ORIGEM_CONTATO means a deal with no id_origem_contato yields null, even
	 * when the person has a deal.
	 */
	@Formula("(select o.ds_origem_contato from FUNIL_VENDA_NEGOCIO n, ORIGEM_CONTATO o where n.id_pessoa = id_pessoa and o.id_origem_contato = n.id_origem_contato limit 1)")
	@FormulaPesquisa("exists(select 1 from FUNIL_VENDA_NEGOCIO n, ORIGEM_CONTATO o where n.id_pessoa = {alias}.id_pessoa and o.id_origem_contato = n.id_origem_contato and TRANSLATE(upper(o.ds_origem_contato), 'ÂÁÀÄÃÊÉÈËÎÍÌÏÔÓÒÖÕÛÚÙÜÇ', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
	private String negocio_ds_origem_contato;

	/**
	 * Null when no deal exists or when the chosen deal has no dt_perdido. The search string puts
	 * the ? condition straight on the date.
	 */
	@Formula("(select n.dt_perdido from FUNIL_VENDA_NEGOCIO n where n.id_pessoa = id_pessoa limit 1)")
	@FormulaPesquisa("exists(select 1 from FUNIL_VENDA_NEGOCIO n where n.id_pessoa = {alias}.id_pessoa and n.dt_perdido ?)")
	private Date negocio_perdido;

	/**
	 * Same deal lookup as the other negocio_ fields, returning dt_previsao.
	 */
	@Formula("(select n.dt_previsao from FUNIL_VENDA_NEGOCIO n where n.id_pessoa = id_pessoa limit 1)")
	@FormulaPesquisa("exists(select 1 from FUNIL_VENDA_NEGOCIO n where n.id_pessoa = {alias}.id_pessoa and n.dt_previsao ?)")
	private Date negocio_previsao;

	/**
	 * Unlike the deal formulas this one has no limit 1, so the scalar subquery relies on id_pessoa
	 * matching a single PESSOA row. It is null when the person has no city.
	 */
	@Formula("(select c.uf_estado from PESSOA p join CIDADE c on (c.id_cidade = p.id_cidade) where p.id_pessoa = id_pessoa)")
	@FormulaPesquisa("exists(select 1 from PESSOA p join CIDADE c on (c.id_cidade = p.id_cidade) where p.id_pessoa = {alias}.id_pessoa and TRANSLATE(upper(c.uf_estado), 'ÂÁÀÄÃÊÉÈËÎÍÌÏÔÓÒÖÕÛÚÙÜÇ', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
	private String cliente_uf_estado;

	/**
	 * City name comes from the same PESSOA-to-CIDADE join as cliente_uf_estado.
	 */
	@Formula("(select c.nm_cidade from PESSOA p join CIDADE c on (c.id_cidade = p.id_cidade) where p.id_pessoa = id_pessoa)")
	@FormulaPesquisa("exists(select 1 from PESSOA p join CIDADE c on (c.id_cidade = p.id_cidade) where p.id_pessoa = {alias}.id_pessoa and TRANSLATE(upper(c.nm_cidade), 'ÂÁÀÄÃÊÉÈËÎÍÌÏÔÓÒÖÕÛÚÙÜÇ', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
	private String cliente_cidade;

	/**
	 * Null when the person has no id_ramo_atividade, because the inner join then finds no row.
	 */
	@Formula("(select r.ds_ramo_atividade from PESSOA p join RAMO_ATIVIDADE r on (r.id_ramo_atividade = p.id_ramo_atividade) where p.id_pessoa = id_pessoa)")
	@FormulaPesquisa("exists(select 1 from PESSOA p join RAMO_ATIVIDADE r on (r.id_ramo_atividade = p.id_ramo_atividade) where p.id_pessoa = {alias}.id_pessoa and TRANSLATE(upper(r.ds_ramo_atividade), 'ÂÁÀÄÃÊÉÈËÎÍÌÏÔÓÒÖÕÛÚÙÜÇ', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
	private String cliente_ramo;

	/**
	 * Numeric value from the same limit 1 deal row, and its search string has no accent folding.
	 */
	@Formula("(select n.nr_qualidade from FUNIL_VENDA_NEGOCIO n where n.id_pessoa = id_pessoa limit 1)")
	@FormulaPesquisa("exists(select 1 from FUNIL_VENDA_NEGOCIO n where n.id_pessoa = {alias}.id_pessoa and n.nr_qualidade ?)")
	private Long negocio_nr_qualidade;

	@Column(name = "NR_FUNCIONARIOS", nullable=true)
	private Long nr_funcionarios;

	@Column(name = "VL_FATURAMENTO", nullable=true)
	private BigDecimal vl_faturamento;

	@Column(name = "DS_TEMPO_EMPRESA", length=40, nullable=true)
	private String ds_tempo_empresa;

	/**
	 * New instances start with 1 instead of null. Loaded rows replace it with the stored value.
	 */
	@Column(name = "NR_CNPJ", nullable=true)
	private Long nr_cnpj = 1L;

	@Column(name = "DS_SISTEMA_ATUAL", length=100, nullable=true)
	private String ds_sistema_atual;

	/**
	 * SimNaoConverter stores the enum in a one-character, non-null column. New instances default
	 * to NAO, so the NOT NULL constraint holds unless a caller sets null.
	 */
	@Column(name = "FL_SISTEMA_ATUAL_DESKTOP", length=1, nullable = false)
	@Convert( converter = SimNaoConverter.class)
	private EnSimNao fl_sistema_atual_desktop = EnSimNao.NAO;
	/**
	 * Returns true only for SIM, so both NAO and null read as false.
	 */
	public boolean isFl_sistema_atual_desktop_boolean() { return EnSimNao.SIM.equals(fl_sistema_atual_desktop); }
	/**
	 * Lets boolean-bound code write the flag. Both setter values map to a non-null constant.
	 */
	public void setFl_sistema_atual_desktop_boolean(boolean fl_sistema_atual_desktop_boolean) { 
		this.fl_sistema_atual_desktop = fl_sistema_atual_desktop_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}

	@Column(name = "FL_SISTEMA_ATUAL_WEB", length=1, nullable = false)
	@Convert( converter = SimNaoConverter.class)
	private EnSimNao fl_sistema_atual_web = EnSimNao.NAO;
	public boolean isFl_sistema_atual_web_boolean() { return EnSimNao.SIM.equals(fl_sistema_atual_web); }
	public void setFl_sistema_atual_web_boolean(boolean fl_sistema_atual_web_boolean) { 
		this.fl_sistema_atual_web = fl_sistema_atual_web_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}

	@Column(name = "FL_SISTEMA_ATUAL_MOBILE", length=1, nullable = false)
	@Convert( converter = SimNaoConverter.class)
	private EnSimNao fl_sistema_atual_mobile = EnSimNao.NAO;
	public boolean isFl_sistema_atual_mobile_boolean() { return EnSimNao.SIM.equals(fl_sistema_atual_mobile); }
	public void setFl_sistema_atual_mobile_boolean(boolean fl_sistema_atual_mobile_boolean) { 
		this.fl_sistema_atual_mobile = fl_sistema_atual_mobile_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}

	@Column(name = "DS_SISTEMA_ATUAL_OUTROS", length=200, nullable=true)
	private String ds_sistema_atual_outros;

	@Column(name = "VL_SISTEMA_ATUAL_COMPRA", nullable=true)
	private BigDecimal vl_sistema_atual_compra;

	@Column(name = "VL_SISTEMA_ATUAL_MENSALIDADE", nullable=true)
	private BigDecimal vl_sistema_atual_mensalidade;

	/**
	 * columnDefinition text gives an unbounded column, unlike the length-limited description
	 * columns above.
	 */
	@Column(name = "DS_SISTEMA_ATUAL_OBSERVACAO", nullable=true, columnDefinition="text")
	private String ds_sistema_atual_observacao;

	/**
	 * mappedBy means the foreign key comes from each child's venda field, so that field must point
	 * back here before saving. With cascade ALL, children are saved and deleted with this entity,
	 * and orphanRemoval deletes a child row once it leaves the list. SUBSELECT fetch loads this
	 * collection for all parents loaded by the same query in one extra query.
	 */
	@OneToMany(mappedBy = "venda", 
			targetEntity=VENDA_LEVANTAMENTO_REQUISITO_SISTEMA.class, 
			fetch = FetchType.LAZY, 
			cascade=CascadeType.ALL, 
			orphanRemoval=true)
	@Fetch(FetchMode.SUBSELECT)
	private List<VENDA_LEVANTAMENTO_REQUISITO_SISTEMA> sistemas;

	/**
	 * Follows the same ownership rules as sistemas: the child's venda must be set, and removing an
	 * element from the list deletes its row.
	 */
	@OneToMany(mappedBy = "venda", 
			targetEntity=VENDA_LEVANTAMENTO_REQUISITO_PACOTE.class, 
			fetch = FetchType.LAZY, 
			cascade=CascadeType.ALL, 
			orphanRemoval=true)
	@Fetch(FetchMode.SUBSELECT)
	private List<VENDA_LEVANTAMENTO_REQUISITO_PACOTE> pacotes;

	/**
	 * Not persisted. It holds a caller-supplied package selection and is null until set.
	 */
	@Transient
	private List<PACOTE> pacotesSelecionadosLocal;

	@Column(name = "DS_OBSERVACAO",  nullable=true, columnDefinition="text")
	private String ds_observacao;

	/**
	 * Exposed through getId_pk, which overrides the IChaveConta method.
	 */
	@Column(name = "ID_PK")
	private Long id_pk;

	/**
	 * Starts both child lists empty so a new entity can be filled through getPacotes and
	 * getSistemas without null checks.
	 */
	public VENDA_LEVANTAMENTO_REQUISITO() { pacotes = new ArrayList<VENDA_LEVANTAMENTO_REQUISITO_PACOTE>(); sistemas = new ArrayList<VENDA_LEVANTAMENTO_REQUISITO_SISTEMA>(); }

	/**
	 * Leaves both child lists null, so getPacotesSelecionados and any use of getPacotes on such an
	 * instance throw NullPointerException.
	 */
	public VENDA_LEVANTAMENTO_REQUISITO( Long id_venda_levantamento_requisito ) { this.id_venda_levantamento_requisito = id_venda_levantamento_requisito; }

	/**
	 * Builds a fresh list of the PACOTE behind each persisted link, in list order, on every call.
	 * Changing the result does not touch pacotes. Reading the lazy pacotes needs an open session,
	 * or Hibernate throws LazyInitializationException.
	 */
	@Transient
	public List<PACOTE> getPacotesSelecionados() {
		List<PACOTE> list = new ArrayList<PACOTE>();
		for ( VENDA_LEVANTAMENTO_REQUISITO_PACOTE cliEmpPacote : this.getPacotes() ) {
			list.add( cliEmpPacote.getPacote() );
		}
		return list;
	}

	@Transient
	public void setPacotesSelecionados( List<PACOTE> list ) {
		pacotesSelecionadosLocal = list;
	}

	@Transient
	public List<PACOTE> getPacotesSelecionadosLocal() {
		return pacotesSelecionadosLocal;
	}

	public Long getId_venda_levantamento_requisito() {
		return id_venda_levantamento_requisito;
	}

	public void setId_venda_levantamento_requisito( Long id_venda_levantamento_requisito ) {
		this.id_venda_levantamento_requisito = id_venda_levantamento_requisito;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro( Date dt_cadastro ) {
		this.dt_cadastro = dt_cadastro;
	}

	public USUARIO getUsuario() {
		return usuario;
	}

	public void setUsuario( USUARIO usuario ) {
		this.usuario = usuario;
	}

	public PESSOA getPessoa() {
		return pessoa;
	}

	public void setPessoa( PESSOA pessoa ) {
		this.pessoa = pessoa;
	}

	public Long getNr_funcionarios() {
		return nr_funcionarios;
	}

	public void setNr_funcionarios( Long nr_funcionarios ) {
		this.nr_funcionarios = nr_funcionarios;
	}

	public BigDecimal getVl_faturamento() {
		return vl_faturamento;
	}

	public void setVl_faturamento( BigDecimal vl_faturamento ) {
		this.vl_faturamento = vl_faturamento;
	}

	public String getDs_tempo_empresa() {
		return ds_tempo_empresa;
	}

	public void setDs_tempo_empresa( String ds_tempo_empresa ) {
		this.ds_tempo_empresa = ds_tempo_empresa;
	}

	public Long getNr_cnpj() {
		return nr_cnpj;
	}

	public void setNr_cnpj( Long nr_cnpj ) {
		this.nr_cnpj = nr_cnpj;
	}

	public String getDs_sistema_atual() {
		return ds_sistema_atual;
	}

	public void setDs_sistema_atual( String ds_sistema_atual ) {
		this.ds_sistema_atual = ds_sistema_atual;
	}

	public EnSimNao getFl_sistema_atual_desktop() {
		return fl_sistema_atual_desktop;
	}

	public void setFl_sistema_atual_desktop( EnSimNao fl_sistema_atual_desktop ) {
		this.fl_sistema_atual_desktop = fl_sistema_atual_desktop;
	}

	public EnSimNao getFl_sistema_atual_web() {
		return fl_sistema_atual_web;
	}

	public void setFl_sistema_atual_web( EnSimNao fl_sistema_atual_web ) {
		this.fl_sistema_atual_web = fl_sistema_atual_web;
	}

	public EnSimNao getFl_sistema_atual_mobile() {
		return fl_sistema_atual_mobile;
	}

	public void setFl_sistema_atual_mobile( EnSimNao fl_sistema_atual_mobile ) {
		this.fl_sistema_atual_mobile = fl_sistema_atual_mobile;
	}

	public String getDs_sistema_atual_outros() {
		return ds_sistema_atual_outros;
	}

	public void setDs_sistema_atual_outros( String ds_sistema_atual_outros ) {
		this.ds_sistema_atual_outros = ds_sistema_atual_outros;
	}

	public BigDecimal getVl_sistema_atual_compra() {
		return vl_sistema_atual_compra;
	}

	public void setVl_sistema_atual_compra( BigDecimal vl_sistema_atual_compra ) {
		this.vl_sistema_atual_compra = vl_sistema_atual_compra;
	}

	public BigDecimal getVl_sistema_atual_mensalidade() {
		return vl_sistema_atual_mensalidade;
	}

	public void setVl_sistema_atual_mensalidade( BigDecimal vl_sistema_atual_mensalidade ) {
		this.vl_sistema_atual_mensalidade = vl_sistema_atual_mensalidade;
	}

	public String getDs_sistema_atual_observacao() {
		return ds_sistema_atual_observacao;
	}

	public void setDs_sistema_atual_observacao( String ds_sistema_atual_observacao ) {
		this.ds_sistema_atual_observacao = ds_sistema_atual_observacao;
	}

	public String getDs_observacao() {
		return ds_observacao;
	}

	public void setDs_observacao( String ds_observacao ) {
		this.ds_observacao = ds_observacao;
	}

	@Override
	public Long getId_pk() { return id_pk; }

	public List<VENDA_LEVANTAMENTO_REQUISITO_PACOTE> getPacotes() { return pacotes; }

	/**
	 * With orphanRemoval, Hibernate can reject a managed entity whose collection reference is
	 * replaced here. Changing the contents of the list returned by getPacotes avoids that.
	 */
	public void setPacotes(List<VENDA_LEVANTAMENTO_REQUISITO_PACOTE> pacotes) { this.pacotes = pacotes; }

	public List<VENDA_LEVANTAMENTO_REQUISITO_SISTEMA> getSistemas() { return sistemas; }

	/**
	 * The same collection-replacement rule as setPacotes applies to sistemas.
	 */
	public void setSistemas(List<VENDA_LEVANTAMENTO_REQUISITO_SISTEMA> sistemas) { this.sistemas = sistemas; }

	public String getNegocio_titulo() {
		return negocio_titulo;
	}

	/**
	 * Formula fields are never written by inserts or updates, so this and the other formula
	 * setters change only the in-memory value until the next load.
	 */
	public void setNegocio_titulo(String negocio_titulo) {
		this.negocio_titulo = negocio_titulo;
	}

	public String getRevenda_nm_pessoa() {
		return revenda_nm_pessoa;
	}

	public void setRevenda_nm_pessoa(String revenda_nm_pessoa) {
		this.revenda_nm_pessoa = revenda_nm_pessoa;
	}

	public String getVendedor_nm_pessoa() {
		return vendedor_nm_pessoa;
	}

	public void setVendedor_nm_pessoa(String vendedor_nm_pessoa) {
		this.vendedor_nm_pessoa = vendedor_nm_pessoa;
	}

	public BigDecimal getNegocio_vl_negocio() {
		return negocio_vl_negocio;
	}

	public void setNegocio_vl_negocio(BigDecimal negocio_vl_negocio) {
		this.negocio_vl_negocio = negocio_vl_negocio;
	}

	public BigDecimal getNegocio_vl_mensalidade() {
		return negocio_vl_mensalidade;
	}

	public void setNegocio_vl_mensalidade(BigDecimal negocio_vl_mensalidade) {
		this.negocio_vl_mensalidade = negocio_vl_mensalidade;
	}

	public String getNegocio_ds_origem_contato() {
		return negocio_ds_origem_contato;
	}

	public void setNegocio_ds_origem_contato(String negocio_ds_origem_contato) {
		this.negocio_ds_origem_contato = negocio_ds_origem_contato;
	}

	public Date getNegocio_perdido() {
		return negocio_perdido;
	}

	public void setNegocio_perdido(Date negocio_perdido) {
		this.negocio_perdido = negocio_perdido;
	}

	public Date getNegocio_previsao() {
		return negocio_previsao;
	}

	public void setNegocio_previsao(Date negocio_previsao) {
		this.negocio_previsao = negocio_previsao;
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

	/**
	 * Same effect as setPacotesSelecionados. Both write the one transient field, and neither
	 * changes the persisted pacotes.
	 */
	public void setPacotesSelecionadosLocal(List<PACOTE> pacotesSelecionadosLocal) {
		this.pacotesSelecionadosLocal = pacotesSelecionadosLocal;
	}
	
}
