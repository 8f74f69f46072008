/*
 * Maps a LOJA_CARRINHO row. Each row holds cookie text in an unbounded TEXT column plus optional
 * links to a USUARIO and a LOJA_PESSOA. Unlike the other entities here, it extends TenantEmpresa
 * rather than TenantConta. Ids come one at a time from seq_loja_carrinho.
 */
package br.com.melvetro.db.map.loja;

import br.com.melvetro.db.map.tenant.TenantEmpresa;
import br.com.melvetro.db.map.usuario.USUARIO;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * The unique pair id_tenant_conta plus id_usuario allows one row per user within a tenant. Under
 * standard SQL null handling, rows whose ID_USUARIO is null do not clash. JPA applies this
 * constraint only when it generates the schema.
 */
@Entity
@SequenceGenerator(name = "seq_loja_carrinho_hibernate", sequenceName = "seq_loja_carrinho", allocationSize = 1, initialValue = 1)
@Table(name = "LOJA_CARRINHO", uniqueConstraints = { 
		@UniqueConstraint(name = "unq_loja_carrinho", columnNames = { "id_tenant_conta", "id_usuario" }) 
})
public class LOJA_CARRINHO extends TenantEmpresa implements Serializable {
	private static final long serialVersionUID = -4326761435853769959L;
	
	@Id
	@Column(name = "ID_LOJA_CARRINHO")
	@GeneratedValue(generator = "seq_loja_carrinho_hibernate")
	private Long id_loja_carrinho;
	
	@Column(name = "DS_COOKIE", columnDefinition = "TEXT")
	private String ds_cookie;
		
	
	// Both links are optional, so a row can exist with no user or person. REFRESH is the only
	// operation cascaded to them.
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_USUARIO", nullable = true)
	private USUARIO usuario;
	
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_LOJA_PESSOA", nullable = true )
	private LOJA_PESSOA loja_pessoa;

	public Long getId_loja_carrinho() {
		return id_loja_carrinho;
	}

	public void setId_loja_carrinho(Long id_loja_carrinho) {
		this.id_loja_carrinho = id_loja_carrinho;
	}

	public String getDs_cookie() {
		return ds_cookie;
	}

	public void setDs_cookie(String ds_cookie) {
		this.ds_cookie = ds_cookie;
	}

	public USUARIO getUsuario() {
		return usuario;
	}

	public void setUsuario(USUARIO usuario) {
		this.usuario = usuario;
	}

	public LOJA_PESSOA getLoja_pessoa() {
		return loja_pessoa;
	}

	public void setLoja_pessoa(LOJA_PESSOA loja_pessoa) {
		this.loja_pessoa = loja_pessoa;
	}


	
	
	
	
}
