/*
 * Maps one row of the PESSOA table: a person or company with names, documents, address, phones,
 * flags, a photo and links to other records. Hibernate reads and writes the annotated fields
 * directly, because @Id sits on a field, so getters and setters only shape what application code
 * sees. The database computes some values on each load through formulas. Others, such as the phone
 * summary and the photo URL, are built in memory from stored fields. The contact list is owned by
 * this entity and is saved and removed along with it.
 */
package br.com.melvetro.db.map.pessoa;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.converter.TipoPessoaConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.en.EnTipoPessoa;
import br.com.melvetro.db.en.pessoa.converter.RegimeTributarioConverter;
import br.com.melvetro.db.en.pessoa.converter.SexoConverter;
import br.com.melvetro.db.en.pessoa.en.EnRegimeTributario;
import br.com.melvetro.db.en.pessoa.en.EnSexo;
import br.com.melvetro.db.map.atendimento.IHistoricoAtendimento;
import br.com.melvetro.db.map.endereco.CIDADE;
import br.com.melvetro.db.map.sistema.lista.FormulaPesquisa;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantRevendaPessoa;
import br.com.melvetro.db.map.usuario.USUARIO;
import br.com.melvetro.lib.anexo.BeeStorage;
import br.com.melvetro.lib.log4j.BeeLog;
import br.com.melvetro.lib.seg.MD5;

import java.io.Serializable;
import java.math.BigDecimal;
import java.security.NoSuchAlgorithmException;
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
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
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

@Entity
@SequenceGenerator(name = "seq_pessoa_hibernate", sequenceName = "seq_pessoa", allocationSize = 1, initialValue = 1)
@Table(name = "PESSOA")
@SelectBeforeUpdate
@DynamicInsert
@DynamicUpdate
public class PESSOA extends TenantRevendaPessoa implements Serializable, IHistoricoAtendimento, IChaveConta {

    private static final long serialVersionUID = 856447425159369119L;

    @Id
    @Column(name = "ID_PESSOA")
    @GeneratedValue(generator = "seq_pessoa_hibernate")
    private Long id_pessoa;

    @Column(name = "NM_PESSOA", length = 100, nullable = false)
    private String nm_pessoa;

    @Column(name = "NM_FANTASIA", length = 100, nullable = true)
    private String nm_fantasia;

    @Column(name = "NM_CONTATO", length = 50, nullable = true)
    private String nm_contato;
    
    @Column(name = "NM_CONTATO_PESSOA", length = 50, nullable = true)
    private String nm_contato_pessoa;

    @Column(name = "NM_CONTATO_FUNCAO", length = 100, nullable = true)
    private String nm_contato_funcao;

    @Column(name = "TP_PESSOA", length = 1, nullable = false)
    @Convert(converter = TipoPessoaConverter.class)
    private EnTipoPessoa tp_pessoa;

    @Column(name = "DS_OBSERVACAO", length = 1000, nullable = true)
    private String ds_observacao;

    @Column(name = "DT_NASCIMENTO", nullable = true, columnDefinition = "date")
    private Date dt_nascimento;

    /**
     * Set to the moment the object is built, including the plain and id-only constructors. The
     * date column type drops the time part. Hibernate overwrites the value when it loads an
     * existing row.
     */
    @Column(name = "DT_CADASTRO", nullable = false, columnDefinition = "date")
    private Date dt_cadastro = Calendar.getInstance().getTime();
    
    @Column(name = "DT_CADASTRO_SISTEMA", nullable = false)
    private Date dt_cadastro_sistema = Calendar.getInstance().getTime();

    @Column(name = "DT_INATIVADO", nullable = true)
    private Date dt_inativado;

    @Column(name = "FL_ATIVO", length = 1, nullable = false)
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_ativo = EnSimNao.SIM;

    @Column(name = "FL_INTERNO", length = 1, nullable = false)
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_interno = EnSimNao.NAO;

    @Column(name = "BL_FOTO", nullable = true)
    @Lob
    private byte[] bl_foto;

    @ManyToOne
    @JoinColumn(name = "ID_VENDEDOR", nullable = true)
    private PESSOA vendedor;

    @ManyToOne
    @JoinColumn(name = "ID_REVENDA", nullable = true)
    private PESSOA revenda;

    @Column(name = "DS_CPF_RESPONSAVEL", length = 100, nullable = true)
    private String ds_cpf_responsavel;

