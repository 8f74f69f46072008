/*
 * Maps one row of the FUNIL_VENDA_NEGOCIO table as a Hibernate entity, with ids drawn from a
 * database sequence and required links to a phase, an owning user and a creating user. Several
 * read-only fields are not stored columns; they are SQL subqueries run at load time through the
 * PESSOA, USUARIO and CIDADE tables and a per-user ordering table. A Hibernate filter can limit
 * loaded rows to one reseller. The money getters return the linked proposal's values instead of
 * the stored ones whenever a proposal is attached. Transient fields carry values computed
 * elsewhere and are lost on reload.
 */
package br.com.melvetro.db.map.funilVenda;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.checklist.VENDA_LEVANTAMENTO_REQUISITO;
import br.com.melvetro.db.map.favo.CONTRATO;
import br.com.melvetro.db.map.pessoa.ORIGEM_CONTATO;
import br.com.melvetro.db.map.pessoa.PESSOA;
import br.com.melvetro.db.map.sistema.lista.FormulaPesquisa;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantEmpresa;
import br.com.melvetro.db.map.usuario.USUARIO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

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
import javax.persistence.Transient;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.FilterDef;
import org.hibernate.annotations.Filters;
import org.hibernate.annotations.Formula;
import org.hibernate.annotations.ParamDef;
import org.hibernate.annotations.SelectBeforeUpdate;

/**
 * allocationSize=1 makes every insert take a fresh sequence value. The filter applies only where a
 * session enables it: with parameter -1 the condition collapses to 1=1 and keeps all rows; with
 * any other value a row survives only when the id_revenda of the PESSOA behind the row's
 * id_usuario equals the parameter. DynamicInsert leaves null fields out of the INSERT so column
 * defaults apply, and DynamicUpdate writes only changed columns. SelectBeforeUpdate makes
 * Hibernate read the row before updating a detached instance.
 */
@Entity
@SequenceGenerator(name="seq_funil_venda_negocio_hibernate", sequenceName="seq_funil_venda_negocio", allocationSize=1, initialValue=1) 
@Table(name = "FUNIL_VENDA_NEGOCIO")
@FilterDef(name = "tenantFilterRevenda", parameters = @ParamDef(name = "id_tenant_revenda", type = "long"))
@Filters(@Filter(name = "tenantFilterRevenda", condition = "case :id_tenant_revenda when -1 then 1=1 else (:id_tenant_revenda = (select p.id_revenda from pessoa p, usuario u where p.id_pessoa = u.id_pessoa and u.id_usuario = id_usuario)) end"))
@SelectBeforeUpdate
@DynamicInsert
@DynamicUpdate
public class FUNIL_VENDA_NEGOCIO extends TenantEmpresa implements Serializable, IChaveConta {

	private static final long serialVersionUID = -551514526532532633L;
	
	/**
	 * Returns the separate ID_PK column, not the sequence-generated primary key, to satisfy the
	 * inherited contract; the two values are unrelated.
	 */
	@Override
	public Long getId_pk() {
		return id_pk;
	}

	/**
	 * Sets only the key; every other field keeps its initializer (creation time, zero order and
	 * amounts, NAO flags), since initializers run before this body.
	 */
	public FUNIL_VENDA_NEGOCIO(Long id_funil_venda_negocio) {
		this.id_funil_venda_negocio = id_funil_venda_negocio;
	}
	
	/*CAMPOS DO NEGÓCIO*/
	@Id
	@GeneratedValue(generator="seq_funil_venda_negocio_hibernate")
	@Column(name = "ID_FUNIL_VENDA_NEGOCIO")
	private Long id_funil_venda_negocio;

	/**
	 * REFRESH is the only cascade, so saving a deal never saves its phase; the phase must already
	 * exist, and it cannot be null because the join column is not nullable.
	 */
	@ManyToOne(optional = false, cascade = {CascadeType.REFRESH})
	@JoinColumn(name = "ID_FUNIL_VENDA_FASE", nullable = false)
	private FUNIL_VENDA_FASE fase;
	
