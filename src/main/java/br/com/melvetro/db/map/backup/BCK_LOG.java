package br.com.melvetro.db.map.backup;

import br.com.melvetro.db.en.backup.converter.TipoBackupLogConverter;
import br.com.melvetro.db.en.backup.en.EnTipoBackupLog;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Registro de logs referente ao backups.
 *
 */
@Entity
@Table (name = "BCK_LOG")
public class BCK_LOG extends TenantConta implements Serializable {

    // Changing this value stops previously serialized instances from being read back.
    private static final long serialVersionUID = 5018375735782872591L;

    // The key has three parts: configuration, id_bck_log and id_log. BCK_RESULT and
    // BCK_RESULT_DESTINO refer to ID_BCK_LOG only as a plain value, with no join.
    @Id
    @ManyToOne
    @JoinColumn( name="ID_BCK_CFG", nullable=false)    
    private BCK_CFG bckCfg;
    
    @Id
    @Column ( name="ID_BCK_LOG", nullable=false )    
    private Long id_bck_log;
    
    // Neither id has a generator, so the caller assigns both before persisting.
    @Id
    @Column ( name="ID_LOG", nullable=false )
    private Long id_log;
    
    /** 
     * Tipo do log; padrão EnTipoBackupLog.MSG.
     */
    @Column ( name="FL_TIPO", length=1, nullable=false )    
    @Convert(converter = TipoBackupLogConverter.class)    
    private EnTipoBackupLog fl_tipo = EnTipoBackupLog.MSG;
    
    /** 
     * data do log. 
     */
    @Column ( name="DT_LOG", nullable=false )
    private Date dt_log;
    
    /** 
     * Mensagem do log. 
     */
    @Column ( name="DS_MSG",length=5000, nullable=true )    
    private String ds_msg;

    /**
     * @return the bckCfg
     */
    public BCK_CFG getBckCfg() {
        return bckCfg;
    }

    /**
     * @param bckCfg the bckCfg to set
     */
    public void setBckCfg( BCK_CFG bckCfg ) {
        this.bckCfg = bckCfg;
    }

    /**
     * @return the id_bck_log
     */
    public Long getId_bck_log() {
        return id_bck_log;
    }

    /**
     * @param id_bck_log the id_bck_log to set
     */
    public void setId_bck_log( Long id_bck_log ) {
        this.id_bck_log = id_bck_log;
    }

    /**
     * @return the id_log
     */
    public Long getId_log() {
        return id_log;
    }

    /**
     * @param id_log the id_log to set
     */
    public void setId_log( Long id_log ) {
        this.id_log = id_log;
    }

    /**
     * Tipo do log.
     * @return the fl_tipo
     */
    public EnTipoBackupLog getFl_tipo() {
        return fl_tipo;
    }

    /**
     * Tipo do log.
     * @param fl_tipo the fl_tipo to set
     */
    public void setFl_tipo( EnTipoBackupLog fl_tipo ) {
        // A null passes here and replaces the MSG default, although the column is declared not
        // null.
        this.fl_tipo = fl_tipo;
    }

    /**
     * data do log.
     * @return the dt_log
     */
    public Date getDt_log() {
        return dt_log;
    }

    /**
     * data do log.
     * @param dt_log the dt_log to set
     */
    public void setDt_log( Date dt_log ) {
        this.dt_log = dt_log;
    }

    /**
     * Mensagem do log.
     * @return the ds_msg
     */
    public String getDs_msg() {
        return ds_msg;
    }

    /**
     * Mensagem do log.
     * @param ds_msg the ds_msg to set
     */
    public void setDs_msg( String ds_msg ) {
        // Up to 5000 characters; null is allowed.
        this.ds_msg = ds_msg;
    }

}
