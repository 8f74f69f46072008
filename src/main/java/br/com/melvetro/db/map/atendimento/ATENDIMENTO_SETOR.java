/*
 * Maps one row of ATENDIMENTO_SETOR as a JPA entity. Each row is a described sector with an active
 * flag, a required attendance type converted by TipoAtendimentoConverter, and an optional
 * ID_MYSUITE number. Ids come one at a time from seq_atendimento_setor. A new instance is dated at
 * construction and active, and the description doubles as the history value.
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
@SequenceGenerator(name = "seq_atendimento_setor_hibernate", sequenceName = "seq_atendimento_setor", allocationSize = 1, initialValue = 1)
@Table(name = "ATENDIMENTO_SETOR")
public class ATENDIMENTO_SETOR extends TenantConta implements Serializable, IHistoricoAtendimento, IChaveConta {

   
	private static final long serialVersionUID = 7691278323307732005L;

	@Id
	@GeneratedValue(generator = "seq_atendimento_setor_hibernate")
	@Column(name = "ID_ATENDIMENTO_SETOR")
	private Long id_atendimento_setor;

	@Column(name = "DS_DESCRICAO", length = 50, nullable = false)
	private String ds_descricao;
	
	/**
	 * Set when the object is constructed; loading a row replaces it with the stored date.
	 */
	@Column(name = "DT_CADASTRO", nullable = false)
	private Date dt_cadastro = Calendar.getInstance().getTime();

	@Column(name = "FL_ATIVO", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_ativo = EnSimNao.SIM;
	
	/**
	 * Unlike fl_ativo this has no Java default, so it must be set before insert or the NOT NULL
	 * column rejects the row.
	 */
	@Column(name = "FL_TIPO_ATENDIMENTO", length = 1, nullable = false)
	@Convert(converter = TipoAtendimentoConverter.class)
	private EnTipoAtendimento fl_tipo_atendimento;
	
	@Column(name = "ID_MYSUITE", nullable = true)
	private Long id_mysuite;
	
	@Column(name = "ID_PK")
	private Long id_pk;

	/**
	 * No-argument constructor that JPA needs to instantiate rows when loading them.
	 */
	public ATENDIMENTO_SETOR() {
		
	}

	/**
	 * Sets only the id, leaving the required description and attendance type null; inserting such
	 * an object as is would break those not-null columns.
	 */
	public ATENDIMENTO_SETOR(Long id_atendimento_setor) {
		this.id_atendimento_setor = id_atendimento_setor;
	}

	public Long getId_atendimento_setor() {
		return id_atendimento_setor;
	}

	public void setId_atendimento_setor(Long id_atendimento_setor) {
		this.id_atendimento_setor = id_atendimento_setor;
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

	public EnTipoAtendimento getFl_tipo_atendimento() {
		return fl_tipo_atendimento;
	}

	public void setFl_tipo_atendimento(EnTipoAtendimento fl_tipo_atendimento) {
		this.fl_tipo_atendimento = fl_tipo_atendimento;
	}

	/**
	 * Only SIM gives true; NAO or a null flag give false.
	 */
	public boolean isFl_ativo_boolean() {
		return EnSimNao.SIM.equals(fl_ativo);
	}
	
	/**
	 * Maps true to SIM and false to NAO, so the flag is never left null by this path.
	 */
	public void setFl_ativo_boolean(boolean fl_ativo_boolean) {
		this.fl_ativo = fl_ativo_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}

	@Override
	public String getValorHistorico() {
		return this.ds_descricao;
	}
	
	public Long getId_mysuite() {
		return id_mysuite;
	}

	public void setId_mysuite(Long id_mysuite) {
		this.id_mysuite = id_mysuite;
	}
	
	@Override
	public Long getId_pk() {
		return id_pk;
	}

}
