/*
 * Stores a text configuration entry in VERSAO_CONFIGURACAO, with an active flag and a registration
 * date; ids come one at a time from seq_versao_configuracao. VERSAO_CONFIGURACAO_USUARIO_LIBERACAO
 * links users to these entries.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.BaseEntity;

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
@SequenceGenerator(name = "seq_versao_configuracao_hibernate", sequenceName = "seq_versao_configuracao", allocationSize = 1, initialValue = 1)
@Table(name = "VERSAO_CONFIGURACAO")
public class VERSAO_CONFIGURACAO extends BaseEntity implements Serializable {

	private static final long serialVersionUID = -5520604133174725880L;

	@Id
	@GeneratedValue(generator = "seq_versao_configuracao_hibernate")
	@Column(name = "ID_VERSAO_CONFIGURACAO")
	private Long id_versao_configuracao;

	/**
	 * Defaults to SIM, so a new entry is active unless the caller sets NAO.
	 */
	@Column(name = "FL_ATIVO", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_ativo = EnSimNao.SIM;

	/**
	 * Set to the time the object is built; loading from the database replaces it with the stored
	 * date.
	 */
	@Column(name = "DT_CADASTRO", nullable = false)
	private Date dt_cadastro = Calendar.getInstance().getTime();

	/**
	 * Nullable text column; the mapping sets no length limit.
	 */
	@Column(name = "DS_TEXTO", nullable = true, columnDefinition = "text")
	private String ds_texto;

	public Long getId_versao_configuracao() {
		return id_versao_configuracao;
	}

	public void setId_versao_configuracao(Long id_versao_configuracao) {
		this.id_versao_configuracao = id_versao_configuracao;
	}

	public EnSimNao getFl_ativo() {
		return fl_ativo;
	}

	public void setFl_ativo(EnSimNao fl_ativo) {
		this.fl_ativo = fl_ativo;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public String getDs_texto() {
		return ds_texto;
	}

	public void setDs_texto(String ds_texto) {
		this.ds_texto = ds_texto;
	}
}
