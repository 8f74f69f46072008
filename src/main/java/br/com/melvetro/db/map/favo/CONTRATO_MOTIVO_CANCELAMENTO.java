package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * <p>
 * <b>Description:</b> Esta entidade representa o motivo do cancelamento do contrato. Não é passível de atualização.
 * </p>
 * <p>
 * <b>Tag:</b> Classe de representação de entidade observando seu relacionamento com a Entidade JPA.
 * </p>
 */
@Entity
@SequenceGenerator(name = "seq_contrato_motivo_cancelamento_hibernate", sequenceName = "seq_contrato_motivo_cancelamento", allocationSize = 1, initialValue = 1)
@Table(name = "CONTRATO_MOTIVO_CANCELAMENTO")
public class CONTRATO_MOTIVO_CANCELAMENTO extends TenantConta implements Serializable {
    /**
     * Atributos da classe.
     */
    private static final long serialVersionUID = 5854340798463225145L;
    
    /**
     * The key comes from seq_contrato_motivo_cancelamento with allocationSize 1, so each insert
     * takes exactly one sequence value.
     */
    @Id
    @Column(name = "ID_CONTRATO_MOTIVO_CANCELAMENTO")
    @GeneratedValue(generator = "seq_contrato_motivo_cancelamento_hibernate")
    private Long id_contrato_motivo_cancelamento;
    
    /**
     * The column is created with length 100 and NOT NULL, so a description must always be set and
     * cannot be longer than 100 characters.
     */
    @Column(name = "DS_CONTRATO_MOTIVO_CANCELAMENTO", length = 100, nullable = false)
    private String ds_contrato_motivo_cancelamento;

        
    // <editor-fold defaultstate="collapsed" desc="Getters and Setters">
    
    /**
     * @return the id_contrato_motivo_cancelamento
     */
    public Long getId_contrato_motivo_cancelamento() {
        return id_contrato_motivo_cancelamento;
    }

    /**
     * @param id_contrato_motivo_cancelamento the id_contrato_motivo_cancelamento to set
     */
    public void setId_contrato_motivo_cancelamento(Long id_contrato_motivo_cancelamento) {
        this.id_contrato_motivo_cancelamento = id_contrato_motivo_cancelamento;
    }

    /**
     * @return the ds_contrato_motivo_cancelamento
     */
    public String getDs_contrato_motivo_cancelamento() {
        return ds_contrato_motivo_cancelamento;
    }

    /**
     * @param ds_contrato_motivo_cancelamento the ds_contrato_motivo_cancelamento to set
     */
    public void setDs_contrato_motivo_cancelamento(String ds_contrato_motivo_cancelamento) {
        this.ds_contrato_motivo_cancelamento = ds_contrato_motivo_cancelamento;
    }
    
    //</editor-fold>

}
