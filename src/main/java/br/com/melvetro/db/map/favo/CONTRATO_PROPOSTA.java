package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * <p>
 * <b>Description:</b> Esta entidade representa o log de propostas de preço para um contrato de cliente específico.
 * </p>
 * <p>
 * <b>Tag:</b> Classe de representação de entidade observando seu relacionamento com a Entidade JPA.
 * </p>
 */
@Entity
@SequenceGenerator(name = "seq_contrato_proposta_hibernate", sequenceName = "seq_contrato_proposta", allocationSize = 1, initialValue = 1)
@Table(name = "CONTRATO_PROPOSTA",
        uniqueConstraints = 
                {
                    @UniqueConstraint(name = "unq_contrato_proposta", columnNames = {"id_contrato","id_modulo"}) 
                }
        )
public class CONTRATO_PROPOSTA extends TenantConta implements Serializable {

    /**
     * Atributos da classe.
     */
    private static final long serialVersionUID = -1339091468124652935L;

    // The key comes from seq_contrato_proposta with allocationSize 1.
    @Id
    @GeneratedValue(generator = "seq_contrato_proposta_hibernate")
    @Column(name = "ID_CONTRATO_PROPOSTA")
    private Long id_contrato_proposta;

    // Together with modulo this is covered by unq_contrato_proposta, so a contract has at most one
    // proposal per module. In PostgreSQL, NULLs never conflict in a unique constraint, so several
    // rows of one contract may have no module.
    @ManyToOne
    @JoinColumn(name = "ID_CONTRATO", nullable = false)
    private CONTRATO contrato;

    // This is optional. When it is set, getNm_modulo and getDs_modulo fall back to the module's
    // own name and description.
    @ManyToOne
    @JoinColumn(name = "ID_MODULO", nullable = true)
    private MODULO modulo;

    @Column(name = "QUANTIDADE", nullable = true)
    private Long quantidade;

    @Column(name = "VALOR", nullable = true)
    private BigDecimal valor;

    @Column(name = "VALOR_DESCONTO", nullable = true)
    private BigDecimal valor_desconto;

    @Column(name = "QUANTIDADE_USUARIO", nullable = true)
    private Long quantidade_usuario;

    @Column(name = "VALOR_MENSALIDADE", nullable = true)
    private BigDecimal valor_mensalidade;

    @Column(name = "VALOR_DESCONTO_MENSALIDADE", nullable = true)
    private BigDecimal valor_desconto_mensalidade;

    // The converter stores EnSimNao in a single character. This column is nullable, unlike
    // fl_comissao.
    @Column(name = "FL_PERSONALIZACAO", length = 1, nullable = true)
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_personalizacao;

    @Column(name = "NM_MODULO", length = 50, nullable = true)
    private String nm_modulo;

    @Column(name = "DS_MODULO", length = 250, nullable = true)
    private String ds_modulo;

    @Column(name = "DS_UNIDADE", length = 10, nullable = true)
    private String ds_unidade;

    @Column(name = "DT_CADASTRO", nullable = true)
    private Date dt_cadastro;

    @Column(name = "NR_ORDER", nullable = true)
    private Long nr_order;

