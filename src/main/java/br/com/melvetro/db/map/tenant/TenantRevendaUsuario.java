/*
 * Reseller filter for rows carrying id_pessoa. A row passes when the pessoa it points to has an
 * id_revenda equal to the given id, and -1 keeps all rows.
 */
package br.com.melvetro.db.map.tenant;

import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.Filter;
import org.hibernate.annotations.FilterDef;
import org.hibernate.annotations.Filters;
import org.hibernate.annotations.ParamDef;

@MappedSuperclass
@Filters(@Filter(name = "tenantFilterRevenda", condition = "case :id_tenant_revenda when -1 then 1=1 else (:id_tenant_revenda = (select r.id_revenda from pessoa r where r.id_pessoa = id_pessoa)) end"))
@FilterDef(name = "tenantFilterRevenda",
        parameters = @ParamDef(name = "id_tenant_revenda", type = "long"))
public abstract class TenantRevendaUsuario extends TenantConta {

}
