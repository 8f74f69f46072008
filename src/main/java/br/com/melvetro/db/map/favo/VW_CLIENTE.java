/*
 * Maps the rows of a subquery instead of a table: contrato joined to cliente on id_cliente, giving
 * one row per contract with the client's id, nm_tnc and the contract's id_pessoa.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.map.tenant.TenantRevendaUsuario;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Subselect;

/**
 * The key is id_cliente plus id_pessoa, so a client whose contracts name two people yields two
 * entities, and two contracts with the same pair give the same key. id_tenant_conta is selected
 * but not mapped in this class.
 */
@Entity
@Subselect("SELECT " + 
		"\t cli.id_cliente " + 
		"\t,cli.nm_tnc " + 
		"\t,con.id_pessoa " + 
		"\t,con.id_tenant_conta " + 
		"FROM " + 
		"\tcontrato con,  " + 
		"cliente cli " + 
		"WHERE  " + 
		"1=1 " + 
		"\tand con.id_cliente = cli.id_cliente " + 
		"")
public class VW_CLIENTE extends TenantRevendaUsuario implements Serializable{

	private static final long serialVersionUID = -396668763147727170L;

	@Id
	@Column(name = "ID_CLIENTE")
	private Long id_cliente;
	
	@Column(name = "NM_TNC", length = 50, nullable = false)
	private String nm_tnc;
	
	@Id
	@Column(name = "ID_PESSOA")
	private Long id_pessoa;

	public Long getId_cliente() {
		return id_cliente;
	}

	public void setId_cliente(Long id_cliente) {
		this.id_cliente = id_cliente;
	}

	public String getNm_tnc() {
		return nm_tnc;
	}

	public void setNm_tnc(String nm_tnc) {
		this.nm_tnc = nm_tnc;
	}

	public Long getId_pessoa() {
		return id_pessoa;
	}

	public void setId_pessoa(Long id_pessoa) {
		this.id_pessoa = id_pessoa;
	}

}
