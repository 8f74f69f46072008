/*
 * JPA entity for a reusable message with a title, a text body and an active flag, stored per
 * account through TenantConta. It also exposes a separate ID_PK column through getId_pk, as the
 * IChaveConta interface requires. Its own key comes from a sequence read one value at a time, and
 * the active flag is saved as EnSimNao through SimNaoConverter, while callers can read and write
 * it as a boolean.
 */
package br.com.melvetro.db.map.funilVenda;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@SequenceGenerator(name = "seq_funil_venda_mensagem_padrao_hibernate", sequenceName = "seq_funil_venda_mensagem_padrao", allocationSize = 1, initialValue = 1)
@Table(name = "FUNIL_VENDA_MENSAGEM_PADRAO")
public class FUNIL_VENDA_MENSAGEM_PADRAO extends TenantConta implements Serializable, IChaveConta {

	private static final long serialVersionUID = 6267899690724772623L;

	@Id
	@GeneratedValue(generator = "seq_funil_venda_mensagem_padrao_hibernate")
	@Column(name = "ID_FUNIL_VENDA_MENSAGEM_PADRAO")
	private Long id_funil_venda_mensagem_padrao;

	/**
	 * The default now() applies only to generated DDL; inserts from this class already carry the
	 * construction time set here.
	 */
	@Column(name = "DT_CADASTRO", nullable = false, columnDefinition = "timestamp without time zone default now()")
	private Date dt_cadastro = Calendar.getInstance().getTime();

	@Column(name = "DS_TITULO", length = 100, nullable = false)
	private String ds_titulo;

	/**
	 * Stored as text, so the body has no length limit here, unlike the 100-character title.
	 */
	@Column(name = "DS_MENSAGEM", nullable = false, columnDefinition = "text")
	private String ds_mensagem;

	@Column(name = "FL_ATIVO", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_ativo = EnSimNao.SIM;
	
	/**
	 * Nullable column separate from the sequence key; this class has no setter for it, so its
	 * value comes from loading a row.
	 */
	@Column(name = "ID_PK")
	private Long id_pk;
	
	/**
	 * Satisfies IChaveConta by returning id_pk, not id_funil_venda_mensagem_padrao.
	 */
	@Override
	public Long getId_pk() {
		return id_pk;
	}	

	public Long getId_funil_venda_mensagem_padrao() {
		return this.id_funil_venda_mensagem_padrao;
	}

	public void setId_funil_venda_mensagem_padrao(Long id_funil_venda_mensagem_padrao) {
		this.id_funil_venda_mensagem_padrao = id_funil_venda_mensagem_padrao;
	}

	public Date getDt_cadastro() {
		return this.dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public String getDs_titulo() {
		return this.ds_titulo;
	}

	public void setDs_titulo(String ds_titulo) {
		this.ds_titulo = ds_titulo;
	}

	public String getDs_mensagem() {
		return this.ds_mensagem;
	}

	public void setDs_mensagem(String ds_mensagem) {
		this.ds_mensagem = ds_mensagem;
	}

	public EnSimNao getFl_ativo() {
		return this.fl_ativo;
	}

	public void setFl_ativo(EnSimNao fl_ativo) {
		this.fl_ativo = fl_ativo;
	}

	/**
	 * True only for SIM, so a null flag reads as inactive.
	 */
	public boolean isFl_ativo_boolean() {

		return EnSimNao.SIM.equals(this.fl_ativo);
	}

	/**
	 * Maps true to SIM and false to NAO, so this setter never stores null.
	 */
	public void setFl_ativo_boolean(boolean fl_ativo_boolean) {
		this.fl_ativo = (fl_ativo_boolean) ? EnSimNao.SIM : EnSimNao.NAO;
	}

}
