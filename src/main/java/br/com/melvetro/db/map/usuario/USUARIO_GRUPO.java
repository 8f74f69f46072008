/*
 * JPA entity for the USUARIO_GRUPO table, linking one USUARIO to one GRUPO within the tenant
 * account it inherits from TenantConta. Both associations are mandatory and cascade only refresh.
 */
package br.com.melvetro.db.map.usuario;

import br.com.melvetro.db.map.favo.GRUPO;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "USUARIO_GRUPO")
public class USUARIO_GRUPO extends TenantConta implements Serializable {

    /**
     * Together with grupo this is the row's composite key, so both references must be set before
     * the entity is saved or looked up.
     */
    @Id
    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_USUARIO", nullable = false)
    private USUARIO usuario;

    @Id
    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_GRUPO", nullable = false)
    private GRUPO grupo;

    private static final long serialVersionUID = 947972722916736125L;

    public USUARIO getUsuario() {
        return usuario;
    }

    public void setUsuario(USUARIO usuario) {
        this.usuario = usuario;
    }

    public GRUPO getGrupo() {
        return grupo;
    }

    public void setGrupo(GRUPO grupo) {
        this.grupo = grupo;
    }

}
