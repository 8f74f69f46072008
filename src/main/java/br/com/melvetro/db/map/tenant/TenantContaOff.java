/*
 * Same filter name and parameter as TenantConta, but no account column is mapped, and an id of -1
 * yields 1=1. With -1 every row passes instead of none.
 */
package br.com.melvetro.db.map.tenant;

import br.com.melvetro.db.map.BaseEntity;

import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.Filter;
import org.hibernate.annotations.FilterDef;
import org.hibernate.annotations.Filters;
import org.hibernate.annotations.ParamDef;

@MappedSuperclass
@Filters(@Filter(name = "tenantFilterConta", condition = "case :id_tenant_conta when -1 then 1=1 else id_tenant_conta=:id_tenant_conta end"))
@FilterDef(name = "tenantFilterConta",
        parameters = @ParamDef(name = "id_tenant_conta", type = "long"))
public abstract class TenantContaOff extends BaseEntity {
    
}
