package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.SelectBeforeUpdate;

/**
 * <p>
 * <b>Description:</b> Esta entidade representa o parcelamento do contrato em uma tabela passível de atualização?
 * </p>
 * <p>
 * <b>Tag:</b> Classe de representação de entidade observando seu relacionamento com a Entidade JPA.
 * </p>
 */
@Entity
@SequenceGenerator(name = "seq_contrato_mensalidade_hibernate", sequenceName = "seq_contrato_mensalidade", allocationSize = 1, initialValue = 1)
@Table(name = "CONTRATO_MENSALIDADE")
@SelectBeforeUpdate
@DynamicInsert
@DynamicUpdate
public class CONTRATO_MENSALIDADE extends TenantConta implements Serializable {
    /**
     * Atributos da classe.
     */
    private static final long serialVersionUID = -2782941813923552546L;
    
    @Id
    @GeneratedValue(generator = "seq_contrato_mensalidade_hibernate")
    @Column(name="ID_CONTRATO_MENSALIDADE")
    private Long id_contrato_mensalidade;
    
    /**
     * Installment number, due date, days and value are created NOT NULL, so all four must be set
     * before the row is inserted.
     */
    @Column(name = "NR_PARCELA", nullable = false)
    private Long nr_parcela;
    
    @Column(name = "DATA_VENCIMENTO", nullable = false)
    private Date data_vencimento;
    
    @Column(name = "DIAS", nullable = false)
    private Long dias;
    
    @Column(name = "VALOR", nullable = false)
    private BigDecimal valor;

    /**
     * Cascade carries persist, merge, refresh and detach from this installment to its CONTRATO.
     * Removing one installment leaves the contract it points to in place.
     */
    @ManyToOne(optional = false, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
    @JoinColumn(name = "ID_CONTRATO", nullable = true)       
    private CONTRATO contrato;


    // <editor-fold defaultstate="collapsed" desc="Getters and Setters">
        
    /**
     * @return the id_contrato_mensalidade
     */
    public Long getId_contrato_mensalidade() {
        return id_contrato_mensalidade;
    }

    /**
     * @param id_contrato_mensalidade the id_contrato_mensalidade to set
     */
    public void setId_contrato_mensalidade(Long id_contrato_mensalidade) {
        this.id_contrato_mensalidade = id_contrato_mensalidade;
    }

    /**
     * @return the nr_parcela
     */
    public Long getNr_parcela() {
        return nr_parcela;
    }

    /**
     * @param nr_parcela the nr_parcela to set
     */
    public void setNr_parcela(Long nr_parcela) {
        this.nr_parcela = nr_parcela;
    }

    /**
     * @return the data_vencimento
     */
    public Date getData_vencimento() {
        return data_vencimento;
    }

    /**
     * @param data_vencimento the data_vencimento to set
     */
    public void setData_vencimento(Date data_vencimento) {
        this.data_vencimento = data_vencimento;
    }

    /**
     * @return the dias
     */
    public Long getDias() {
        return dias;
    }

    /**
     * @param dias the dias to set
     */
    public void setDias(Long dias) {
        this.dias = dias;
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

    //</editor-fold>

}
