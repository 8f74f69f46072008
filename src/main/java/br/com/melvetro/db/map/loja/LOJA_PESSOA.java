/*
 * Maps one LOJA_PESSOA row to a JPA/Hibernate entity that holds a person's contact, document,
 * address, status and balance fields under a tenant account inherited from TenantConta. Because
 * @Id sits on a field, Hibernate reads and writes the fields directly. Keys come from a database
 * sequence, and ds_empresa is recomputed by a SQL subquery on every load. The state, region and
 * client-company links are many-to-one references that cascade only refresh, so the referenced
 * rows must already exist when this one is saved.
 */
package br.com.melvetro.db.map.loja;

import br.com.melvetro.db.en.converter.TipoPessoaConverter;
import br.com.melvetro.db.en.en.EnTipoPessoa;
import br.com.melvetro.db.en.loja.converter.StatusUsuarioLojaConverter;
import br.com.melvetro.db.en.loja.en.EnStatusUsuarioLoja;
import br.com.melvetro.db.map.endereco.UF;
import br.com.melvetro.db.map.favo.CLI_EMPRESA;
import br.com.melvetro.db.map.item.REGIAO;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Formula;

/**
 * allocationSize=1 makes Hibernate fetch a fresh value from seq_loja_pessoa on every insert rather
 * than reserving a block of ids in memory.
 */
@Entity
@SequenceGenerator(name = "seq_loja_pessoa_hibernate",
        sequenceName = "seq_loja_pessoa",
        allocationSize = 1, initialValue = 1)
@Table(name="LOJA_PESSOA")
public class LOJA_PESSOA extends TenantConta implements Serializable, IChaveConta {
    private static final long serialVersionUID = -7657138894859601698L;

    @Id
    @Column(name="ID_LOJA_PESSOA")
    @GeneratedValue(generator = "seq_loja_pessoa_hibernate")
    private Long id_loja_pessoa;

    @Column(name="DT_CADASTRO", nullable=false)
    private Date dt_cadastro;

    /**
     * JPA needs this no-argument constructor to build the rows it loads. The date set here is then
     * overwritten by the stored DT_CADASTRO, so only new instances keep the current time.
     */
    public LOJA_PESSOA(){
        this.dt_cadastro = new Date();
    }

    /**
     * Only the key and the date are set. ds_email, tp_pessoa, id_cpf_cnpj and the other
     * nullable=false columns stay null, so this instance is not complete enough to insert as a new
     * row.
     */
    public LOJA_PESSOA(Long id_loja_pessoa){
        this.dt_cadastro = new Date();
        this.id_loja_pessoa = id_loja_pessoa;
    }

    /**
     * Although it is declared after the constructors, this initializer runs before their bodies,
     * so every new instance starts as AGUARDANDO_CONFIRMACAO. The converter stores the value in a
     * one-character column.
     */
    @Column(name="FL_STATUS", length=1, nullable=false)
    @Convert(converter = StatusUsuarioLojaConverter.class)
    private EnStatusUsuarioLoja fl_status = EnStatusUsuarioLoja.AGUARDANDO_CONFIRMACAO;

    @Column(name="DS_EMAIL", length=1000, nullable=false)
    private String ds_email;

    @Column(name="DS_SENHA", length=50)
    private String ds_senha;

    @Column(name="NM_PESSOA", length=100)
    private String nm_pessoa;

    @Column(name="TP_PESSOA", length=1, nullable=false)
    @Convert(converter = TipoPessoaConverter.class)
    private EnTipoPessoa tp_pessoa;

    @Column(name="ID_CPF_CNPJ", length=18, nullable=false)
    private String id_cpf_cnpj;

    @Column(name="NR_TELEFONE", length=17, nullable=true)
    private String nr_telefone;

    @Column(name="ID_CEP", nullable=false)
    private Long id_cep;

    @Column(name="DS_BAIRRO", length=100, nullable=true)
    private String ds_bairro;

    @Column(name="DS_ENDERECO", length=100, nullable=false)
    private String ds_endereco;

    @Column(name="DS_ENDERECO_NUMERO", length=10, nullable=true)
    private String ds_endereco_numero;

    @Column(name="DS_COMPLEMENTO", length=100, nullable=true)
    private String ds_complemento;

    @Column(name="NM_CIDADE", length=100, nullable=false)
    private String nm_cidade;

    @Column(name="DS_KEY_ATIVACAO", length=50, nullable=false)
    private String ds_key_ativacao;

    /**
     * New instances start at zero. The column is nullable, so a loaded row holding NULL replaces
     * this default with null, and callers of the getter must handle null.
     */
    @Column(name="VL_CREDITO", nullable=true)
    private BigDecimal vl_credito = new BigDecimal("0");

    /**
     * This link is required: optional=false and the join column is NOT NULL. Only REFRESH is
     * cascaded, so the UF must already be persisted before this entity is saved.
     */
    @ManyToOne(optional=false,cascade=CascadeType.REFRESH)
    @JoinColumn(name="ID_UF",nullable=false)
    private UF uf;

    /**
     * This field holds the REGIAO entity itself, not a numeric key, and the link may be null.
     */
    @ManyToOne(cascade=CascadeType.REFRESH)
    @JoinColumn(name="ID_REGIAO",nullable=true)
    private REGIAO id_regiao;

    @Column(name="VL_CASHBACK", nullable=true)
    private BigDecimal vl_cashback = new BigDecimal("0");

