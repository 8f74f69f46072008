/*
 * Maps one row of the SISTEMA table, a system granted access, together with its module and
 * resource links. The id has no generator, so callers assign it through setId_sistema or the
 * one-argument constructor. Some required columns get Java defaults: one connection, the loopback
 * address and empty procedure names. The type and server/internal flag fields start null and must
 * be set before saving. Both child lists are owned by SIS_MODULO and SIS_RECURSO, load on first
 * access, and cascade every persistence operation from this object.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.favo.converter.TipoSistemaBeeConverter;
import br.com.melvetro.db.en.favo.converter.TipoSistemaConverter;
import br.com.melvetro.db.en.favo.en.EnTipoSistema;
import br.com.melvetro.db.en.favo.en.EnTipoSistemaBee;
import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * Sistemas BEE e não BEE que terão acesso ao sistema*/
@Entity
@Table(name = "SISTEMA", uniqueConstraints = { @UniqueConstraint(name = "unq_sistema_nome", columnNames = { "nm_sistema" }) })
public class SISTEMA extends BaseEntity implements Serializable {
	private static final long serialVersionUID = -5808718336614245923L;

	public SISTEMA() {
		super();
	}

	// Calls this() first, then sets only the id. For example, new SISTEMA(5L) has id 5, and every
	// other field keeps the defaults below.
	public SISTEMA(final Long id_sistema) {
		this();
		this.id_sistema = id_sistema;
	}
	
	@Id
	@Column(name = "ID_SISTEMA")
	private Long id_sistema;

	@Column(name = "NM_SISTEMA", length = 100, nullable = false)
	private String nm_sistema;

	@Column(name = "FL_TIPO", length = 1, nullable = false)
	@Convert(converter = TipoSistemaConverter.class)
	private EnTipoSistema fl_tipo;

	@Column(name = "FL_TIPO_BEE", length = 1, nullable = false)
	@Convert(converter = TipoSistemaBeeConverter.class)
	private EnTipoSistemaBee fl_tipo_bee;
	
	@Column(name = "NM_ARQUIVO", length = 250, nullable = false)
	private String nm_arquivo;

	@Column(name = "DS_PARAMETRO", length = 15, nullable = true)
	private String ds_parametro;

	// Defaults to 1, so a new system satisfies the not-null column without the caller choosing a
	// count.
	@Column(name = "NR_CONEXAO", nullable = false)
	private Long nr_conexao = 1L;

	@Column(name = "DS_IP", length = 15, nullable = false)
	private String ds_ip = "127.0.0.1";

