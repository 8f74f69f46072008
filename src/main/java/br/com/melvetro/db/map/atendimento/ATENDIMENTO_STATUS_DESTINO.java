package br.com.melvetro.db.map.atendimento;

import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * The Class ATENDIMENTO_STATUS_DESTINO.
 *
 */
@Entity
@Table(name = "ATENDIMENTO_STATUS_DESTINO")
public class ATENDIMENTO_STATUS_DESTINO extends BaseEntity implements Serializable {

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 7181574671346392844L;

    /** The status origem. */
    @Id
    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)  
    @JoinColumn(name = "ID_ATENDIMENTO_STATUS_ORIGEM", nullable = false)
    private ATENDIMENTO_STATUS statusOrigem;
    
    /** The status destino. */
    @Id
    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)  
    @JoinColumn(name = "ID_ATENDIMENTO_STATUS_DESTINO", nullable = false)
    private ATENDIMENTO_STATUS statusDestino;
    
    /** The dt cadastro. */
    @Column(name = "DT_CADASTRO", nullable = false, columnDefinition="timestamp without time zone default now()")
    private Date dt_cadastro = Calendar.getInstance().getTime();
    
    /**
     * Get the status origem.
     * @return the statusOrigem
     */
    public ATENDIMENTO_STATUS getStatusOrigem() {
        // Both @Id fields together form the key with no separate id class, so the entity itself
        // serves as its identifier and implements Serializable. It maps the same table as
        // ATENDIMENTO_STATUS.listStatusDestino. Inserts from that list write only the two id
        // columns, so the column default now() fills DT_CADASTRO for those rows.
        return statusOrigem;
    }

    /**
     * Set the status origem.
     * @param statusOrigem the statusOrigem to set
     */
    public void setStatusOrigem(ATENDIMENTO_STATUS statusOrigem) {
        this.statusOrigem = statusOrigem;
    }

    /**
     * Get the status destino.
     * @return the statusDestino
     */
    public ATENDIMENTO_STATUS getStatusDestino() {
        return statusDestino;
    }

    /**
     * Set the status destino.
     * @param statusDestino the statusDestino to set
     */
    public void setStatusDestino(ATENDIMENTO_STATUS statusDestino) {
        this.statusDestino = statusDestino;
    }

    
}
