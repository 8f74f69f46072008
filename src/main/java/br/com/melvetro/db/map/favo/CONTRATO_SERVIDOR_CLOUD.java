package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.util.Calendar;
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
 * <b>Description:</b> Entidade que representa a tabela 'CONTRATO_SERVIDOR_CLOUD' e seus respectivos atributos.
 * </p>
 * <p>
 * <b>Tag:</b> Classe de representação de entidade observando seu relacionamento com a Entidade JPA.
 * </p>
 */
@Entity
@SequenceGenerator(name = "seq_contrato_servidor_cloud_hibernate", sequenceName = "seq_contrato_servidor_cloud", allocationSize = 1, initialValue = 1)
@Table(name = "CONTRATO_SERVIDOR_CLOUD")
@SelectBeforeUpdate
@DynamicInsert
@DynamicUpdate
public class CONTRATO_SERVIDOR_CLOUD extends TenantConta implements Serializable {

    /**
     * Atributos da classe.
     */
    private static final long serialVersionUID = -1821629319833074758L;

    @Id
    @GeneratedValue(generator = "seq_contrato_servidor_cloud_hibernate")
    @Column(name = "ID_CONTRATO_SERVIDOR_CLOUD")
    private Long id_contrato_servidor_cloud;

    @Column(name = "DT_CADASTRO", nullable = false, columnDefinition = "timestamp without time zone default now()")
    private Date dt_cadastro;
            
    /**
     * This is NOT NULL with no default in the constructor, so the user count must be set before
     * persist.
     */
    @Column(name = "NR_USUARIOS", nullable = false)
    private Long nr_usuarios;

    /**
     * Both this and cloud point to CONTRATO through separate columns, ID_CONTRATO and
     * ID_CONTRATO_CLOUD. Each cascades persist, merge, refresh and detach but not remove, so
     * removing this row leaves both referenced contracts in place.
     */
    @ManyToOne(optional = false, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
    @JoinColumn(name = "ID_CONTRATO", nullable = true)       
    private CONTRATO contrato;

    @ManyToOne(optional = false, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
    @JoinColumn(name = "ID_CONTRATO_CLOUD", nullable = true)       
    private CONTRATO cloud;
    
    // <editor-fold defaultstate="collapsed" desc="Getters and Setters">
    public CONTRATO_SERVIDOR_CLOUD() {
        // The JVM clock is used here. Because the field is non-null, @DynamicInsert includes it,
        // and the database default is not used for objects built through this constructor.
        this.dt_cadastro = Calendar.getInstance().getTime();
    }

    /**
     * @return the id_contrato_servidor_cloud
     */
    public Long getId_contrato_servidor_cloud() {
        return id_contrato_servidor_cloud;
    }

    /**
     * @param id_contrato_servidor_cloud the id_contrato_servidor_cloud to set
     */
    public void setId_contrato_servidor_cloud(Long id_contrato_servidor_cloud) {
        this.id_contrato_servidor_cloud = id_contrato_servidor_cloud;
    }

    /**
     * @return the dt_cadastro
     */
    public Date getDt_cadastro() {
        return dt_cadastro;
    }

    /**
     * @param dt_cadastro the dt_cadastro to set
     */
    public void setDt_cadastro(Date dt_cadastro) {
        this.dt_cadastro = dt_cadastro;
    }

    /**
     * @return the nr_usuarios
     */
    public Long getNr_usuarios() {
        return nr_usuarios;
    }

    /**
     * @param nr_usuarios the nr_usuarios to set
     */
    public void setNr_usuarios(Long nr_usuarios) {
        this.nr_usuarios = nr_usuarios;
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

    /**
     * @return the cloud
     */
    public CONTRATO getCloud() {
        return cloud;
    }

    /**
     * @param cloud the cloud to set
     */
    public void setCloud(CONTRATO cloud) {
        this.cloud = cloud;
    }
    //</editor-fold>

}
