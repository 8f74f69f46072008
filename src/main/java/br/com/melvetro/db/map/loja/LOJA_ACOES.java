/*
 * Maps a LOJA_ACOES row, scoped by the account tenant of TenantConta. Each row holds the
 * LOJA_PESSOA it concerns, its creation time, an EnAcaoLoja code and an optional description of up
 * to 200 characters. Ids come one at a time from seq_loja_acoes.
 */
package br.com.melvetro.db.map.loja;

import br.com.melvetro.db.en.loja.en.EnAcaoLoja;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.util.Calendar;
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
@SequenceGenerator(name = "seq_loja_acoes_hibernate", sequenceName = "seq_loja_acoes", allocationSize = 1, initialValue = 1)
@Table(name = "LOJA_ACOES")
public class LOJA_ACOES extends TenantConta implements Serializable {
	private static final long serialVersionUID = -4906220243869275110L;
	
	@Id
	@Column(name = "ID_LOJA_ACOES")
	@GeneratedValue(generator = "seq_loja_acoes_hibernate")
	private Long id_loja_acoes;
	
	/**
	 * Although named usuario, this reference holds a LOJA_PESSOA stored in ID_LOJA_PESSOA. Only
	 * REFRESH is cascaded, so saving this entity never saves the linked row, which must already
	 * exist.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_LOJA_PESSOA", nullable = true)
	private LOJA_PESSOA usuario;
	
	/**
	 * Set to the moment the object is built; loading a row replaces it with the stored value.
	 */
	@Column(name = "DT_CADASTRO", nullable = false)
	private Date dt_cadastro = Calendar.getInstance().getTime();
	
	/**
	 * EnAcaoLoja.Converter turns the enum into a code of at most four characters and back; the
	 * column rejects null.
	 */
	@Column( name="FL_ACAO", length=4, nullable=false)
	@Convert( converter = EnAcaoLoja.Converter.class )
	private EnAcaoLoja fl_acao;
	
	@Column(name = "DS_ACAO", length = 200, nullable = true)
	private String ds_acao;

	public Long getId_loja_acoes() {
		return id_loja_acoes;
	}

	public void setId_loja_acoes(Long id_loja_acoes) {
		this.id_loja_acoes = id_loja_acoes;
	}

	public LOJA_PESSOA getUsuario() {
		return usuario;
	}

	public void setUsuario(LOJA_PESSOA usuario) {
		this.usuario = usuario;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public EnAcaoLoja getFl_acao() {
		return fl_acao;
	}

	public void setFl_acao(EnAcaoLoja fl_acao) {
		this.fl_acao = fl_acao;
	}

	public String getDs_acao() {
		return ds_acao;
	}

	public void setDs_acao(String ds_acao) {
		this.ds_acao = ds_acao;
	}

}
