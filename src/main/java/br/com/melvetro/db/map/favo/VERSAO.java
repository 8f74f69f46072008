/*
 * Maps one row of the VERSAO table to an entity whose id comes from seq_versao, with references to
 * VERSAO_TIPO (current and original type) and SISTEMA, status and date columns, and flags stored
 * through converters. A new instance starts with dt_gerada set to the moment it is built, status
 * ATIVA, build -1, not client-specific, integrated and internal. Hibernate computes a description
 * in SQL from ds_versao, the type's sigla and a three-column release check, while isLiberada
 * checks release in Java over the enum fields. Mapping annotations sit on fields, so JPA uses
 * field access and the boolean helper methods are not mapped as columns.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.favo.converter.TipoStatusVersaoConverter;
import br.com.melvetro.db.en.favo.converter.VersaoInternaConverter;
import br.com.melvetro.db.en.favo.en.EnTipoStatusVersao;
import br.com.melvetro.db.en.favo.en.EnVersaoInterna;
import br.com.melvetro.db.map.BaseEntity;
import br.com.melvetro.db.map.sistema.lista.FormulaPesquisa;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Formula;

/**
 * allocationSize = 1 makes Hibernate take one sequence value per insert, so each stored id is
 * exactly the value seq_versao returned.
 */
@Entity
@SequenceGenerator(name = "seq_versao_hibernate", sequenceName = "seq_versao", allocationSize = 1, initialValue = 1)
@Table(name = "VERSAO")
public class VERSAO extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 285244677900758605L;

	/**
	 * Null on a new instance; the generator assigns it when the entity is persisted.
	 */
	@Id
	@GeneratedValue(generator = "seq_versao_hibernate")
	@Column(name = "ID_VERSAO")
	private Long id_versao;

	/**
	 * Current type, joined by ID_VERSAO_TIPO; the derived description looks up the sigla through
	 * this same column.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_VERSAO_TIPO", nullable = false)
	private VERSAO_TIPO versaoTipo;

	@Column(name = "NR_VERSAO", nullable = false)
	private Long nr_versao;

	@Column(name = "DS_VERSAO", length = 30, nullable = false)
	private String ds_versao;

	/**
	 * Set to the current time when the object is built; when Hibernate loads a row it overwrites
	 * this with the stored date.
	 */
	@Column(name = "DT_GERADA", nullable = false)
	private Date dt_gerada = Calendar.getInstance().getTime();

	/**
	 * A second reference to VERSAO_TIPO in its own column; the derived description reads
	 * ID_VERSAO_TIPO, not this one.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_VERSAO_TIPO_ORIGINAL", nullable = false)
	private VERSAO_TIPO versaoTipoOriginal;

	/**
	 * Defaults to ATIVA; isLiberada requires ATIVA, so any other status makes it return false.
	 */
	@Column(name = "FL_STATUS", nullable = false)
	@Convert(converter = TipoStatusVersaoConverter.class)
	private EnTipoStatusVersao fl_status = EnTipoStatusVersao.ATIVA;

	/**
	 * Like dt_reprovada, nullable and set only through its setter; nothing in this class ties
	 * either date to fl_status.
	 */
	@Column(name = "DT_LIBERADA", nullable = true)
	private Date dt_liberada;

	@Column(name = "DT_REPROVADA", nullable = true)
	private Date dt_reprovada;

	@Column(name = "DS_OBS", nullable = true, columnDefinition ="text")
	private String ds_obs;

	/**
	 * Defaults to NAO; isLiberada is true only while this stays NAO.
	 */
	@Column(name = "FL_CLIENTE_ESPECIFICO",length=1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_cliente_especifico = EnSimNao.NAO;

	@ManyToOne
	@JoinColumn(name = "ID_SISTEMA", nullable = false)
	private SISTEMA sistema;
	
	/**
	 * Starts at -1 rather than null, so the NOT NULL column has a value before a real build number
	 * is set.
	 */
	@Column(name = "NR_BUILD", nullable = false)
	private Long nr_build = -1L;
	
	@Column(name = "NR_ARQUIVO", nullable = true)
	private Long nr_arquivo;

	@Column(name = "NR_REVISAO", length = 50, nullable = true)
	private String nr_revisao;

	@Column(name = "FL_INTEGRADA", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_integrada = EnSimNao.SIM;

	/*Se a versão é interna ou externa*/
	@Column(name = "FL_INTERNA",length=1, nullable = true)
	@Convert(converter = VersaoInternaConverter.class)
	private EnVersaoInterna fl_interna = EnVersaoInterna.SIM;

	//Descrição da versão com a sigla do tipo e a indicação " - Liberada" quando liberada
	@Formula(value="(ds_versao || (select vt.sg_versao_tipo from VERSAO_TIPO vt where vt.id_versao_tipo = id_versao_tipo) || case when (fl_interna = 2 and fl_cliente_especifico = 'N' and fl_status = 1) then ' - Liberada' else '' end)")
	@FormulaPesquisa(value="TRANSLATE(upper((" + 
			"{alias}.ds_versao" + 
			" || (select vt.sg_versao_tipo from VERSAO_TIPO vt where vt.id_versao_tipo = {alias}.id_versao_tipo)"+
			" || case when (fl_interna = 2 and fl_cliente_especifico = 'N' and fl_status = 1) then ' - Liberada' else '' end)), '\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd', 'AAAAAEEEEIIIIOOOOOUUUUC') ?")	
	private String ds_versao_completa;
	
	public Long getId_versao() {
		return id_versao;
	}

	public void setId_versao(Long id_versao) {
		this.id_versao = id_versao;
	}

	public VERSAO_TIPO getVersaoTipo() {
		return versaoTipo;
	}

	public void setVersaoTipo(VERSAO_TIPO versaoTipo) {
		this.versaoTipo = versaoTipo;
	}

	public Long getNr_versao() {
		return nr_versao;
	}

	public void setNr_versao(Long nr_versao) {
		this.nr_versao = nr_versao;
	}

	public String getDs_versao() {
		return ds_versao;
	}

	public void setDs_versao(String ds_versao) {
		this.ds_versao = ds_versao;
	}

	public Date getDt_gerada() {
		return dt_gerada;
	}

	public void setDt_gerada(Date dt_gerada) {
		this.dt_gerada = dt_gerada;
	}

	public VERSAO_TIPO getVersaoTipoOriginal() {
		return versaoTipoOriginal;
	}

	public void setVersaoTipoOriginal(VERSAO_TIPO versaoTipoOriginal) {
		this.versaoTipoOriginal = versaoTipoOriginal;
	}

	public EnTipoStatusVersao getFl_status() {
		return fl_status;
	}

	public void setFl_status(EnTipoStatusVersao fl_status) {
		this.fl_status = fl_status;
	}

	public Date getDt_liberada() {
		return dt_liberada;
	}

	public void setDt_liberada(Date dt_liberada) {
		this.dt_liberada = dt_liberada;
	}

	public Date getDt_reprovada() {
		return dt_reprovada;
	}

	public void setDt_reprovada(Date dt_reprovada) {
		this.dt_reprovada = dt_reprovada;
	}

	public String getDs_obs() {
		return ds_obs;
	}

	public void setDs_obs(String ds_obs) {
		this.ds_obs = ds_obs;
	}

	public SISTEMA getSistema() {
		return sistema;
	}

	public void setSistema(SISTEMA sistema) {
		this.sistema = sistema;
	}

	public Long getNr_build() {
		return nr_build;
	}

	public void setNr_build(Long nr_build) {
		this.nr_build = nr_build;
	}

	public Long getNr_arquivo() {
		return nr_arquivo;
	}

	public void setNr_arquivo(Long nr_arquivo) {
		this.nr_arquivo = nr_arquivo;
	}

	public String getNr_revisao() {
		return nr_revisao;
	}

	public void setNr_revisao(String nr_revisao) {
		this.nr_revisao = nr_revisao;
	}

	public EnSimNao getFl_integrada() {
		return fl_integrada;
	}

	public void setFl_integrada(EnSimNao fl_integrada) {
		this.fl_integrada = fl_integrada;
	}

	public EnSimNao getFl_cliente_especifico() {
		return fl_cliente_especifico;
	}

	public void setFl_cliente_especifico(EnSimNao fl_cliente_especifico) {
		this.fl_cliente_especifico = fl_cliente_especifico;
	}
	
	/**
	 * Maps true to SIM and false to NAO, so the stored field is never left null by this setter.
	 */
	public void setFl_cliente_especifico_boolean(boolean fl_cliente_especifico_boolean) {
		this.fl_cliente_especifico = (fl_cliente_especifico_boolean ? EnSimNao.SIM : EnSimNao.NAO);
	}
	
	/**
	 * Returns false for NAO and also for a null field, since SIM.equals(null) is false.
	 */
	public boolean isFl_cliente_especifico_boolean() {
		return EnSimNao.SIM.equals(fl_cliente_especifico);
	}

	/**
	 * Defaults to SIM, and unlike the other flags its column is nullable; a null value makes both
	 * isFl_interna_boolean and isLiberada return false.
	 */
	public EnVersaoInterna getFl_interna() {
		return fl_interna;
	}

	public void setFl_interna(EnVersaoInterna fl_interna) {
		this.fl_interna = fl_interna;
	}

	public boolean isFl_interna_boolean(){
		return EnVersaoInterna.SIM.equals(fl_interna);
	}
	
	public void setFl_interna_boolean(boolean fl_interna_boolean){
		this.fl_interna = (fl_interna_boolean ? EnVersaoInterna.SIM : EnVersaoInterna.NAO);
	}

	public String getDs_versao_completa() {
		return ds_versao_completa;
	}

	/**
	 * Hibernate never writes formula properties, so a value set here lives only in memory and is
	 * replaced on the next load.
	 */
	public void setDs_versao_completa(String ds_versao_completa) {
		this.ds_versao_completa = ds_versao_completa;
	}

	/**
	 * Uses only the in-memory enums, so it reflects unsaved changes, while ds_versao_completa
	 * reflects the database at load time. Example: fl_interna NAO, fl_cliente_especifico NAO and
	 * fl_status ATIVA give true; changing any one of them gives false. A new instance returns
	 * false because fl_interna starts at SIM.
	 */
	@Transient
	public boolean isLiberada(){
		return EnVersaoInterna.NAO.equals(fl_interna) && 
			   EnSimNao.NAO.equals(fl_cliente_especifico) && 
			   EnTipoStatusVersao.ATIVA.equals(fl_status);
	}
}
