/*
 * Reseller filter for rows keyed by id_cli_servidor. The subquery goes from cli_servidor to
 * cliente, then to contrato and that contract's pessoa. It keeps the row when the pessoa's
 * id_revenda equals the given id, and with -1 every row passes.
 */
package br.com.melvetro.db.map.tenant;

import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.Filter;
import org.hibernate.annotations.FilterDef;
import org.hibernate.annotations.Filters;
import org.hibernate.annotations.ParamDef;

@MappedSuperclass
@Filters(@Filter(name = "tenantFilterRevenda", condition = "case :id_tenant_revenda when -1 then 1=1 else (:id_tenant_revenda = (select r.id_revenda from pessoa r, contrato c, cliente cli, cli_servidor cs where c.id_cliente = cli.id_cliente and cli.id_cliente = cs.id_cliente and cs.id_cli_servidor = id_cli_servidor and r.id_pessoa = c.id_pessoa)) end"))
@FilterDef(name = "tenantFilterRevenda",
        parameters = @ParamDef(name = "id_tenant_revenda", type = "long"))
public abstract class TenantRevendaServidor extends TenantConta {

}
