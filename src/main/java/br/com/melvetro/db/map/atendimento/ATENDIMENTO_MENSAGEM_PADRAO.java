/*
 * Maps a stored message with a title of at most 100 characters, a text body, an EnTipoAtendimento
 * kind and an active flag. Besides the sequence-generated id, it has a separate ID_PK column that
 * it exposes through the IChaveConta interface. The boolean accessors convert the active flag to
 * and from EnSimNao for callers that work with plain booleans.
 */
package br.com.melvetro.db.map.atendimento;

import br.com.melvetro.db.en.atendimento.converter.TipoAtendimentoConverter;
import br.com.melvetro.db.en.atendimento.en.EnTipoAtendimento;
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
@SequenceGenerator(name = "seq_atendimento_mensagem_padrao_hibernate", sequenceName = "seq_atendimento_mensagem_padrao", allocationSize = 1, initialValue = 1)
@Table(name = "ATENDIMENTO_MENSAGEM_PADRAO")
public class ATENDIMENTO_MENSAGEM_PADRAO extends TenantConta implements Serializable, IChaveConta {
	private static final long serialVersionUID = -8678219073490304552L;

	@Id
	@GeneratedValue(generator = "seq_atendimento_mensagem_padrao_hibernate")
	@Column(name = "ID_ATENDIMENTO_MENSAGEM_PADRAO")
	private Long id_atendimento_mensagem_padrao;

	/**
	 * The value set at construction is what the INSERT sends; default now() only affects the
	 * generated schema and inserts made elsewhere.
	 */
	@Column(name = "DT_CADASTRO", nullable = false, columnDefinition = "timestamp without time zone default now()")
	private Date dt_cadastro = Calendar.getInstance().getTime();

	@Column(name = "DS_TITULO", length = 100, nullable = false)
	private String ds_titulo;

	@Column(name = "DS_MENSAGEM", nullable = false, columnDefinition = "text")
	private String ds_mensagem;

	/**
	 * Has no default and the column is NOT NULL, so callers must set it before persisting.
	 * TipoAtendimentoConverter stores it as one character.
	 */
	@Column(name = "FL_TIPO_ATENDIMENTO", length = 1, nullable = false)
	@Convert(converter = TipoAtendimentoConverter.class)
	private EnTipoAtendimento fl_tipo_atendimento;

	@Column(name = "FL_ATIVO", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_ativo = EnSimNao.SIM;

	
	/**
	 * A plain column, not generated. It stays null until setId_pk is called and is independent of
	 * id_atendimento_mensagem_padrao.
	 */
	@Column(name = "ID_PK")
	private Long id_pk;
	
	/**
	 * Satisfies IChaveConta by returning the ID_PK column, not the sequence id.
	 */
	@Override
	public Long getId_pk() {
		return id_pk;
	}

	public Long getId_atendimento_mensagem_padrao() {
		return id_atendimento_mensagem_padrao;
	}

	public void setId_atendimento_mensagem_padrao(Long id_atendimento_mensagem_padrao) {
		this.id_atendimento_mensagem_padrao = id_atendimento_mensagem_padrao;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public String getDs_titulo() {
		return ds_titulo;
	}

	public void setDs_titulo(String ds_titulo) {
		this.ds_titulo = ds_titulo;
	}

	public String getDs_mensagem() {
		return ds_mensagem;
	}

	public void setDs_mensagem(String ds_mensagem) {
		this.ds_mensagem = ds_mensagem;
	}

	public EnTipoAtendimento getFl_tipo_atendimento() {
		return fl_tipo_atendimento;
	}

	public void setFl_tipo_atendimento(EnTipoAtendimento fl_tipo_atendimento) {
		this.fl_tipo_atendimento = fl_tipo_atendimento;
	}

	public EnSimNao getFl_ativo() {
		return fl_ativo;
	}

	public void setFl_ativo(EnSimNao fl_ativo) {
		this.fl_ativo = fl_ativo;
	}

	public void setId_pk(Long id_pk) {
		this.id_pk = id_pk;
	}

	/**
	 * A null flag gives false, because SIM.equals(null) is false.
	 */
	public boolean isFl_ativo_boolean() {
		return EnSimNao.SIM.equals(fl_ativo);
	}

	/**
	 * true stores SIM and false stores NAO, so this setter never leaves the flag null.
	 */
	public void setFl_ativo_boolean(boolean fl_ativo_boolean) {
		this.fl_ativo = (fl_ativo_boolean) ? EnSimNao.SIM : EnSimNao.NAO;
	}
}
