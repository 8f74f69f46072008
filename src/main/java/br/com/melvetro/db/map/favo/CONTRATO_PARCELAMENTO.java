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

/**
 * <p>
 * <b>Description:</b> Esta entidade representa o parcelamento do contrato. Não é passível de atualização.
 * </p>
 * <p>
 * <b>Tag:</b> Classe de representação de entidade observando seu relacionamento com a Entidade JPA.
 * </p>
 */
@Entity
@SequenceGenerator(name = "seq_contrato_parcelamento_hibernate", sequenceName = "seq_contrato_parcelamento", allocationSize = 1, initialValue = 1)
@Table(name = "CONTRATO_PARCELAMENTO")
public class CONTRATO_PARCELAMENTO extends TenantConta implements Serializable {
    /**
     * Atributos da classe.
     */
    private static final long serialVersionUID = 4054549653412590832L;
    
    @Id
    @GeneratedValue(generator = "seq_contrato_parcelamento_hibernate")
    @Column(name="ID_CONTRATO_PARCELAMENTO")
    private Long id_contrato_parcelamento;
    
    /**
     * Part of the key, so it must be set before persist. Two rows of the same contract differ by
     * this number.
     */
    @Id
    @Column(name = "NR_PARCELA", nullable = false)
    private Long nr_parcela;
    
    /**
     * Date, days and value are created NOT NULL and have no defaults here.
     */
    @Column(name = "DATA", nullable = false)
    private Date data;
    
    @Column(name = "DIAS", nullable = false)
    private Long dias;
    
    @Column(name = "VALOR", nullable = false)
    private BigDecimal valor;

    /**
     * The contract is both part of the key and a cascading relation. Persist, merge, refresh and
     * detach on an installment propagate to the CONTRATO; remove does not.
     */
    @Id
    @ManyToOne(optional = false, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH})
    @JoinColumn(name = "ID_CONTRATO", nullable = true)       
    private CONTRATO contrato;
    
    // <editor-fold defaultstate="collapsed" desc="Getters and Setters">
    /**
     * @return the id_contrato_parcelamento
     */
    public Long getId_contrato_parcelamento() {
        return id_contrato_parcelamento;
    }

    /**
     * @param id_contrato_parcelamento the id_contrato_parcelamento to set
     */
    public void setId_contrato_parcelamento(Long id_contrato_parcelamento) {
        this.id_contrato_parcelamento = id_contrato_parcelamento;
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
     * @return the data
     */
    public Date getData() {
        return data;
    }

    /**
     * @param data the data to set
     */
    public void setData(Date data) {
        this.data = data;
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
