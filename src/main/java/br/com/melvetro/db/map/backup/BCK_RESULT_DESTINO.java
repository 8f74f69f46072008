package br.com.melvetro.db.map.backup;

import br.com.melvetro.db.en.backup.converter.ResultBackupResultConverter;
import br.com.melvetro.db.en.backup.en.EnResultBackupResult;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * @formatter:off
 * 
 *                Resultado de um backup.
 * 
 * @formatter:on
 * 
 */
@Entity
@Table ( name = "BCK_RESULT_DESTINO")
public class BCK_RESULT_DESTINO extends TenantConta implements Serializable {

    // Changing this value stops previously serialized instances from being read back.
    private static final long serialVersionUID = -1138941721182059613L;

    // ID_BCK_CFG is shared by this join and by the origin and destination joins. The origin and
    // destination must therefore belong to the same configuration as bckCfg.
    @Id
    @ManyToOne
    @JoinColumn( name="ID_BCK_CFG", nullable=false)    
    private BCK_CFG bckCfg;
    
    // Only REFRESH cascades. The origin is never persisted, merged or removed through this row, so
    // it must already exist.
    @Id   
    @ManyToOne ( optional = false, cascade = CascadeType.REFRESH )
    @JoinColumns( {
        // These names must match the key columns of BCK_CFG_ORIGEM.
        @JoinColumn( name = "ID_BCK_CFG", referencedColumnName = "ID_BCK_CFG", nullable =false),
        @JoinColumn( name = "ID_BCK_CFG_ORIGEM", referencedColumnName = "ID_BCK_CFG_ORIGEM", nullable =false)
        } )
    private BCK_CFG_ORIGEM bckCfgOrigem;
    
    // Same as the origin: only REFRESH cascades. BCK_CFG_DESTINO must expose the columns
    // ID_BCK_CFG and ID_BCK_CFG_DESTINO.
    @Id    
    @ManyToOne ( optional = false, cascade = CascadeType.REFRESH)
    @JoinColumns(  {
        @JoinColumn ( name = "ID_BCK_CFG", referencedColumnName = "ID_BCK_CFG", nullable = false ),
        @JoinColumn ( name = "ID_BCK_CFG_DESTINO", referencedColumnName = "ID_BCK_CFG_DESTINO", nullable = false )
        } )
    private BCK_CFG_DESTINO bckCfgDestino;

    /** 
     * Data da finalização desse processo de backup.
     */
    @Id
    @Column ( name="DT_RESULT" , nullable=false)
    private Date dt_result;
    
    
    // A plain value pointing at BCK_LOG rows by number; no join is mapped.
    @Column ( name="ID_BCK_LOG" , nullable=false)
    private Long id_bck_log;

    /** 
     * Resultado do backup.
     */    
    @Column ( name="FL_SUCESSO", length=1, nullable=false )
    @Convert(converter = ResultBackupResultConverter.class)         
    private EnResultBackupResult fl_sucesso;

    /** 
     * Caso ocorra algum erro, deve ser registrado aqui. 
     */
    @Column ( name="DS_MSG_ERRO",length=5000, nullable=true )    
    private String ds_msg_erro;
    
    /** 
     * Nome do arquivo gerado.
     */    
    @Column ( name="DS_ARQUIVO",length=500, nullable=true )
    private String ds_arquivo;
    
    /** 
     * Tamanho do arquivo gerado.
     */      
    @Column ( name="NR_TAMANHO", nullable=true )
    private Long nr_tamanho;
 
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
     * @return the bckCfgOrigem
     */
    public BCK_CFG_ORIGEM getBckCfgOrigem() {
        return bckCfgOrigem;
    }

    /**
     * @param bckCfgOrigem the bckCfgOrigem to set
     */
    public void setBckCfgOrigem( BCK_CFG_ORIGEM bckCfgOrigem ) {
        this.bckCfgOrigem = bckCfgOrigem;
    }

    /**
     * @return the bckCfgDestino
     */
    public BCK_CFG_DESTINO getBckCfgDestino() {
        return bckCfgDestino;
    }

    /**
     * @param bckCfgDestino the bckCfgDestino to set
     */
    public void setBckCfgDestino( BCK_CFG_DESTINO bckCfgDestino ) {
        this.bckCfgDestino = bckCfgDestino;
    }

    /**
     * Data da finalização desse processo de backup.
     * @return the dt_result
     */
    public Date getDt_result() {
        return dt_result;
    }

    /**
     * Data da finalização desse processo de backup.
     * @param dt_result the dt_result to set
     */
    public void setDt_result( Date dt_result ) {
        // Part of the key, together with configuration, origin and destination. This gives one row
        // per origin/destination pair per finish instant. Set it before persisting.
        this.dt_result = dt_result;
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
        this.ds_msg_erro = ds_msg_erro;
    }

    /**
     * Nome do arquivo gerado.
     * @return the ds_arquivo
     */
    public String getDs_arquivo() {
        return ds_arquivo;
    }

    /**
     * Nome do arquivo gerado.
     * @param ds_arquivo the ds_arquivo to set
     */
    public void setDs_arquivo( String ds_arquivo ) {
        // Nullable here, unlike the file name in BCK_PADRAO, so a failed pair can leave it empty.
        this.ds_arquivo = ds_arquivo;
    }

    /**
     * Tamanho do arquivo gerado.
     * @return the nr_tamanho
     */
    public Long getNr_tamanho() {
        return nr_tamanho;
    }

    /**
     * Tamanho do arquivo gerado.
     * @param nr_tamanho the nr_tamanho to set
     */
    public void setNr_tamanho( Long nr_tamanho ) {
        // Nullable, unlike NR_TAMANHO in BCK_RESULT, so a failed pair may record no size.
        this.nr_tamanho = nr_tamanho;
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
