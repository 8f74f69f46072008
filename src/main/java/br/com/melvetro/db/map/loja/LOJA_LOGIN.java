/*
 * Maps a LOJA_LOGIN row for a LOJA_PESSOA. It records a creation time, browser and IP text, a
 * required key of up to 50 characters and an active flag, within the account tenant. The
 * constructor stamps the creation time, so objects built with new carry it without a setter call.
 * JPA also runs this constructor when loading, then overwrites the fields from the row.
 */
package br.com.melvetro.db.map.loja;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@SequenceGenerator(name = "seq_loja_login_hibernate", sequenceName = "seq_loja_login", allocationSize = 1, initialValue = 1)
@Table(name = "LOJA_LOGIN")
public class LOJA_LOGIN extends TenantConta implements Serializable {
	private static final long serialVersionUID = 1957205859934083127L;

	@Id
	@Column(name = "ID_LOJA_LOGIN")
	@GeneratedValue( generator = "seq_loja_login_hibernate" )
	private Long id_loja_login;
	
	@Column(name = "DT_CADASTRO", nullable = false )
	private Date dt_cadastro;
	
	
	@ManyToOne( optional = false, cascade = CascadeType.REFRESH )
	@JoinColumn( name="ID_LOJA_PESSOA", nullable = false )
	private LOJA_PESSOA usuario;
	
	
	@Column( name="DS_NAVEGADOR", length=200, nullable=true )
	private String ds_navegador;
	
	@Column( name="DS_IP", length=60, nullable=true )
	private String ds_ip;

	/**
	 * Required and capped at 50 characters. Nothing here generates it, so a value has to be set
	 * before persisting.
	 */
	@Column( name="DS_KEY", length=50, nullable=false)
	private String ds_key;
	
	
	/**
	 * Java runs the fl_ativo initializer before this body, even though that field is declared
	 * further down. A new instance therefore starts both active and dated now.
	 */
	public LOJA_LOGIN() {
		super();
		
		this.dt_cadastro = new Date();
	}
	
	/**
	 * Stored as one character through SimNaoConverter. The SIM default holds only for new objects;
	 * loaded rows keep their stored value.
	 */
	@Column( name="FL_ATIVO", length=1, nullable=false)
	@Convert( converter = SimNaoConverter.class )
	private EnSimNao fl_ativo = EnSimNao.SIM;

	public Long getId_loja_login() {
		return id_loja_login;
	}

	public void setId_loja_login(Long id_loja_login) {
		this.id_loja_login = id_loja_login;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public String getDs_navegador() {
		return ds_navegador;
	}

	public void setDs_navegador(String ds_navegador) {
		this.ds_navegador = ds_navegador;
	}

	public String getDs_ip() {
		return ds_ip;
	}

	public void setDs_ip(String ds_ip) {
		this.ds_ip = ds_ip;
	}

	public LOJA_PESSOA getUsuario() {
		return usuario;
	}

	public void setUsuario(LOJA_PESSOA usuario) {
		this.usuario = usuario;
	}

	public String getDs_key() {
		return ds_key;
	}

	public void setDs_key(String ds_key) {
		this.ds_key = ds_key;
	}

	public EnSimNao getFl_ativo() {
		return fl_ativo;
	}

	public void setFl_ativo(EnSimNao fl_ativo) {
		this.fl_ativo = fl_ativo;
	}
	
	
}
