package br.com.melvetro.db.map.backup;

import br.com.melvetro.db.en.backup.converter.ResultBackupResultConverter;
import br.com.melvetro.db.en.backup.en.EnResultBackupResult;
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
 * Todo backup feito, deve ter o seu resultado registrado aqui, seja o backup OK ou gerando erro. 
 *
 */
@Entity
@Table (name = "BCK_RESULT")
public class BCK_RESULT extends TenantConta implements Serializable {

    // Changing this value stops previously serialized instances from being read back.
    private static final long serialVersionUID = -8656261906506644908L;

    // The key is the configuration plus dt_inicio, so two runs of one configuration cannot share a
    // start instant.
    @Id
    @ManyToOne
    @JoinColumn( name="ID_BCK_CFG", nullable=false)    
    private BCK_CFG bckCfg;
    
    /** 
     * Data inicio do processo do backup 
     */
    @Id
    @Column ( name="DT_INICIO", nullable=false )    
    private Date dt_inicio;
    
    // A plain value, not a relation. In BCK_LOG, rows with this ID_BCK_LOG under the same
    // configuration differ only by ID_LOG.
    @Column ( name="ID_BCK_LOG", nullable=false )    
    private Long id_bck_log;

    /** 
     * Data fim do processo do backup 
     */
    @Column ( name="DT_FIM", nullable=false )    
    private Date dt_fim;
    
    /** 
     * Resultado do backup.
     */    
    @Column ( name="FL_SUCESSO", length=1, nullable=false )
    @Convert(converter = ResultBackupResultConverter.class)         
    private EnResultBackupResult fl_sucesso;

    /** 
     * Tamanho do arquivo do backup.
     */      
    @Column ( name="NR_TAMANHO", nullable=false )
    private Long nr_tamanho;
    
    /** 
     * Caso ocorra algum erro, deve ser registrado aqui. 
     */
    @Column ( name="DS_MSG_ERRO",length=5000, nullable=true )    
    private String ds_msg_erro;
    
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
     * Data inicio do processo do backup
     * @return the dt_inicio
     */
    public Date getDt_inicio() {
        return dt_inicio;
    }

    /**
     * Data inicio do processo do backup
     * @param dt_inicio the dt_inicio to set
     */
    public void setDt_inicio( Date dt_inicio ) {
        this.dt_inicio = dt_inicio;
    }

    /**
     * Data fim do processo do backup
     * @return the dt_fim
     */
    public Date getDt_fim() {
        return dt_fim;
    }

    /**
     * Data fim do processo do backup
     * @param dt_fim the dt_fim to set
     */
    public void setDt_fim( Date dt_fim ) {
        // The column is not null, so the row can only be saved once the end time is known.
        this.dt_fim = dt_fim;
    }

    /**
     * Resultado do backup.
     * @return the fl_sucesso
     */
    public EnResultBackupResult getFl_sucesso() {
        return fl_sucesso;
    }

    /**
     * Resultado do backup.
     * @param fl_sucesso the fl_sucesso to set
     */
    public void setFl_sucesso( EnResultBackupResult fl_sucesso ) {
        this.fl_sucesso = fl_sucesso;
    }

    /**
     * Tamanho do arquivo do backup.
     * @return the nr_tamanho
     */
    public Long getNr_tamanho() {
        return nr_tamanho;
    }

    /**
     * Tamanho do arquivo do backup.
     * @param nr_tamanho the nr_tamanho to set
     */
    public void setNr_tamanho( Long nr_tamanho ) {
        // Required even for a failed run, so some size value must be supplied.
        this.nr_tamanho = nr_tamanho;
    }

    /**
     * Caso ocorra algum erro, deve ser registrado aqui.
     * @return the ds_msg_erro
     */
    public String getDs_msg_erro() {
        return ds_msg_erro;
    }

    /**
     * Caso ocorra algum erro, deve ser registrado aqui.
     * @param ds_msg_erro the ds_msg_erro to set
     */
    public void setDs_msg_erro( String ds_msg_erro ) {
        // Up to 5000 characters; null when no error is recorded.
        this.ds_msg_erro = ds_msg_erro;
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

}
