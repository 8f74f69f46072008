package br.com.melvetro.db.map.backup;

import br.com.melvetro.db.map.tenant.TenantContaOff;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Registro do backup padrão.
 * 
 */
@Entity
@Table ( name = "BCK_PADRAO")
public class BCK_PADRAO extends TenantContaOff implements Serializable {

    // Changing this value stops previously serialized instances from being read back.
    private static final long serialVersionUID = 109534114781820108L;

    // The key is backup type plus tenant account, so each account has at most one row per type.
    @EmbeddedId
    private BCK_PADRAO_PK backupPadraoPk;
    
    /** 
     * Data do backup 
     */
    @Column ( name="DT_BCK" , nullable=false)
    private Date dt_bck = Calendar.getInstance().getTime() ;
    
    /** 
     * Nome do arquivo do backup.
     */
    @Column ( name="DS_ARQUIVO", length=500 , nullable=false)
    private String ds_arquivo;
    
    // Required and has no default, so it must be set before saving.
    @Column ( name="NR_TAMANHO" , nullable=false)
    private Long nr_tamanho;

    /**
     * @return the backupPadraoPk
     */
    public BCK_PADRAO_PK getBackupPadraoPk() {
        return backupPadraoPk;
    }

    /**
     * @param backupPadraoPk the backupPadraoPk to set
     */
    public void setBackupPadraoPk( BCK_PADRAO_PK backupPadraoPk ) {
        this.backupPadraoPk = backupPadraoPk;
    }

    /**
     * Data do backup 
     * @return the dt_bck
     */
    public Date getDt_bck() {
        return dt_bck;
    }

    /**
     * Data do backup 
     * @param dt_bck the dt_bck to set
     */
    public void setDt_bck( Date dt_bck ) {
        // The field starts at the moment the object is created. A loaded row overwrites it with
        // the stored date.
        this.dt_bck = dt_bck;
    }

    /**
     * Nome do arquivo do backup.
     * @return the ds_arquivo
     */
    public String getDs_arquivo() {
        return ds_arquivo;
    }

    /**
     * Nome do arquivo do backup.
     * @param ds_arquivo the ds_arquivo to set
     */
    public void setDs_arquivo( String ds_arquivo ) {
        this.ds_arquivo = ds_arquivo;
    }

    /**
     * @return the nr_tamanho
     */
    public Long getNr_tamanho() {
        return nr_tamanho;
    }

    /**
     * @param nr_tamanho the nr_tamanho to set
     */
    public void setNr_tamanho( Long nr_tamanho ) {
        this.nr_tamanho = nr_tamanho;
    } 
    
}
