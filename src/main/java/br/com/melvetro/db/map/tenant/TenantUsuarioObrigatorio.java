/*
 * Same mapping as TenantUsuario, except that tenantFilterUsuario has no null branch. When the
 * filter has a real id, only rows owned by exactly that user pass.
 */
package br.com.melvetro.db.map.tenant;

import br.com.melvetro.db.map.usuario.USUARIO;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;

import lombok.Getter;

import org.hibernate.annotations.Filter;
import org.hibernate.annotations.FilterDef;
import org.hibernate.annotations.Filters;
import org.hibernate.annotations.ParamDef;

@MappedSuperclass
@Filters(@Filter(name = "tenantFilterUsuario", condition = "case :id_usuario when -1 then 1=1 else id_usuario =:id_usuario end"))
@FilterDef(name = "tenantFilterUsuario", parameters = @ParamDef(name = "id_usuario", type = "long"))
public abstract class TenantUsuarioObrigatorio extends TenantEmpresa {

    /**
     * Both the relation and the column stay nullable, so rows without a user can be stored but are
     * hidden once the filter has a real id.
     */
    @ManyToOne(optional = true, cascade = CascadeType.REFRESH, fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_USUARIO", referencedColumnName = "ID_USUARIO", nullable = true, insertable = false, updatable = false)
    private USUARIO usuario;

    @Column(name = "ID_USUARIO")
    @Getter
    private Long id_usuario;

}