    /**
     * Loading is lazy, so this field gets a proxy, and reading its data after the Hibernate
     * session closes raises LazyInitializationException. The same ID_CLI_EMPRESA column is what
     * the ds_empresa subquery filters on.
     */
    @ManyToOne(optional=true, cascade=CascadeType.REFRESH, fetch=FetchType.LAZY)
    @JoinColumn(name="ID_CLI_EMPRESA", nullable=true)
    private CLI_EMPRESA cli_empresa;

    // Name of the first company linked to this person's client company
    @Formula("(select e.ds_empresa from empresa_serv es, empresa e where es.id_empresa = e.id_empresa and es.id_cli_empresa = id_cli_empresa order by e.id_empresa limit 1)")
    private String ds_empresa;

    /**
     * No method in this class assigns this field, so its value comes from the ID_PK column through
     * Hibernate's field access.
     */
    @Column(name="ID_PK")
    private Long id_pk;

    public Long getId_loja_pessoa() {
        return id_loja_pessoa;
    }

    public void setId_loja_pessoa(Long id_loja_pessoa) {
        this.id_loja_pessoa = id_loja_pessoa;
    }

    public Date getDt_cadastro() {
        return dt_cadastro;
    }

    public void setDt_cadastro(Date dt_cadastro) {
        this.dt_cadastro = dt_cadastro;
    }

    public EnStatusUsuarioLoja getFl_status() {
        return fl_status;
    }

    public void setFl_status(EnStatusUsuarioLoja fl_status) {
        this.fl_status = fl_status;
    }

    public String getDs_email() {
        return ds_email;
    }

    public void setDs_email(String ds_email) {
        this.ds_email = ds_email;
    }

    public String getDs_senha() {
        return ds_senha;
    }

    public void setDs_senha(String ds_senha) {
        this.ds_senha = ds_senha;
    }

    public String getNm_pessoa() {
        return nm_pessoa;
    }

    public void setNm_pessoa(String nm_pessoa) {
        this.nm_pessoa = nm_pessoa;
    }

    public EnTipoPessoa getTp_pessoa() {
        return tp_pessoa;
    }

    public void setTp_pessoa(EnTipoPessoa tp_pessoa) {
        this.tp_pessoa = tp_pessoa;
    }

    public String getId_cpf_cnpj() {
        return id_cpf_cnpj;
    }

    public void setId_cpf_cnpj(String id_cpf_cnpj) {
        this.id_cpf_cnpj = id_cpf_cnpj;
    }

    public String getNr_telefone() {
        return nr_telefone;
    }

    public void setNr_telefone(String nr_telefone) {
        this.nr_telefone = nr_telefone;
    }

    public Long getId_cep() {
        return id_cep;
    }

    public void setId_cep(Long id_cep) {
        this.id_cep = id_cep;
    }

    public String getDs_bairro() {
        return ds_bairro;
    }

    public void setDs_bairro(String ds_bairro) {
        this.ds_bairro = ds_bairro;
    }

    public String getDs_endereco() {
        return ds_endereco;
    }

    public void setDs_endereco(String ds_endereco) {
        this.ds_endereco = ds_endereco;
    }

    public String getDs_endereco_numero() {
        return ds_endereco_numero;
    }

    public void setDs_endereco_numero(String ds_endereco_numero) {
        this.ds_endereco_numero = ds_endereco_numero;
    }

    public String getDs_complemento() {
        return ds_complemento;
    }

    public void setDs_complemento(String ds_complemento) {
        this.ds_complemento = ds_complemento;
    }

    public String getNm_cidade() {
        return nm_cidade;
    }

    public void setNm_cidade(String nm_cidade) {
        this.nm_cidade = nm_cidade;
    }

    public String getDs_key_ativacao() {
        return ds_key_ativacao;
    }

    public void setDs_key_ativacao(String ds_key_ativacao) {
        this.ds_key_ativacao = ds_key_ativacao;
    }

    public UF getUf() {
        return uf;
    }

    public void setUf(UF uf) {
        this.uf = uf;
    }

    /**
     * Answers the supertype's accessor with the ID_PK column, not with id_loja_pessoa.
     */
    @Override
    public Long getId_pk() {
        return this.id_pk;
    }

    public REGIAO getId_regiao() {
        return id_regiao;
    }

    public void setId_regiao(REGIAO id_regiao) {
        this.id_regiao = id_regiao;
    }

    public BigDecimal getVl_credito() {
        return vl_credito;
    }

    public void setVl_credito(BigDecimal vl_credito) {
        this.vl_credito = vl_credito;
    }

    public BigDecimal getVl_cashback() {
        return vl_cashback;
    }

    public void setVl_cashback(BigDecimal vl_cashback) {
        this.vl_cashback = vl_cashback;
    }

    public CLI_EMPRESA getCli_empresa() {
        return this.cli_empresa;
    }

    public void setCli_empresa(CLI_EMPRESA cli_empresa) {
        this.cli_empresa = cli_empresa;
    }

    /**
     * The value is computed at load time. For example, if the person's client company is linked to
     * companies 7 and 3, the subquery orders by id_empresa and returns company 3's name. It is
     * null when nothing matches, when there is no client company, or on a new instance that has
     * not been reloaded.
     */
    public String getDs_empresa() {
        return ds_empresa;
    }

    /**
     * Hibernate never writes formula properties, so a value set here exists only in memory and is
     * replaced on the next load.
     */
    public void setDs_empresa(String ds_empresa) {
        this.ds_empresa = ds_empresa;
    }

}