	@ManyToOne(optional = true, cascade = {CascadeType.REFRESH})
	@JoinColumn(name = "ID_FUNIL_VENDA_ETAPA", nullable = true)
	private FUNIL_VENDA_ETAPA etapa;
	
	@ManyToOne(optional = true, cascade = {CascadeType.REFRESH})
	@JoinColumn(name = "ID_FUNIL_VENDA_MOTIVO_PERDIDO", nullable = true)
	private FUNIL_VENDA_MOTIVO_PERDIDO motivoPerdido;
	
	@Column(name = "DS_MOTIVO_PERDIDO", length = 400, nullable = true)
	private String ds_motivo_perdido;
	
	@Column(name = "DT_GANHO", nullable = true)
	private Date dt_ganho;
	
	@Column(name = "DT_PERDIDO", nullable = true)
	private Date dt_perdido;
	
	@ManyToOne(optional = true, cascade = {CascadeType.REFRESH})
	@JoinColumn(name = "ID_PESSOA", nullable = true)
	private PESSOA pessoa;
	
	/**
	 * Owning user; it is required, and the tenant filter and the revenda_* formulas join through
	 * this user's id_usuario.
	 */
	@ManyToOne(optional = false, cascade = {CascadeType.REFRESH})
	@JoinColumn(name = "ID_USUARIO", nullable = false)
	private USUARIO usuario;
	
	@ManyToOne(optional = true, cascade = {CascadeType.REFRESH})
	@JoinColumn(name = "ID_USUARIO_PREVENDA", nullable = true)
	private USUARIO usuarioPreVenda;
	
	/**
	 * Creating user, kept apart from the owner and also mandatory.
	 */
	@ManyToOne(optional = false, cascade = {CascadeType.REFRESH})
	@JoinColumn(name = "ID_USUARIO_CRIOU", nullable = false)
	private USUARIO usuarioCriou;
	
	/**
	 * Defaults to the moment the Java object is built; on load Hibernate overwrites it with the
	 * stored value.
	 */
	@Column(name = "DT_CADASTRO", nullable = false)
	private Date dt_cadastro = Calendar.getInstance().getTime();
	
	@Column(name = "DS_DESCRICAO", length = 100, nullable = false)
	private String ds_descricao;
	
	@Column(name = "DS_ORIGEM_NEGOCIO", length = 100, nullable = true)
	private String ds_origem_negocio;
	
	@Column(name = "DS_OBSERVACAO", nullable = true, columnDefinition="text")
	private String ds_observacao;
	
	/**
	 * Starts at 0 because the column is NOT NULL. It is the shared order, distinct from the
	 * per-user order in nr_ordem_usuario.
	 */
	@Column(name = "NR_ORDEM", nullable = false)
	private Long nr_ordem = 0L;
	
	/**
	 * Stored with a "COLOR_" prefix that getDs_cor_acao turns into "#".
	 */
	@Column(name = "DS_COR_ACAO", nullable = true)
	private String ds_cor_acao;
	
	/**
	 * Defaults to zero both in Java and in the DDL default, so a new deal never has a null monthly
	 * fee; numeric(19,2) keeps two decimals.
	 */
	@Column(name = "VL_MENSALIDADE", nullable = false, columnDefinition="numeric(19,2) default 0")
	private BigDecimal vl_mensalidade = new BigDecimal("0");
	
	@Column(name = "VL_NEGOCIO", nullable = false, columnDefinition="numeric(19,2) default 0")
	private BigDecimal vl_negocio = new BigDecimal("0");
	
	@Column(name = "DT_PREVISAO", nullable = true, columnDefinition="date")
	private Date dt_previsao;
	
	/**
	 * The column is nullable, but new objects start at 0 rather than null.
	 */
	@Column(name = "NR_SCORE", nullable = true)
	private Long nr_score = 0L;
	
	@ManyToOne(optional = true, cascade = {CascadeType.REFRESH})
	@JoinColumn(name = "ID_VENDA_LEVANTAMENTO_REQUISITO", nullable = true)
	private VENDA_LEVANTAMENTO_REQUISITO venda;
	
