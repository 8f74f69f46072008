package br.com.melvetro.db.map.backup;

import br.com.melvetro.db.en.backup.converter.TipoBackupCfgOrigemConverter;
import br.com.melvetro.db.en.backup.en.EnTipoBackupCfgOrigem;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * @formatter:off
 * 
 *                O que será feito backup.
 * 
 * @formatter:on
 * 
 */
@Entity
@Table (name = "BCK_CFG_ORIGEM")
public class BCK_CFG_ORIGEM extends TenantConta implements Serializable {

    // Changing this value stops previously serialized instances from being read back.
    private static final long serialVersionUID = 6418403744532894478L;

    // The key is the configuration plus id_bck_cfg_origem. BCK_RESULT_DESTINO joins on ID_BCK_CFG
    // and ID_BCK_CFG_ORIGEM by name, so both column names must stay as they are.
    @Id
    @ManyToOne
    @JoinColumn( name="ID_BCK_CFG", nullable=false)    
    private BCK_CFG bckCfg;
    
    // No generator is declared, so the caller assigns this id before persisting. It only needs to
    // be unique within one configuration.
    @Id
    @Column ( name="ID_BCK_CFG_ORIGEM"  )    
    private Long id_bck_cfg_origem;
    
    /** 
     * Tipo da origem do backup.
     */
    @Column ( name="FL_TIPO", length=1, nullable=false )
    @Convert(converter = TipoBackupCfgOrigemConverter.class)     
    private EnTipoBackupCfgOrigem fl_tipo;
    
    /** 
     * O diretório ou o arquivo de origem do backup.
     */
    @Column ( name="DS_ORIGEM",length=500, nullable=false )    
    private String ds_origem;
    
    /** 
     * Se for origem de Banco: Servidor do banco de dados.
     */
    @Column ( name="DS_SERVIDOR",length=1000, nullable=true )    
    private String ds_servidor;
    
    /** 
     * Se for origem de Banco: Porta do banco de dados. 
     */
    @Column ( name="NR_PORTA", nullable=true )    
    private Long nr_porta;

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
     * @return the id_bck_cfg_origem
     */
    public Long getId_bck_cfg_origem() {
        return id_bck_cfg_origem;
    }

    /**
     * @param id_bck_cfg_origem the id_bck_cfg_origem to set
     */
    public void setId_bck_cfg_origem( Long id_bck_cfg_origem ) {
        this.id_bck_cfg_origem = id_bck_cfg_origem;
    }

    /**
     * Tipo da origem do backup.
     * @return the fl_tipo
     */
    public EnTipoBackupCfgOrigem getFl_tipo() {
        return fl_tipo;
    }

    /**
     * Tipo da origem do backup.
     * @param fl_tipo the fl_tipo to set
     */
    public void setFl_tipo( EnTipoBackupCfgOrigem fl_tipo ) {
        this.fl_tipo = fl_tipo;
    }

    /**
     * O diretório ou o arquivo de origem do backup.
     * @return the ds_origem
     */
    public String getDs_origem() {
        return ds_origem;
    }

    /**
     * O diretório ou o arquivo de origem do backup.
     * @param ds_origem the ds_origem to set
     */
    public void setDs_origem( String ds_origem ) {
        // Required; the column holds up to 500 characters.
        this.ds_origem = ds_origem;
    }

    /**
     * Se for origem de Banco: Servidor do banco de dados.
     * @return the ds_servidor
     */
    public String getDs_servidor() {
        return ds_servidor;
    }

    /**
     * Se for origem de Banco: Servidor do banco de dados.
     * @param ds_servidor the ds_servidor to set
     */
    public void setDs_servidor( String ds_servidor ) {
        // Up to 1000 characters; left null when the origin is not a database.
        this.ds_servidor = ds_servidor;
    }

    /**
     * Se for origem de Banco: Porta do banco de dados. 
     * @return the nr_porta
     */
    public Long getNr_porta() {
        return nr_porta;
    }

    /**
     * Se for origem de Banco: Porta do banco de dados. 
     * @param nr_porta the nr_porta to set
     */
    public void setNr_porta( Long nr_porta ) {
        // Left null when the origin is not a database.
        this.nr_porta = nr_porta;
    }

}
