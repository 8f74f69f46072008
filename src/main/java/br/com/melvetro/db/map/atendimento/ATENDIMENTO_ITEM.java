/*
 * Maps one entry of an ATENDIMENTO written by a USUARIO, with optional text, an optional NR_ANEXO
 * number and several EnSimNao flags that SimNaoConverter stores as one-character columns. Each
 * flag starts as NAO and the creation time is taken at construction, so of the fields declared
 * here only usuario and atendimento have no default and are required. The is..._boolean helpers
 * turn flags into booleans for callers. The Hibernate annotations on the class shape how its
 * INSERT and UPDATE statements are built.
 */
package br.com.melvetro.db.map.atendimento;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.db.map.usuario.USUARIO;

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

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.SelectBeforeUpdate;

@Entity
@SequenceGenerator(name = "seq_atendimento_item_hibernate", sequenceName = "seq_atendimento_item", allocationSize = 1, initialValue = 1)
@Table(name = "ATENDIMENTO_ITEM")
@SelectBeforeUpdate
@DynamicInsert
@DynamicUpdate
public class ATENDIMENTO_ITEM extends TenantConta implements Serializable {
	private static final long serialVersionUID = 2041296544006174783L;

	@Id
	@GeneratedValue(generator = "seq_atendimento_item_hibernate")
	@Column(name = "ID_ATENDIMENTO_ITEM")
	private Long id_atendimento_item;

	@Column(name = "FL_PRIVADO", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_privado = EnSimNao.NAO;

	@Column(name = "DT_CADASTRO", nullable = false)
	private Date dt_cadastro = Calendar.getInstance().getTime();

	/**
	 * Mapped as a text column, so the mapping sets no length limit; it may be null.
	 */
	@Column(name = "DS_DESCRICAO", nullable = true, columnDefinition="text")
	private String ds_descricao;

	@Column(name = "NR_ANEXO", nullable = true)
	private Long nr_anexo;

	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_USUARIO", nullable = false)
	private USUARIO usuario;

	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_ATENDIMENTO", nullable = false)
	private ATENDIMENTO atendimento;

	@Column(name = "FL_HISTORICO", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_historico = EnSimNao.NAO;

	@Column(name = "FL_EMAIL_ENVIADO", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_email_enviado = EnSimNao.NAO;
	
	@Column(name = "ID_ATENDIMENTO_ITEM_MYSUITE", nullable = true)
	private Long id_atendimento_item_mysuite;
	
	/**
	 * The column allows null, but the field starts as NAO. A null set here reads as false in
	 * isFl_visivel_versao_boolean.
	 */
	@Column(name = "FL_VISIVEL_VERSAO", length = 1, nullable = true)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_visivel_versao = EnSimNao.NAO;
	
	/**
	 * Stays null until a caller sets it; unlike dt_cadastro, it has no initial value.
	 */
	@Column(name = "DT_LEITURA_SOLICITANTE", nullable = true)
	private Date dt_leitura_solicitante;
	
	@Column(name = "FL_INDEXADO_SOLR", length = 1, nullable = false, columnDefinition="character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_indexado_solr = EnSimNao.NAO;

	public Long getId_atendimento_item() {
		return id_atendimento_item;
	}

	public void setId_atendimento_item(Long id_atendimento_item) {
		this.id_atendimento_item = id_atendimento_item;
	}

	public EnSimNao getFl_privado() {
		return fl_privado;
	}

	public void setFl_privado(EnSimNao fl_privado) {
		this.fl_privado = fl_privado;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public String getDs_descricao() {
		return ds_descricao;
	}

	public void setDs_descricao(String ds_descricao) {
		this.ds_descricao = ds_descricao;
	}

	public Long getNr_anexo() {
		return nr_anexo;
	}

	public void setNr_anexo(Long nr_anexo) {
		this.nr_anexo = nr_anexo;
	}

	public USUARIO getUsuario() {
		return usuario;
	}

	public void setUsuario(USUARIO usuario) {
		this.usuario = usuario;
	}

	public ATENDIMENTO getAtendimento() {
		return atendimento;
	}

	public void setAtendimento(ATENDIMENTO atendimento) {
		this.atendimento = atendimento;
	}

	public EnSimNao getFl_historico() {
		return fl_historico;
	}

	public void setFl_historico(EnSimNao fl_historico) {
		this.fl_historico = fl_historico;
	}

	public EnSimNao getFl_email_enviado() {
		return fl_email_enviado;
	}

	public void setFl_email_enviado(EnSimNao fl_email_enviado) {
		this.fl_email_enviado = fl_email_enviado;
	}
	
	public Long getId_atendimento_item_mysuite() {
		return id_atendimento_item_mysuite;
	}

	public void setId_atendimento_item_mysuite(Long id_atendimento_item_mysuite) {
		this.id_atendimento_item_mysuite = id_atendimento_item_mysuite;
	}

	/**
	 * SIM.equals keeps this null-safe: a null flag gives false, the same as NAO.
	 */
	public boolean isFl_privado_boolean() {
		return EnSimNao.SIM.equals(fl_privado);
	}
	
	public EnSimNao getFl_visivel_versao() {
		return fl_visivel_versao;
	}

	public void setFl_visivel_versao(EnSimNao fl_visivel_versao) {
		this.fl_visivel_versao = fl_visivel_versao;
	}

	public boolean isFl_visivel_versao_boolean() {
		return EnSimNao.SIM.equals(fl_visivel_versao);
	}

	public boolean isFl_email_enviado_boolean() {
		return EnSimNao.SIM.equals(fl_email_enviado);
	}

	public Date getDt_leitura_solicitante() {
		return dt_leitura_solicitante;
	}

	public void setDt_leitura_solicitante(Date dt_leitura_solicitante) {
		this.dt_leitura_solicitante = dt_leitura_solicitante;
	}

	public EnSimNao getFl_indexado_solr() {
		return fl_indexado_solr;
	}

	public void setFl_indexado_solr(EnSimNao fl_indexado_solr) {
		this.fl_indexado_solr = fl_indexado_solr;
	}
}