	/**
	 * Proposal and contract are both CONTRATO rows held in separate columns. Only the proposal
	 * feeds getVl_negocio and getVl_mensalidade.
	 */
	@ManyToOne(optional = true, cascade = {CascadeType.REFRESH})
	@JoinColumn(name = "ID_PROPOSTA", nullable = true)
	private CONTRATO proposta;
	
	@ManyToOne(optional = true, cascade = {CascadeType.REFRESH})
	@JoinColumn(name = "ID_CONTRATO", nullable = true)
	private CONTRATO contrato;
	
	@ManyToOne(optional = true, cascade = {CascadeType.REFRESH})
	@JoinColumn(name = "ID_ORIGEM_CONTATO", nullable = true)
	private ORIGEM_CONTATO origemContato;
	
	@Column(name = "DS_ORIGEM_CONTATO", length = 100, nullable = true)
	private String ds_origem_contato;
	
	@ManyToOne(optional = true, cascade = {CascadeType.REFRESH})
	@JoinColumn(name = "ID_FUNIL_VENDA_SITUACAO", nullable = true)
	private FUNIL_VENDA_SITUACAO situacao;
	
	/**
	 * Per-user position read from FUNIL_VENDA_NEGOCIO_ORDEM for the user id held in the database
	 * session setting 'app.id_usuario', with '0' when unset. It is null when that user has no
	 * ordering row. As a formula it is never written back, so the setter only changes the
	 * in-memory value.
	 */
	@Formula("(select fvno.nr_ordem from FUNIL_VENDA_NEGOCIO_ORDEM fvno where fvno.id_funil_venda_negocio = id_funil_venda_negocio and fvno.id_usuario = (select cast(getcurrentsession('app.id_usuario', '0') as public.do_inteiro_longo)))")
	private Long nr_ordem_usuario;
	
	/**
	 * Id of the reseller, that is the id_revenda of the person linked to the owning user.
	 * FormulaPesquisa repeats the same join as an exists test keyed on {alias}.id_usuario.
	 */
	@Formula("(select r.id_pessoa from PESSOA r, PESSOA v, USUARIO u where r.id_pessoa = v.id_revenda and v.id_pessoa = u.id_pessoa and u.id_usuario = id_usuario)")
	@FormulaPesquisa("exists(select 1 from PESSOA r, PESSOA v, USUARIO u where r.id_pessoa = v.id_revenda and v.id_pessoa = u.id_pessoa and u.id_usuario = {alias}.id_usuario and r.id_pessoa ?)")
	private Long revenda_id_pessoa;
	
