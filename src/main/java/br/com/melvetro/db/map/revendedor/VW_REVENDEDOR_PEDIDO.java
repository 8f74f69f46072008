/*
 * Read-only Hibernate entity built from a SQL subselect instead of a table. Each REVENDEDOR_PEDIDO
 * row is left-joined to its ECOMMERCE_CONDICIONAL_FINALIZA and USUARIO rows, so an order without
 * matches still appears, with null in those columns.
 */
package br.com.melvetro.db.map.revendedor;

import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Subselect;

import lombok.Getter;
import lombok.Setter;

@Entity
@Subselect("SELECT " + 
		" 	 rp.id_revendedor_pedido " + 
		" 	,rp.id_tenant_conta " +
		" 	,ecf.ds_id_condicionalitem_pk " +
		" 	,case when (ecf.ds_id_condicionalitem_pk is null) then 'INTERNO' else 'MYC' end as ds_tipo " +
		" 	,u.nm_pessoa " +
		" FROM REVENDEDOR_PEDIDO rp " + 
		"	LEFT JOIN ECOMMERCE_CONDICIONAL_FINALIZA ecf on (ecf.id_ecommerce_condicional_fim = rp.id_ecommerce_condicional_fim) " +
		"		LEFT JOIN USUARIO u on (u.id_usuario = rp.id_usuario) " +		
		" where 1=1 ")
@Getter
@Setter
public class VW_REVENDEDOR_PEDIDO extends TenantConta implements Serializable{

	private static final long serialVersionUID = -1635692277739261613L;

	@Id
	@Column (name = "ID_REVENDEDOR_PEDIDO")
	private Long id_revendedor_pedido;

	@Column(name = "DS_ID_CONDICIONALITEM_PK", length = 2000, nullable = true)
	private java.lang.String ds_id_condicionalitem_pk;
	
	/**
	 * This is 'INTERNO' when the order has no conditional item key, which includes the case where
	 * no finalize row matched. Otherwise it is 'MYC'.
	 */
	@Column(name = "DS_TIPO", length = 2000, nullable = true)
	private java.lang.String ds_tipo;

	@Column(name = "NM_PESSOA", length = 2000, nullable = true)
	private java.lang.String nm_pessoa;
	
}
