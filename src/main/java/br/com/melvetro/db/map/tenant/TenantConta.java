/*
 * Base class for entities owned by a tenant account. It adds the ID_TENANT_CONTA column and
 * defines the tenantFilterConta Hibernate filter. Once the filter is enabled with an id, queries
 * are restricted to that account.
 */
package br.com.melvetro.db.map.tenant;

import br.com.melvetro.db.map.BaseEntity;
import br.com.melvetro.db.map.favo.CLIENTE;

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
import org.jetbrains.annotations.NotNull;

@MappedSuperclass
@Filters(@Filter(name = "tenantFilterConta", condition = "case :id_tenant_conta when -1 then 1=2 else id_tenant_conta=:id_tenant_conta end"))
@FilterDef(name = "tenantFilterConta",
        parameters = @ParamDef(name = "id_tenant_conta", type = "long"))
public abstract class TenantConta extends BaseEntity {

    /**
     * Read-only, lazily loaded view of the same column: it is neither inserted nor updated, so
     * writes go through id_tenant_conta below.
     */
    @ManyToOne(optional = false, cascade = CascadeType.REFRESH, fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_TENANT_CONTA", referencedColumnName = "ID_CLIENTE", nullable = false, insertable = false, updatable = false)
    private CLIENTE tenantConta;

    @Column(name = "ID_TENANT_CONTA")
    @NotNull
    @Getter
    private Long id_tenant_conta;

}
