/*
 * Maps the MODELO_IMPRESSAO table as a JPA entity: a named print model whose body is kept as free
 * text, with a status, a model type, a default flag and creation and change dates. The type and
 * the default flag pass through attribute converters, while the status is stored as the enum name.
 * The boolean accessor pair reads and writes the same fl_padrao field as the enum accessors, so
 * either view can be used by callers.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.en.EnStatus;
import br.com.melvetro.db.en.favo.converter.TipoModeloImpressaoConverter;
import br.com.melvetro.db.en.favo.en.EnTipoModeloImpressao;
import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@SequenceGenerator(name = "seq_modelo_impressao_hibernate", sequenceName = "seq_modelo_impressao", allocationSize = 1, initialValue = 1)
@Table(name = "MODELO_IMPRESSAO")
public class MODELO_IMPRESSAO extends BaseEntity implements Serializable {
	private static final long serialVersionUID = 3752543029050867590L;

	/**
	 * The id is drawn one value at a time from the database sequence seq_modelo_impressao.
	 */
	@Id
	@GeneratedValue(generator = "seq_modelo_impressao_hibernate")
	@Column(name = "ID_MODELO_IMPRESSAO")
	private Long id_modelo_impressao;

	@Column(name = "NM_MODELO", length = 100, nullable = false)
	private String nm_modelo;

	/**
	 * Declared as a text column instead of a fixed length, so the model body has no length limit
	 * set by this mapping, unlike nm_modelo's 100 characters.
	 */
	@Column(name = "DS_MODELO", nullable = false, columnDefinition = "text")
	private String ds_modelo;

	/**
	 * Stored as the enum name in one character. New instances start as A.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "FL_STATUS", length = 1, nullable = false)
	private EnStatus fl_status = EnStatus.A;
	
	/**
	 * TipoModeloImpressaoConverter turns the enum into the one-character column value and back.
	 * The column is non-null, but the field has no default, so it must be set before saving.
	 */
	@Column(name = "FL_TIPO_MODELO_IMPRESSAO", length = 1, nullable = false)
	@Convert(converter = TipoModeloImpressaoConverter.class)
	private EnTipoModeloImpressao fl_tipo_modelo_impressao;

	/**
	 * Unlike the other flags, this column accepts null. A row loaded with null leaves fl_padrao
	 * null despite the NAO default.
	 */
	@Column(name = "FL_PADRAO", length = 1, nullable = true)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_padrao = EnSimNao.NAO;
	
	/**
	 * The field is set when the object is constructed. The default now() in columnDefinition only
	 * takes effect in DDL generated from this mapping.
	 */
	@Column(name = "DT_CADASTRO", nullable = false, columnDefinition = "timestamp default now()")
	private Date dt_cadastro = Calendar.getInstance().getTime();

	/**
	 * Starts at construction time, like dt_cadastro. Nothing in this class refreshes it when other
	 * fields change, so it must be set on each update.
	 */
	@Column(name = "DT_ALTERACAO", nullable = false, columnDefinition = "timestamp default now()")
	private Date dt_alteracao = Calendar.getInstance().getTime();
	
	
	public Long getId_modelo_impressao() {
		return id_modelo_impressao;
	}

	public void setId_modelo_impressao(Long id_modelo_impressao) {
		this.id_modelo_impressao = id_modelo_impressao;
	}

	public String getNm_modelo() {
		return nm_modelo;
	}

	public void setNm_modelo(String nm_modelo) {
		this.nm_modelo = nm_modelo;
	}

	public String getDs_modelo() {
		return ds_modelo;
	}

	public void setDs_modelo(String ds_modelo) {
		this.ds_modelo = ds_modelo;
	}

	public EnStatus getFl_status() {
		return fl_status;
	}

	public void setFl_status(EnStatus fl_status) {
		this.fl_status = fl_status;
	}

	
	/**
	 * @return the fl_tipo_modelo_impressao
	 */
	public EnTipoModeloImpressao getFl_tipo_modelo_impressao() {
		return fl_tipo_modelo_impressao;
	}

	/**
	 * @param fl_tipo_modelo_impressao the fl_tipo_modelo_impressao to set
	 */
	public void setFl_tipo_modelo_impressao(EnTipoModeloImpressao fl_tipo_modelo_impressao) {
		this.fl_tipo_modelo_impressao = fl_tipo_modelo_impressao;
	}

	/**
	 * @return the fl_padrao
	 */
	public EnSimNao getFl_padrao() {
		return fl_padrao;
	}

	/**
	 * @param fl_padrao the fl_padrao to set
	 */
	public void setFl_padrao(EnSimNao fl_padrao) {
		this.fl_padrao = fl_padrao;
	}

	/**
	 * @return the fl_padrao as boolean
	 */
	public boolean isFl_padrao_boolean() {
		// Uses SIM.equals, so a null fl_padrao reads as false instead of throwing. NAO also gives
		// false.
		return EnSimNao.SIM.equals(fl_padrao);
	}
	
	/**
	 * @param fl_padrao_boolean the fl_padrao to set, as boolean
	 */
	public void setFl_padrao_boolean(boolean fl_padrao_boolean) {
		// Always stores SIM or NAO, so fl_padrao is never null after this call. For example, true
		// gives SIM.
		this.fl_padrao = fl_padrao_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}
	
	/**
	 * @return the dt_cadastro
	 */
	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	/**
	 * @param dt_cadastro the dt_cadastro to set
	 */
	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	/**
	 * @return the dt_alteracao
	 */
	public Date getDt_alteracao() {
		return dt_alteracao;
	}

	/**
	 * @param dt_alteracao the dt_alteracao to set
	 */
	public void setDt_alteracao(Date dt_alteracao) {
		this.dt_alteracao = dt_alteracao;
	}

}