    @Column(name = "ID_CPF_CNPJ", length = 18, nullable = true)
    private String id_cpf_cnpj;

    @Column(name = "ID_RG_INSC", length = 15, nullable = true)
    private String id_rg_insc;

    @ManyToOne
    @JoinColumn(name = "ID_CIDADE", nullable = true)
    private CIDADE cidade;

    @Column(name = "ID_CEP_PESSOA", nullable = true)
    private Long id_cep_pessoa;

    @Column(name = "DS_BAIRRO", length = 100, nullable = true)
    private String ds_bairro;

    @Column(name = "DS_ENDERECO", length = 100, nullable = true)
    private String ds_endereco;

    @Column(name = "DS_ENDERECO_NUMERO", length = 10, nullable = true)
    private String ds_endereco_numero;

    @Column(name = "DS_COMPLEMENTO", length = 100, nullable = true)
    private String ds_complemento;

    @Column(name = "DS_CAIXAPOSTAL", length = 10, nullable = true)
    private String ds_caixapostal;

    @Column(name = "FL_REGIMETRIBUTARIO", length = 1, nullable = true)
    @Convert(converter = RegimeTributarioConverter.class)
    private EnRegimeTributario fl_regimetributario;

    /**
     * Lazy, unlike the other links, so the parent PESSOA row is only loaded on first access. That
     * access needs an open session.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_PESSOA_MTZ", nullable = true)
    private PESSOA pessoaMtz;

    @Column(name = "DS_EMAIL", length = 5000, nullable = true)
    private String ds_email;

    @Column(name = "DS_URL", length = 100, nullable = true)
    private String ds_url;

    @Column(name = "DS_SKYPE", length = 100, nullable = true)
    private String ds_skype;

    @Column(name = "NR_CELULAR", length = 17, nullable = true)
    private String nr_celular;

    @Column(name = "NR_FAX", length = 17, nullable = true)
    private String nr_fax;

    @Column(name = "NR_TELEFONE", length = 17, nullable = true)
    private String nr_telefone;

    @Column(name = "NR_RAMAL", nullable = true)
    private Long nr_ramal;

    @Column(name = "FL_SEXO", length = 1, nullable = true)
    @Convert(converter = SexoConverter.class)
    private EnSexo fl_sexo;

    @ManyToOne
    @JoinColumn(name = "ID_ORIGEM_CONTATO", nullable = true)
    private ORIGEM_CONTATO origemContato;

    @ManyToOne
    @JoinColumn(name = "ID_RAMO_ATIVIDADE", nullable = true)
    private RAMO_ATIVIDADE ramoAtividade;

    @Column(name = "DS_ORIGEM_CONTATO", length = 100, nullable = true)
    private String ds_origem_contato;

    @ManyToOne(optional = true, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_USUARIO_REVENDA_NOTIFICACAO", nullable = true)
    private USUARIO usuarioRevendaNotificacao;

    @Column(name = "FL_ENVIADA_ERP", length = 1, nullable = false, columnDefinition="character varying(1) default 'N'")
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_enviada_erp = EnSimNao.NAO;

    /**
     * PESSOA_CONTATO owns the foreign key through its pessoa field. Cascade ALL plus orphanRemoval
     * means a contact removed from this list is deleted. Hibernate expects the loaded collection
     * instance to stay attached and be modified in place. SUBSELECT loads the contacts of every
     * person from the same query in one extra select, ordered by id_pessoa_contato.
     */
    @OneToMany(mappedBy="pessoa", targetEntity = PESSOA_CONTATO.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
    @Fetch(FetchMode.SUBSELECT)
    @OrderBy("id_pessoa_contato")
    private List<PESSOA_CONTATO> contatos;
    
    @Formula("(fn_busca_id_ge('PESSOA', id_pessoa::text, (select cast(getcurrentsession('app.id_conta', '0') as public.do_inteiro))))")
    @FormulaPesquisa("(select _id_ge from fn_busca_id_ge('PESSOA', {alias}.id_pessoa::text, (select cast(getcurrentsession('app.id_conta', '0') as public.do_inteiro)))) ?")
    private String id_pessoa_ge;
    
    @Column(name = "NM_CONJUGE", length = 100, nullable = true)
    private String nm_conjuge;
    
    @Column(name = "NR_TELEFONE_CONJUGE", length = 17, nullable = true)
    private String nr_telefone_conjuge;
    
    @Column(name = "DS_HASH_FOTO", length = 60, nullable = true)
    private String ds_hash_foto;
    
    @Column(name = "VL_LIMITE_CREDITO", nullable = true)
    private BigDecimal vl_limite_credito;
    
    /**
     * Database-computed on load: the trade name, or the legal name when the trade name is null.
     * Because the setter and later field edits do not change the row, this value stays as loaded
     * until the entity is read again.
     */
    @Formula("(coalesce(nm_fantasia, nm_pessoa))")
    private String nm_fantasia_razao_social;
    
    
    @Column(name = "DS_EMAIL_CENTRAL_ALERTA", length = 60, nullable = true)
    private String ds_email_central_alerta;

    /**
     * Not persisted; getFones builds its result from the phone fields and never reads this field.
     */
    @Transient
    private String fones;

    /**
     * Returned through the IChaveConta contract by getId_pk.
     */
    @Column(name = "ID_PK")
    private Long id_pk;
    
    
    public PESSOA() {
    }

    /**
     * Builds an instance carrying only the key, with the other defaults above still applied. It is
     * useful as a reference to an existing row.
     */
    public PESSOA(Long id_pessoa) {
	this.id_pessoa = id_pessoa;
    }

    public Long getId_pessoa() {
	return id_pessoa;
    }

    public void setId_pessoa(Long id_pessoa) {
	this.id_pessoa = id_pessoa;
    }

    public String getNm_pessoa() {
	return nm_pessoa;
    }

    public void setNm_pessoa(String nm_pessoa) {
	this.nm_pessoa = nm_pessoa;
    }

    public String getNm_fantasia() {
	return nm_fantasia;
    }

    public void setNm_fantasia(String nm_fantasia) {
	this.nm_fantasia = nm_fantasia;
    }

    public String getNm_contato() {
	return nm_contato;
    }

    public void setNm_contato(String nm_contato) {
	this.nm_contato = nm_contato;
    }

    public String getNm_contato_funcao() {
	return nm_contato_funcao;
    }

    public void setNm_contato_funcao(String nm_contato_funcao) {
	this.nm_contato_funcao = nm_contato_funcao;
    }

    public EnTipoPessoa getTp_pessoa() {
	return tp_pessoa;
    }

    public void setTp_pessoa(EnTipoPessoa tp_pessoa) {
	this.tp_pessoa = tp_pessoa;
    }

    public String getDs_observacao() {
	return ds_observacao;
    }

    public void setDs_observacao(String ds_observacao) {
	this.ds_observacao = ds_observacao;
    }

    public Date getDt_nascimento() {
	return dt_nascimento;
    }

    public void setDt_nascimento(Date dt_nascimento) {
	this.dt_nascimento = dt_nascimento;
    }

    public Date getDt_cadastro() {
	return dt_cadastro;
    }

    public void setDt_cadastro(Date dt_cadastro) {
	this.dt_cadastro = dt_cadastro;
    }

    public Date getDt_cadastro_sistema() {
	return dt_cadastro_sistema;
    }

    public void setDt_cadastro_sistema(Date dt_cadastro_sistema) {
	this.dt_cadastro_sistema = dt_cadastro_sistema;
    }

    public Date getDt_inativado() {
	return dt_inativado;
    }

    public void setDt_inativado(Date dt_inativado) {
	this.dt_inativado = dt_inativado;
    }

    public EnSimNao getFl_ativo() {
	return fl_ativo;
    }

    public void setFl_ativo(EnSimNao fl_ativo) {
	this.fl_ativo = fl_ativo;
    }

    public EnSimNao getFl_interno() {
	return fl_interno;
    }

    public void setFl_interno(EnSimNao fl_interno) {
	this.fl_interno = fl_interno;
    }

    public byte[] getBl_foto() {
	return bl_foto;
    }

    public void setBl_foto(byte[] bl_foto) {
	this.bl_foto = bl_foto;
    }

    public String getDs_cpf_responsavel() {
	return ds_cpf_responsavel;
    }

    public void setDs_cpf_responsavel(String ds_cpf_responsavel) {
	this.ds_cpf_responsavel = ds_cpf_responsavel;
    }

    public String getId_cpf_cnpj() {
	return id_cpf_cnpj;
    }

    public void setId_cpf_cnpj(String id_cpf_cnpj) {
	this.id_cpf_cnpj = id_cpf_cnpj;
    }

    public CIDADE getCidade() {
	return cidade;
    }

    public void setCidade(CIDADE cidade) {
	this.cidade = cidade;
    }

    public Long getId_cep_pessoa() {
	return id_cep_pessoa;
    }

    public void setId_cep_pessoa(Long id_cep_pessoa) {
	this.id_cep_pessoa = id_cep_pessoa;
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

    public String getDs_caixapostal() {
	return ds_caixapostal;
    }

    public void setDs_caixapostal(String ds_caixapostal) {
	this.ds_caixapostal = ds_caixapostal;
    }

    public EnRegimeTributario getFl_regimetributario() {
	return fl_regimetributario;
    }

    public void setFl_regimetributario(EnRegimeTributario fl_regimetributario) {
	this.fl_regimetributario = fl_regimetributario;
    }

    public PESSOA getPessoaMtz() {
	return pessoaMtz;
    }

    public void setPessoaMtz(PESSOA pessoaMtz) {
	this.pessoaMtz = pessoaMtz;
    }

    /**
     * Lowercases on every read. Values loaded straight into the field with capitals still come out
     * lowercase here, while the stored text keeps its case until the field is set again.
     */
    public String getDs_email() {
        if (ds_email != null) {
            return ds_email.toLowerCase();
        } else {
            return ds_email;
        }
    }

    /**
     * Stores the address lowercased when set from application code. Hibernate's field access
     * bypasses this setter on load. null is kept as null.
     */
    public void setDs_email(String ds_email) {
        if (ds_email != null) {
            this.ds_email = ds_email.toLowerCase();
        } else {
            this.ds_email = ds_email;
        }
    }

    public String getDs_url() {
        if (ds_url != null) {
            return ds_url.toLowerCase();
        } else {
            return ds_url;
        }
    }

    public void setDs_url(String ds_url) {
        if (ds_url != null) {
            this.ds_url = ds_url.toLowerCase();
        } else {
            this.ds_url = ds_url;
        }
    }

    public String getNr_celular() {
	return nr_celular;
    }

    public void setNr_celular(String nr_celular) {
	this.nr_celular = nr_celular;
    }

    public String getNr_fax() {
	return nr_fax;
    }

    public void setNr_fax(String nr_fax) {
	this.nr_fax = nr_fax;
    }

    public String getNr_telefone() {
	return nr_telefone;
    }

    public void setNr_telefone(String nr_telefone) {
	this.nr_telefone = nr_telefone;
    }

    public Long getNr_ramal() {
	return nr_ramal;
    }

    public void setNr_ramal(Long nr_ramal) {
	this.nr_ramal = nr_ramal;
    }

    public String getId_rg_insc() {
	return id_rg_insc;
    }

    public void setId_rg_insc(String id_rg_insc) {
	this.id_rg_insc = id_rg_insc;
    }

    /**
     * History text for IHistoricoAtendimento is the trade name only. It is null for a person whose
     * nm_fantasia was never set, even when nm_pessoa has a value.
     */
    @Override
    public String getValorHistorico() {
	return this.nm_fantasia;
    }

    public PESSOA getVendedor() {
	return vendedor;
    }

    public void setVendedor(PESSOA vendedor) {
	this.vendedor = vendedor;
    }

    public PESSOA getRevenda() {
	return revenda;
    }

    public void setRevenda(PESSOA revenda) {
	this.revenda = revenda;
    }

    /**
     * Joins the landline and mobile with " / " and skips null or empty ones. For example, telefone
     * "1133334444" and celular "11999998888" give "1133334444 / 11999998888". A celular alone
     * gives just that number, and neither gives "".
     */
    @Transient
    public String getFones() {
	String fones = "";
	if (this.nr_telefone != null && !this.nr_telefone.isEmpty()) {
	    fones = this.nr_telefone;
	}
	if (this.nr_celular != null && !this.nr_celular.isEmpty()) {
	    if (!fones.isEmpty()) {
		fones += " / ";
	    }
	    fones += this.nr_celular;
	}
	// trim strips spaces at either end of the joined text, for example a leading blank inside
	// nr_telefone. Spaces around the separator stay.
	return fones.trim();
    }

    @Transient
    public void setFones(String fones) {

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
     * Anything other than SIM, including a null flag, counts as inactive.
     */
    public boolean isFl_ativo_boolean() {
	return EnSimNao.SIM.equals(this.fl_ativo);
    }

    /**
     * Maps true to SIM and false to NAO, so after this call the flag is never null.
     */
    public void setFl_ativo_boolean(boolean fl_ativo_boolean) {
	this.fl_ativo = fl_ativo_boolean ? EnSimNao.SIM : EnSimNao.NAO;
    }

    public String getNm_contato_pessoa() {
	return nm_contato_pessoa;
    }

    public void setNm_contato_pessoa(String nm_contato_pessoa) {
	this.nm_contato_pessoa = nm_contato_pessoa;
    }

    @Override
    public Long getId_pk() {
	return this.id_pk;
    }

    public String getDs_skype() {
        return ds_skype;
    }

    public void setDs_skype(String ds_skype) {
        this.ds_skype = ds_skype;
    }

    public USUARIO getUsuarioRevendaNotificacao() {
        return usuarioRevendaNotificacao;
    }

    public void setUsuarioRevendaNotificacao(USUARIO usuarioRevendaNotificacao) {
        this.usuarioRevendaNotificacao = usuarioRevendaNotificacao;
    }

    public EnSexo getFl_sexo() {
        return fl_sexo;
    }

    public void setFl_sexo(EnSexo fl_sexo) {
        this.fl_sexo = fl_sexo;
    }

    public EnSimNao getFl_enviada_erp() {
        return fl_enviada_erp;
    }

    public void setFl_enviada_erp(EnSimNao fl_enviada_erp) {
        this.fl_enviada_erp = fl_enviada_erp;
    }

    public List<PESSOA_CONTATO> getContatos() {
        return contatos;
    }

    public void setContatos(List<PESSOA_CONTATO> contatos) {
        this.contatos = contatos;
    }

    public String getId_pessoa_ge() {
        return id_pessoa_ge;
    }

    public void setId_pessoa_ge(String id_pessoa_ge) {
        this.id_pessoa_ge = id_pessoa_ge;
    }

    public String getNm_conjuge() {
        return nm_conjuge;
    }

    public void setNm_conjuge(String nm_conjuge) {
        this.nm_conjuge = nm_conjuge;
    }

    public String getNr_telefone_conjuge() {
        return nr_telefone_conjuge;
    }

    public void setNr_telefone_conjuge(String nr_telefone_conjuge) {
        this.nr_telefone_conjuge = nr_telefone_conjuge;
    }

    public String getDs_hash_foto() {
        return ds_hash_foto;
    }

    public void setDs_hash_foto(String ds_hash_foto) {
        this.ds_hash_foto = ds_hash_foto;
    }

    /**
     * Builds the public photo URL from the storage base constant, the anexos/pessoa/ folder and
     * the MD5.encript value of the id. The vh query value is ds_hash_foto, so the URL changes
     * whenever that hash changes. Without a stored hash it is "1".
     */
    @Transient
    public String getCaminhoFoto() {
        // An unsaved person has no id and so no URL; the method then returns null.
        if (id_pessoa != null) {
            try {
                String hashFoto = getDs_hash_foto();
                if (hashFoto == null) {
                    hashFoto = "1";
                }
                return BeeStorage.URL_GOOGLE_STORAGE + "anexos/pessoa/" + MD5.encript(id_pessoa.toString()) + "?vh=" + hashFoto;
            } catch (NoSuchAlgorithmException ex) {
                BeeLog.getLog().error("", ex);
            }
        }
        return null;
    }

  
    public BigDecimal getVl_limite_credito() {
        return vl_limite_credito;
    }

    public void setVl_limite_credito(BigDecimal vl_limite_credito) {
        this.vl_limite_credito = vl_limite_credito;
    }

    /**
     * Holds the formula result loaded by Hibernate; see the field comment on why writes here are
     * not stored.
     */
    public String getNm_fantasia_razao_social() {
        return nm_fantasia_razao_social;
    }

    public void setNm_fantasia_razao_social(String nm_fantasia_razao_social) {
        this.nm_fantasia_razao_social = nm_fantasia_razao_social;
    }

    public String getDs_email_central_alerta() {
        return ds_email_central_alerta;
    }

    public void setDs_email_central_alerta(String ds_email_central_alerta) {
        this.ds_email_central_alerta = ds_email_central_alerta;
    }

    public RAMO_ATIVIDADE getRamoAtividade() {
        return ramoAtividade;
    }

    public void setRamoAtividade(RAMO_ATIVIDADE ramoAtividade) {
        this.ramoAtividade = ramoAtividade;
    }
}
