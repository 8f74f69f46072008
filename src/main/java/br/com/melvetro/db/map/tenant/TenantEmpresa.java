/*
 * Adds a company level to account tenancy. Subclasses get the ID_CLI_EMPRESA and ID_EMPRESA
 * columns and the tenantFilterEmpresa filter, which is enabled separately from the inherited
 * tenantFilterConta.
 */
package br.com.melvetro.db.map.tenant;

import br.com.melvetro.db.map.empresa.EMPRESA;
import br.com.melvetro.db.map.favo.CLI_EMPRESA;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;

import lombok.Getter;
import lombok.Setter;

import org.hibernate.annotations.Filter;
import org.hibernate.annotations.FilterDef;
import org.hibernate.annotations.Filters;
import org.hibernate.annotations.ParamDef;

@MappedSuperclass
@Filters(@Filter(name = "tenantFilterEmpresa", condition = "case :id_empresa when -1 then 2=1 else (id_empresa is null or id_empresa =:id_empresa) end"))
@FilterDef(name = "tenantFilterEmpresa",
        parameters = @ParamDef(name = "id_empresa", type = "long"))
public abstract class TenantEmpresa extends TenantConta {

    /**
     * This relation and the EMPRESA one below are lazy and read-only, mirroring the id columns, so
     * only the Long fields are written.
     */
    @ManyToOne(optional = true, cascade = CascadeType.REFRESH, fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_CLI_EMPRESA", referencedColumnName = "ID_CLI_EMPRESA", nullable = true, insertable = false, updatable = false)
    private CLI_EMPRESA tenantEmpresa;

    /**
     * Has a getter only, while id_empresa also has a generated setter.
     */
    @Column(name = "ID_CLI_EMPRESA")
    @Getter
    private Long id_cli_empresa;

    @ManyToOne(optional = true, cascade = CascadeType.REFRESH, fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_EMPRESA", referencedColumnName = "ID_EMPRESA", nullable = true, insertable = false, updatable = false)
    private EMPRESA empresa;

    @Column(name = "ID_EMPRESA")
    @Getter
    @Setter
    private Long id_empresa;

}