    // The database default 'N' only applies to inserts made outside JPA. Without @DynamicInsert,
    // Hibernate always writes this column, so the field must not be null at flush. The constructor
    // and the boolean setter both keep it non-null.
    @Column(name = "FL_COMISSAO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_comissao;
    
    // <editor-fold defaultstate="collapsed" desc="Getters and Setters">
    public CONTRATO_PROPOSTA() {
        // New instances start with non-null flags, zero amounts and zero quantities. Rows loaded
        // from the database overwrite these fields with the stored values, which may be null.
        this.fl_personalizacao = EnSimNao.NAO;
        this.fl_comissao = EnSimNao.NAO;
        // The registration date is taken from the JVM clock when the object is built, not from the
        // database.
        this.dt_cadastro = Calendar.getInstance().getTime();
        this.valor = new BigDecimal("0");
        this.valor_desconto = new BigDecimal("0");
        this.quantidade = 0L;
        this.valor_mensalidade = new BigDecimal("0");
        this.valor_desconto_mensalidade = new BigDecimal("0");
        this.quantidade_usuario = 0L;
    }

    /**
     * @return the id_contrato_proposta
     */
    public Long getId_contrato_proposta() {
        return id_contrato_proposta;
    }

    /**
     * @param id_contrato_proposta the id_contrato_proposta to set
     */
    public void setId_contrato_proposta(Long id_contrato_proposta) {
        this.id_contrato_proposta = id_contrato_proposta;
    }

    /**
     * @return the contrato
     */
    public CONTRATO getContrato() {
        return contrato;
    }

    /**
     * @param contrato the contrato to set
     */
    public void setContrato(CONTRATO contrato) {
        this.contrato = contrato;
    }

    /**
     * @return the modulo
     */
    public MODULO getModulo() {
        return modulo;
    }

    /**
     * @param modulo the modulo to set
     */
    public void setModulo(MODULO modulo) {
        this.modulo = modulo;
    }

    /**
     * @return the quantidade
     */
    public Long getQuantidade() {
        return quantidade;
    }

    /**
     * @param quantidade the quantidade to set
     */
    public void setQuantidade(Long quantidade) {
        this.quantidade = quantidade;
    }

    /**
     * @return the valor
     */
    public BigDecimal getValor() {
        return valor;
    }

    /**
     * @param valor the valor to set
     */
    public void setValor(BigDecimal valor) {
        this.valor = valor;
    }

    /**
     * @return the valor_desconto
     */
    public BigDecimal getValor_desconto() {
        return valor_desconto;
    }

    /**
     * @param valor_desconto the valor_desconto to set
     */
    public void setValor_desconto(BigDecimal valor_desconto) {
        this.valor_desconto = valor_desconto;
    }
    
    /**
     * @return the total
     */
    public BigDecimal getTotal() {
        // Null amounts and quantity are replaced by zero in the fields themselves. On a managed
        // instance, this change is flushed to the database as zeros.
        if (this.valor == null)
            this.valor = new BigDecimal("0");
        if (this.valor_desconto == null)
            this.valor_desconto = new BigDecimal("0");
        if (this.quantidade == null)
            this.quantidade = 0L;
        // The discount applies per unit before multiplying. For example, valor 100.00, desconto
        // 10.00 and quantidade 3 give (100.00 - 10.00) * 3 = 270.00. The quantity becomes a
        // BigDecimal with scale 0, so the result keeps the scale of the amounts.
        return this.valor.subtract(this.valor_desconto).multiply(new BigDecimal(this.quantidade.longValue()));
    }
    
    /**
     * @return the total_mensalidade
     */
    public BigDecimal getTotal_mensalidade() {
        // Like getTotal, this writes zeros into null fields, which dirties a managed instance.
        if (this.valor_mensalidade == null)
            this.valor_mensalidade = new BigDecimal("0");
        if (this.valor_desconto_mensalidade == null)
            this.valor_desconto_mensalidade = new BigDecimal("0");
        if (this.quantidade_usuario == null)
            this.quantidade_usuario = 0L;
        // Monthly total is value minus discount. For example, 50.00 - 5.00 = 45.00.
        return this.valor_mensalidade.subtract(this.valor_desconto_mensalidade);
    }

    /**
     * @return the quantidade_usuario
     */
    public Long getQuantidade_usuario() {
        return quantidade_usuario;
    }

    /**
     * @param quantidade_usuario the quantidade_usuario to set
     */
    public void setQuantidade_usuario(Long quantidade_usuario) {
        this.quantidade_usuario = quantidade_usuario;
    }

    /**
     * @return the valor_mensalidade
     */
    public BigDecimal getValor_mensalidade() {
        return valor_mensalidade;
    }

    /**
     * @param valor_mensalidade the valor_mensalidade to set
     */
    public void setValor_mensalidade(BigDecimal valor_mensalidade) {
        this.valor_mensalidade = valor_mensalidade;
    }

    /**
     * @return the valor_desconto_mensalidade
     */
    public BigDecimal getValor_desconto_mensalidade() {
        return valor_desconto_mensalidade;
    }

    /**
     * @param valor_desconto_mensalidade the valor_desconto_mensalidade to set
     */
    public void setValor_desconto_mensalidade(BigDecimal valor_desconto_mensalidade) {
        this.valor_desconto_mensalidade = valor_desconto_mensalidade;
    }

    /**
     * @return the nm_modulo
     */
    public String getNm_modulo() {
        // Falls back to the module's name only when the stored name is null or empty. A string of
        // blanks is returned as is.
        if ((this.modulo != null)
                && ((this.nm_modulo == null) || (this.nm_modulo.isEmpty()))) {
            return this.modulo.getNm_modulo();
        }
        return nm_modulo;
    }

    /**
     * @param nm_modulo the nm_modulo to set
     */
    public void setNm_modulo(String nm_modulo) {
        this.nm_modulo = nm_modulo;
    }

    /**
     * @return the ds_modulo
     */
    public String getDs_modulo() {
        // Same fallback rule as getNm_modulo, applied to the description.
        if ((this.modulo != null)
                && ((this.ds_modulo == null) || (this.ds_modulo.isEmpty()))) {
            return this.modulo.getDs_modulo();
        }
        return ds_modulo;
    }

    /**
     * @param ds_modulo the ds_modulo to set
     */
    public void setDs_modulo(String ds_modulo) {
        this.ds_modulo = ds_modulo;
    }

    /**
     * @return the ds_unidade
     */
    public String getDs_unidade() {
        return ds_unidade;
    }

    /**
     * @param ds_unidade the ds_unidade to set
     */
    public void setDs_unidade(String ds_unidade) {
        this.ds_unidade = ds_unidade;
    }
    
    /**
     * @return the fl_personalizacao
     */
    public EnSimNao getFl_personalizacao() {
        return fl_personalizacao;
    }

    /**
     * @param fl_personalizacao the fl_personalizacao to set
     */
    public void setFl_personalizacao(EnSimNao fl_personalizacao) {
        this.fl_personalizacao = fl_personalizacao;
    }
    
    /**
     * @return the fl_personalizacao_boolean
     */
    public boolean isFl_personalizacao_boolean() {
        // Returns false for both null and NAO.
        return (this.fl_personalizacao != null
                && EnSimNao.SIM.equals(this.fl_personalizacao));
    }

    /**
     * @return the dt_cadastro
     */
    public Date getDt_cadastro() {
        return dt_cadastro;
    }

    /**
     * @param dt_cadastro the dt_cadastro to set
     */
    public void setDt_cadastro(Date dt_cadastro) {
        this.dt_cadastro = dt_cadastro;
    }

    /**
     * @return the nr_order
     */
    public Long getNr_order() {
        return nr_order;
    }

    /**
     * @param nr_order the nr_order to set
     */
    public void setNr_order(Long nr_order) {
        this.nr_order = nr_order;
    }

    /**
     * @return the fl_comissao
     */
    public EnSimNao getFl_comissao() {
        return fl_comissao;
    }
    
    /**
     * @param fl_comissao the fl_comissao to set
     */
    public void setFl_comissao(EnSimNao fl_comissao) {
        this.fl_comissao = fl_comissao;
    }
    
    /**
     * @return the fl_comissao
     */
    public boolean isFl_comissao_boolean() {
      // The constant is on the left, so a null flag yields false instead of throwing.
      return EnSimNao.SIM.equals(fl_comissao);
    }

    /**
     * @param fl_comissao_boolean the fl_comissao_boolean to set
     */
    public void setFl_comissao_boolean(boolean fl_comissao_boolean) {
        // This never assigns null, so the NOT NULL column stays satisfied.
        this.fl_comissao = fl_comissao_boolean ? EnSimNao.SIM : EnSimNao.NAO;
    }

    //</editor-fold>

}
