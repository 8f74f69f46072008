/*
 * Maps ATENDIMENTO_AVALIACAO rows: a short description with a creation stamp, an active flag and
 * an id_pk value, keyed by a sequence. Besides plain accessors, it exposes the SIM/NAO flag as a
 * boolean pair and returns id_pk for IChaveConta.
 */
package br.com.melvetro.db.map.atendimento;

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
@SequenceGenerator(name = "seq_atendimento_avaliacao_hibernate", sequenceName = "seq_atendimento_avaliacao", allocationSize = 1, initialValue = 1)
@Table(name = "ATENDIMENTO_AVALIACAO")
public class ATENDIMENTO_AVALIACAO extends TenantConta implements Serializable, IChaveConta{

	private static final long serialVersionUID = 8364708456272255990L;

	@Id
	@GeneratedValue(generator = "seq_atendimento_avaliacao_hibernate")
	@Column(name = "ID_ATENDIMENTO_AVALIACAO")
	private Long id_atendimento_avaliacao;

	@Column(name = "DS_DESCRICAO", length = 50, nullable = false)
	private String ds_descricao;
	
	/**
	 * Stamped when the object is built, not when it is saved; loading a row replaces it with the
	 * stored value.
	 */
	@Column(name = "DT_CADASTRO", nullable = false)
	private Date dt_cadastro = Calendar.getInstance().getTime();
	
	@Column(name = "FL_ATIVO", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_ativo = EnSimNao.SIM;
	
	/**
	 * Nullable and with no setter here, so the provider writes it through field access when a row
	 * is loaded.
	 */
	@Column(name = "ID_PK")
	private Long id_pk;

	public Long getId_atendimento_avaliacao() {
		return id_atendimento_avaliacao;
	}

	public void setId_atendimento_avaliacao(Long id_atendimento_avaliacao) {
		this.id_atendimento_avaliacao = id_atendimento_avaliacao;
	}

	public String getDs_descricao() {
		return ds_descricao;
	}

	public void setDs_descricao(String ds_descricao) {
		this.ds_descricao = ds_descricao;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public EnSimNao getFl_ativo() {
		return fl_ativo;
	}

	public void setFl_ativo(EnSimNao fl_ativo) {
		this.fl_ativo = fl_ativo;
	}

	/**
	 * SIM.equals(null) is false, so a null flag reads as inactive. Mapping is on fields, so this
	 * pair of methods adds no column.
	 */
	public boolean isFl_ativo_boolean() {
		return EnSimNao.SIM.equals(fl_ativo);
	}

	/**
	 * true stores SIM and false stores NAO; this method cannot set the flag to null.
	 */
	public void setFl_ativo_boolean(boolean fl_ativo_boolean) {
		this.fl_ativo = fl_ativo_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}

	@Override
	public Long getId_pk() {
		return id_pk;
	}
}