	/**
	 * The search form uppercases the name and maps the listed accented capitals to plain letters.
	 * A term compared against it therefore matches regardless of case or those accents, for
	 * example "São" against "SAO".
	 */
	@Formula("(select r.nm_pessoa from PESSOA r, PESSOA v, USUARIO u where r.id_pessoa = v.id_revenda and v.id_pessoa = u.id_pessoa and u.id_usuario = id_usuario)")
	@FormulaPesquisa("exists(select 1 from PESSOA r, PESSOA v, USUARIO u where r.id_pessoa = v.id_revenda and v.id_pessoa = u.id_pessoa and u.id_usuario = {alias}.id_usuario and TRANSLATE(upper(r.nm_pessoa), 'ÂÁÀÄÃÊÉÈËÎÍÌÏÔÓÒÖÕÛÚÙÜÇ', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
	private String revenda_nm_pessoa;
	
	/**
	 * Time the deal entered its current step; it is set at creation like dt_cadastro and is
	 * nullable in the table.
	 */
	@Column(name = "DT_ENTROU_ETAPA", nullable = true)
	private Date dt_entrou_etapa = Calendar.getInstance().getTime();
	
	/**
	 * Converted by SimNaoConverter into a one-character column; new deals start as NAO.
	 */
	@Column(name = "FL_REMOVIDO_CARTEIRA_GERAL", length = 1, nullable = true)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_removido_carteira_geral = EnSimNao.NAO;
	
	@Column(name = "ID_LEAD_RD_STATION", nullable = true)
	private Long id_lead_rd_station;

	/*CAMPOS QUE NÃO PERSISTEM*/
	@Transient
	private Long quantidadeAtividades;
	
	@Transient
	private Long quantidadeAtividadesCriadas;
	
	@Transient
	private boolean parado;
	
	@Transient
	private int diasNaEtapa;
	
	/**
	 * Plain column outside the key, exposed through getId_pk.
	 */
	@Column(name = "ID_PK")
	private Long id_pk;
	
	/**
	 * NOT NULL with a DDL default of 'N'. The Java default NAO keeps DynamicInsert from omitting
	 * it as null.
	 */
	@Column(name = "FL_CRIADO_EMAIL", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_criado_email = EnSimNao.NAO;
	
	@Column(name = "DS_EMAIL_CRIACAO", length = 200, nullable = true)
	private String ds_email_criacao;
	
	@Column(name = "NR_QUALIDADE", nullable = true)
	private Long nr_qualidade;
	
	/**
	 * State of the client's city, found through the deal's id_pessoa; it is null when no person or
	 * no city is linked.
	 */
	@Formula("(select c.uf_estado from PESSOA p join CIDADE c on (c.id_cidade = p.id_cidade) where p.id_pessoa = id_pessoa)")
	@FormulaPesquisa("exists(select 1 from PESSOA p join CIDADE c on (c.id_cidade = p.id_cidade) where p.id_pessoa = {alias}.id_pessoa and TRANSLATE(upper(c.uf_estado), 'ÂÁÀÄÃÊÉÈËÎÍÌÏÔÓÒÖÕÛÚÙÜÇ', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
	private String cliente_uf_estado;
	
	/**
	 * City name resolved the same way as the state, with the same accent-stripping search form.
	 */
	@Formula("(select c.nm_cidade from PESSOA p join CIDADE c on (c.id_cidade = p.id_cidade) where p.id_pessoa = id_pessoa)")
	@FormulaPesquisa("exists(select 1 from PESSOA p join CIDADE c on (c.id_cidade = p.id_cidade) where p.id_pessoa = {alias}.id_pessoa and TRANSLATE(upper(c.nm_cidade), 'ÂÁÀÄÃÊÉÈËÎÍÌÏÔÓÒÖÕÛÚÙÜÇ', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
	private String cliente_cidade;
	
	/**
	 * Branch of activity of the client, joined from PESSOA to RAMO_ATIVIDADE; null when either
	 * link is missing.
	 */
	@Formula("(select r.ds_ramo_atividade from PESSOA p join RAMO_ATIVIDADE r on (r.id_ramo_atividade = p.id_ramo_atividade) where p.id_pessoa = id_pessoa)")
	@FormulaPesquisa("exists(select 1 from PESSOA p join RAMO_ATIVIDADE r on (r.id_ramo_atividade = p.id_ramo_atividade) where p.id_pessoa = {alias}.id_pessoa and TRANSLATE(upper(r.ds_ramo_atividade), 'ÂÁÀÄÃÊÉÈËÎÍÌÏÔÓÒÖÕÛÚÙÜÇ', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
	private String cliente_ramo;
	
	public Long getId_funil_venda_negocio() {
		return id_funil_venda_negocio;
	}

	public void setId_funil_venda_negocio(Long id_funil_venda_negocio) {
		this.id_funil_venda_negocio = id_funil_venda_negocio;
	}

	public FUNIL_VENDA_FASE getFase() {
		return fase;
	}

	public void setFase(FUNIL_VENDA_FASE fase) {
		this.fase = fase;
	}

	public PESSOA getPessoa() {
		return pessoa;
	}

	public void setPessoa(PESSOA pessoa) {
		this.pessoa = pessoa;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public Long getNr_ordem() {
		return nr_ordem;
	}

	public void setNr_ordem(Long nr_ordem) {
		this.nr_ordem = nr_ordem;
	}

	public String getDs_descricao() {
		return ds_descricao;
	}

	public void setDs_descricao(String ds_descricao) {
		this.ds_descricao = ds_descricao;
	}

	public String getDs_observacao() {
		return ds_observacao;
	}

	public void setDs_observacao(String ds_observacao) {
		this.ds_observacao = ds_observacao;
	}

	public USUARIO getUsuario() {
		return usuario;
	}

	public void setUsuario(USUARIO usuario) {
		this.usuario = usuario;
	}

	/**
	 * A linked proposal takes precedence. With vl_negocio 1000 and a proposal whose valor_sistema
	 * is 1500, the result is 1500, and setVl_negocio has no visible effect until the proposal is
	 * removed. Because the id is mapped on a field, Hibernate persists the field itself, not this
	 * getter's result.
	 */
	public BigDecimal getVl_negocio() {
		if (proposta != null) {
			return proposta.getValor_sistema();
		} else {
			return vl_negocio;
		}
	}

	/**
	 * Changes only the stored amount, which getVl_negocio hides while a proposal is attached.
	 */
	public void setVl_negocio(BigDecimal vl_negocio) {
		this.vl_negocio = vl_negocio;
	}

	/**
	 * Same precedence as getVl_negocio, using the proposal's valor_mensalidade.
	 */
	public BigDecimal getVl_mensalidade() {
		if (proposta != null) {
			return proposta.getValor_mensalidade();
		} else {
			return vl_mensalidade;
		}
	}

	public void setVl_mensalidade(BigDecimal vl_mensalidade) {
		this.vl_mensalidade = vl_mensalidade;
	}

	public String getDs_origem_negocio() {
		return ds_origem_negocio;
	}

	public void setDs_origem_negocio(String ds_origem_negocio) {
		this.ds_origem_negocio = ds_origem_negocio;
	}

	public Date getDt_previsao() {
		return dt_previsao;
	}

	public void setDt_previsao(Date dt_previsao) {
		this.dt_previsao = dt_previsao;
	}

	public VENDA_LEVANTAMENTO_REQUISITO getVenda() {
		return venda;
	}

	public void setVenda(VENDA_LEVANTAMENTO_REQUISITO venda) {
		this.venda = venda;
	}

	public USUARIO getUsuarioCriou() {
		return usuarioCriou;
	}

	public void setUsuarioCriou(USUARIO usuarioCriou) {
		this.usuarioCriou = usuarioCriou;
	}
	public ORIGEM_CONTATO getOrigemContato() {
		return origemContato;
	}

	public void setOrigemContato(ORIGEM_CONTATO origemContato) {
		this.origemContato = origemContato;
	}

	public String getDs_origem_contato() {
		return ds_origem_contato;
	}

	public void setDs_origem_contato(String ds_origem_contato) {
		this.ds_origem_contato = ds_origem_contato;
	}

	/**
	 * Reflects the per-user order for whichever user the database session named at load time.
	 */
	public Long getNr_ordem_usuario() {
		return nr_ordem_usuario;
	}

	public void setNr_ordem_usuario(Long nr_ordem_usuario) {
		this.nr_ordem_usuario = nr_ordem_usuario;
	}

	public FUNIL_VENDA_SITUACAO getSituacao() {
		return situacao;
	}

	public void setSituacao(FUNIL_VENDA_SITUACAO situacao) {
		this.situacao = situacao;
	}

	public CONTRATO getProposta() {
		return proposta;
	}

	public void setProposta(CONTRATO proposta) {
		this.proposta = proposta;
	}

	public CONTRATO getContrato() {
		return contrato;
	}

	public void setContrato(CONTRATO contrato) {
		this.contrato = contrato;
	}

	public String getRevenda_nm_pessoa() {
		return revenda_nm_pessoa;
	}

	public void setRevenda_nm_pessoa(String revenda_nm_pessoa) {
		this.revenda_nm_pessoa = revenda_nm_pessoa;
	}

	public FUNIL_VENDA_ETAPA getEtapa() {
		return etapa;
	}

	public void setEtapa(FUNIL_VENDA_ETAPA etapa) {
		this.etapa = etapa;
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

	public Date getDt_ganho() {
		return dt_ganho;
	}

	public void setDt_ganho(Date dt_ganho) {
		this.dt_ganho = dt_ganho;
	}

	public Date getDt_perdido() {
		return dt_perdido;
	}

	public void setDt_perdido(Date dt_perdido) {
		this.dt_perdido = dt_perdido;
	}

	/**
	 * Count supplied by the caller; it is not derived from any mapped column.
	 */
	@Transient
	public Long getQuantidadeAtividades() {
		return quantidadeAtividades;
	}

	@Transient
	public void setQuantidadeAtividades(Long quantidadeAtividades) {
		this.quantidadeAtividades = quantidadeAtividades;
	}

	@Transient
	public Long getQuantidadeAtividadesCriadas() {
		return quantidadeAtividadesCriadas;
	}

	@Transient
	public void setQuantidadeAtividadesCriadas(Long quantidadeAtividadesCriadas) {
		this.quantidadeAtividadesCriadas = quantidadeAtividadesCriadas;
	}

	public Date getDt_entrou_etapa() {
		return dt_entrou_etapa;
	}

	public void setDt_entrou_etapa(Date dt_entrou_etapa) {
		this.dt_entrou_etapa = dt_entrou_etapa;
	}

	@Transient
	public boolean isParado() {
		return parado;
	}

	@Transient
	public void setParado(boolean parado) {
		this.parado = parado;
	}

	@Transient
	public int getDiasNaEtapa() {
		return diasNaEtapa;
	}

	@Transient
	public void setDiasNaEtapa(int diasNaEtapa) {
		this.diasNaEtapa = diasNaEtapa;
	}

	public EnSimNao getFl_removido_carteira_geral() {
		return fl_removido_carteira_geral;
	}

	public void setFl_removido_carteira_geral(EnSimNao fl_removido_carteira_geral) {
		this.fl_removido_carteira_geral = fl_removido_carteira_geral;
	}

	/**
	 * Replaces every "COLOR_" occurrence with "#", so stored "COLOR_ff0000" comes back as
	 * "#ff0000". A value without the prefix is returned unchanged, and null stays null.
	 */
	public String getDs_cor_acao() {
		if (ds_cor_acao != null) {
			return ds_cor_acao.replace("COLOR_", "#");
		}
		
		return ds_cor_acao;
	}

	/**
	 * Stores the value as given with no conversion, so "#ff0000" is saved and read back as
	 * "#ff0000".
	 */
	public void setDs_cor_acao(String ds_cor_acao) {
		this.ds_cor_acao = ds_cor_acao;
	}

	public Long getNr_score() {
		return nr_score;
	}

	public void setNr_score(Long nr_score) {
		this.nr_score = nr_score;
	}

	public Long getId_lead_rd_station() {
		return id_lead_rd_station;
	}

	public void setId_lead_rd_station(Long id_lead_rd_station) {
		this.id_lead_rd_station = id_lead_rd_station;
	}

	public EnSimNao getFl_criado_email() {
		return fl_criado_email;
	}

	public void setFl_criado_email(EnSimNao fl_criado_email) {
		this.fl_criado_email = fl_criado_email;
	}

	public String getDs_email_criacao() {
		return ds_email_criacao;
	}

	public void setDs_email_criacao(String ds_email_criacao) {
		this.ds_email_criacao = ds_email_criacao;
	}

	public Long getNr_qualidade() {
		return nr_qualidade;
	}

	public void setNr_qualidade(Long nr_qualidade) {
		this.nr_qualidade = nr_qualidade;
	}

	public USUARIO getUsuarioPreVenda() {
		return usuarioPreVenda;
	}

	public void setUsuarioPreVenda(USUARIO usuarioPreVenda) {
		this.usuarioPreVenda = usuarioPreVenda;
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

	public Long getRevenda_id_pessoa() {
		return revenda_id_pessoa;
	}

	/**
	 * Formula-backed, so this value is overwritten on the next load and never saved.
	 */
	public void setRevenda_id_pessoa(Long revenda_id_pessoa) {
		this.revenda_id_pessoa = revenda_id_pessoa;
	}

	/**
	 * Assigns every field directly and replaces all initializer defaults. Passing null for
	 * nr_ordem, vl_mensalidade, vl_negocio, dt_cadastro or fl_criado_email leaves those NOT NULL
	 * columns without a value. Formula and transient arguments are kept only in memory.
	 */
	public FUNIL_VENDA_NEGOCIO(Long id_funil_venda_negocio, FUNIL_VENDA_FASE fase, FUNIL_VENDA_ETAPA etapa,
			FUNIL_VENDA_MOTIVO_PERDIDO motivoPerdido, String ds_motivo_perdido, Date dt_ganho, Date dt_perdido,
			PESSOA pessoa, USUARIO usuario, USUARIO usuarioPreVenda, USUARIO usuarioCriou, Date dt_cadastro,
			String ds_descricao, String ds_origem_negocio, String ds_observacao, Long nr_ordem, String ds_cor_acao,
			BigDecimal vl_mensalidade, BigDecimal vl_negocio, Date dt_previsao, Long nr_score,
			VENDA_LEVANTAMENTO_REQUISITO venda, CONTRATO proposta, CONTRATO contrato, ORIGEM_CONTATO origemContato,
			String ds_origem_contato, FUNIL_VENDA_SITUACAO situacao, Long nr_ordem_usuario, Long revenda_id_pessoa,
			String revenda_nm_pessoa, Date dt_entrou_etapa, EnSimNao fl_removido_carteira_geral,
			Long id_lead_rd_station, Long quantidadeAtividades, Long quantidadeAtividadesCriadas, boolean parado,
			int diasNaEtapa, Long id_pk, EnSimNao fl_criado_email, String ds_email_criacao, Long nr_qualidade,
			String cliente_uf_estado, String cliente_cidade, String cliente_ramo) {
		// Runs the TenantEmpresa no-arg constructor before any field of this class is assigned.
		super();
		this.id_funil_venda_negocio = id_funil_venda_negocio;
		this.fase = fase;
		this.etapa = etapa;
		this.motivoPerdido = motivoPerdido;
		this.ds_motivo_perdido = ds_motivo_perdido;
		this.dt_ganho = dt_ganho;
		this.dt_perdido = dt_perdido;
		this.pessoa = pessoa;
		this.usuario = usuario;
		this.usuarioPreVenda = usuarioPreVenda;
		this.usuarioCriou = usuarioCriou;
		this.dt_cadastro = dt_cadastro;
		this.ds_descricao = ds_descricao;
		this.ds_origem_negocio = ds_origem_negocio;
		this.ds_observacao = ds_observacao;
		this.nr_ordem = nr_ordem;
		this.ds_cor_acao = ds_cor_acao;
		this.vl_mensalidade = vl_mensalidade;
		this.vl_negocio = vl_negocio;
		this.dt_previsao = dt_previsao;
		this.nr_score = nr_score;
		this.venda = venda;
		this.proposta = proposta;
		this.contrato = contrato;
		this.origemContato = origemContato;
		this.ds_origem_contato = ds_origem_contato;
		this.situacao = situacao;
		this.nr_ordem_usuario = nr_ordem_usuario;
		this.revenda_id_pessoa = revenda_id_pessoa;
		this.revenda_nm_pessoa = revenda_nm_pessoa;
		this.dt_entrou_etapa = dt_entrou_etapa;
		this.fl_removido_carteira_geral = fl_removido_carteira_geral;
		this.id_lead_rd_station = id_lead_rd_station;
		this.quantidadeAtividades = quantidadeAtividades;
		this.quantidadeAtividadesCriadas = quantidadeAtividadesCriadas;
		this.parado = parado;
		this.diasNaEtapa = diasNaEtapa;
		this.id_pk = id_pk;
		this.fl_criado_email = fl_criado_email;
		this.ds_email_criacao = ds_email_criacao;
		this.nr_qualidade = nr_qualidade;
		this.cliente_uf_estado = cliente_uf_estado;
		this.cliente_cidade = cliente_cidade;
		this.cliente_ramo = cliente_ramo;
	}

	/**
	 * No-arg constructor that Hibernate uses to build instances when loading rows; field defaults
	 * apply until loaded values replace them.
	 */
	public FUNIL_VENDA_NEGOCIO() {
		super();
	}
}
