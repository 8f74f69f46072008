package br.com.melvetro.db.map.atendimento;

import br.com.melvetro.db.map.BaseEntity;
import br.com.melvetro.db.map.usuario.USUARIO;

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
 * The Class ATENDIMENTO_STATUS_NOTIFICACAO.
 *
 */
@Entity
@Table(name = "ATENDIMENTO_STATUS_NOTIFICACAO")
public class ATENDIMENTO_STATUS_NOTIFICACAO extends BaseEntity implements Serializable {

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = -4200808192582113428L;
    
    /** The status. */
    @Id
    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)  
    @JoinColumn(name = "ID_ATENDIMENTO_STATUS", nullable = false)
    private ATENDIMENTO_STATUS status;
    
    /** The usuario. */
    @Id
    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)  
    @JoinColumn(name = "ID_USUARIO", nullable = false)
    private USUARIO usuario;
    
    /** The dt cadastro. */
    @Column(name = "DT_CADASTRO", nullable = false, columnDefinition="timestamp without time zone default now()")
    private Date dt_cadastro = Calendar.getInstance().getTime();

    /**
     * Get the status.
     *
     * @return the status
     */
    public ATENDIMENTO_STATUS getStatus() {
        // Status and user together are the key, allowing one row per pair. This is the table
        // behind ATENDIMENTO_STATUS.listUsuariosNotificacao, whose inserts write only the two ids,
        // leaving DT_CADASTRO to the column default now().
        return status;
    }

    /**
     * Set the status.
     *
     * @param status the status to set
     */
    public void setStatus(ATENDIMENTO_STATUS status) {
        this.status = status;
    }

    /**
     * Get the usuario.
     *
     * @return the usuario
     */
    public USUARIO getUsuario() {
        return usuario;
    }

    /**
     * Set the usuario.
     *
     * @param usuario the usuario to set
     */
    public void setUsuario(USUARIO usuario) {
        // Only REFRESH cascades here, so both the user and the status must already be persistent
        // before this row is saved.
        this.usuario = usuario;
    }

}
