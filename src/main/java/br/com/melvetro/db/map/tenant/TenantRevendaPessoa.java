/*
 * Reseller filter for account-scoped rows that carry both id_pessoa and id_revenda. A given id
 * keeps rows where either column equals it, and -1 lifts the restriction.
 */
package br.com.melvetro.db.map.tenant;

import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.Filter;
import org.hibernate.annotations.FilterDef;
import org.hibernate.annotations.Filters;
import org.hibernate.annotations.ParamDef;

@MappedSuperclass
@Filters(@Filter(name = "tenantFilterRevenda", condition = "case :id_tenant_revenda when -1 then 1=1 else (id_pessoa=:id_tenant_revenda or id_revenda=:id_tenant_revenda) end"))
@FilterDef(name = "tenantFilterRevenda",
        parameters = @ParamDef(name = "id_tenant_revenda", type = "long"))
public abstract class TenantRevendaPessoa extends TenantConta {

}
