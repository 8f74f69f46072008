package br.com.melvetro.db.map.backup;

import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * PK do BCK_PADRAO.
 *
 */
@Embeddable
public class BCK_PADRAO_PK extends BaseEntity implements Serializable {

    /**
     * JPA requires an embedded id to be Serializable.
     */
    private static final long serialVersionUID = -5958038688357726720L;

    /** Tipo do backup. */
    @Column ( name="ID_TIPO_BCK" , nullable = false)
    private Long id_tipo_bck;
    
    /** chave para o banco tenant. */
    @Column ( name="ID_TENANT_CONTA" )
    private Long id_tenant_conta;

    /**
     * JPA needs this no-argument constructor to build the key when loading.
     */
    public BCK_PADRAO_PK() {
        super();
    }
    
    /**
     * Either argument may be null here. Only ID_TIPO_BCK is declared not null; ID_TENANT_CONTA is
     * not.
     */
    public BCK_PADRAO_PK( Long id_tipo_bck, Long id_tenant_conta ) {
        super();
        this.id_tipo_bck = id_tipo_bck;
        this.id_tenant_conta = id_tenant_conta;
    }

    /**
     * Tipo do backup.
     * @return the id_tipo_bck
     */
    public Long getId_tipo_bck() {
        return id_tipo_bck;
    }

    /**
     * Tipo do backup.
     * @param id_tipo_bck the id_tipo_bck to set
     */
    public void setId_tipo_bck( Long id_tipo_bck ) {
        this.id_tipo_bck = id_tipo_bck;
    }

    /**
     * chave para o banco tenant.
     * @return the id_tenant_conta
     */
    public Long getId_tenant_conta() {
        return id_tenant_conta;
    }

    /**
     * chave para o banco tenant.
     * @param id_tenant_conta the id_tenant_conta to set
     */
    public void setId_tenant_conta( Long id_tenant_conta ) {
        this.id_tenant_conta = id_tenant_conta;
    }  
}