	// Unlike fl_mensalidade_usuario, this field has no initial value, so a new object holds null
	// until it is set. The boolean getter below reports that null as false.
	@Column(name = "FL_SERVIDOR", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_servidor;

	@Column(name = "FL_INTERNO", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_interno;

	// Empty strings, not null, let the not-null columns accept a row when no procedure name is
	// given.
	@Column(name = "NM_PROCEDIMENTO_PARAMETRO", length = 50, nullable = false)
	private String nm_procedimento_parametro = "";

	@Column(name = "NM_PROCEDIMENTO_EMAIL", length = 50, nullable = false)
	private String nm_procedimento_email = "";

	@Column(name = "DS_DIRETORIO", length = 500, nullable = true)
	private String ds_diretorio = "";

	@Column(name = "FL_MENSALIDADE_USUARIO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'S'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_mensalidade_usuario = EnSimNao.SIM;

	// Inverse side: the sistema field in SIS_MODULO holds the foreign key and alone decides the
	// link, so each added element must also point back to this SISTEMA. With CascadeType.ALL and
	// orphanRemoval, saving or deleting the system does the same to its elements, and an element
	// taken out of the list is deleted.
	@OneToMany(mappedBy = "sistema", targetEntity = SIS_MODULO.class, fetch = FetchType.LAZY, cascade = { CascadeType.ALL }, orphanRemoval = true)
	@Fetch(FetchMode.SUBSELECT)
	private List<SIS_MODULO> modulos;

	// Loaded on first access. FetchMode.SUBSELECT then fills this collection for every SISTEMA
	// read by the same query with one extra select, rather than one select per system. Ownership
	// and cascade work as for modulos.
	@OneToMany(mappedBy = "sistema", targetEntity = SIS_RECURSO.class, fetch = FetchType.LAZY, cascade = { CascadeType.ALL }, orphanRemoval = true)
	@Fetch(FetchMode.SUBSELECT)
	private List<SIS_RECURSO> recursos;

	public Long getId_sistema() {
		return id_sistema;
	}

	public void setId_sistema(final Long id_sistema) {
		this.id_sistema = id_sistema;
	}

	public String getNm_sistema() {
		return nm_sistema;
	}

	public void setNm_sistema(final String nm_sistema) {
		this.nm_sistema = nm_sistema;
	}

	public EnTipoSistema getFl_tipo() {
		return fl_tipo;
	}

	public void setFl_tipo(final EnTipoSistema fl_tipo) {
		this.fl_tipo = fl_tipo;
	}
	
	public EnTipoSistemaBee getFl_tipo_bee() {
		return fl_tipo_bee;
	}

	public void setFl_tipo_bee(EnTipoSistemaBee fl_tipo_bee) {
		this.fl_tipo_bee = fl_tipo_bee;
	}

	public String getNm_arquivo() {
		return nm_arquivo;
	}

	public void setNm_arquivo(final String nm_arquivo) {
		this.nm_arquivo = nm_arquivo;
	}

	public String getDs_parametro() {
		return ds_parametro;
	}

	public void setDs_parametro(final String ds_parametro) {
		this.ds_parametro = ds_parametro;
	}

	public Long getNr_conexao() {
		return nr_conexao;
	}

	public void setNr_conexao(final Long nr_conexao) {
		this.nr_conexao = nr_conexao;
	}

	public String getDs_ip() {
		return ds_ip;
	}

	public void setDs_ip(final String ds_ip) {
		this.ds_ip = ds_ip;
	}

	public EnSimNao getFl_servidor() {
		return fl_servidor;
	}

	public void setFl_servidor(final EnSimNao fl_servidor) {
		this.fl_servidor = fl_servidor;
	}

	public EnSimNao getFl_interno() {
		return fl_interno;
	}

	public void setFl_interno(final EnSimNao fl_interno) {
		this.fl_interno = fl_interno;
	}

	public String getNm_procedimento_parametro() {
		return nm_procedimento_parametro;
	}

	public void setNm_procedimento_parametro(final String nm_procedimento_parametro) {
		this.nm_procedimento_parametro = nm_procedimento_parametro;
	}

	public String getNm_procedimento_email() {
		return nm_procedimento_email;
	}

	public void setNm_procedimento_email(final String nm_procedimento_email) {
		this.nm_procedimento_email = nm_procedimento_email;
	}

	public String getDs_diretorio() {
		return ds_diretorio;
	}

	public void setDs_diretorio(final String ds_diretorio) {
		this.ds_diretorio = ds_diretorio;
	}

	// Neither list has an initializer, so on a new object this returns null until a list is set.
	public List<SIS_MODULO> getModulos() {
		return modulos;
	}

	public void setModulos(final List<SIS_MODULO> modulos) {
		this.modulos = modulos;
	}

	public boolean isFl_interno_boolean() {
		return EnSimNao.SIM.equals(this.fl_interno);
	}

	public void setFl_interno_boolean(final boolean fl_interno_boolean) {
		this.fl_interno = fl_interno_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}

	public boolean isFl_servidor_boolean() {
		return EnSimNao.SIM.equals(this.fl_servidor);
	}

	public void setFl_servidor_boolean(final boolean fl_servidor_boolean) {
		this.fl_servidor = fl_servidor_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}

	public List<SIS_RECURSO> getRecursos() {
		return recursos;
	}

	public void setRecursos(final List<SIS_RECURSO> recursos) {
		this.recursos = recursos;
	}

	public EnSimNao getFl_mensalidade_usuario() {
		return fl_mensalidade_usuario;
	}

	public void setFl_mensalidade_usuario(final EnSimNao fl_mensalidade_usuario) {
		this.fl_mensalidade_usuario = fl_mensalidade_usuario;
	}

	public boolean isFl_mensalidade_usuario_boolean() {
		return EnSimNao.SIM.equals(this.fl_mensalidade_usuario);
	}

	public void setFl_mensalidade_usuario_boolean(final boolean fl_mensalidade_usuario_boolean) {
		this.fl_mensalidade_usuario = fl_mensalidade_usuario_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}
}
