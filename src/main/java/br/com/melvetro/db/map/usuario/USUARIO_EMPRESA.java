/*
 * Maps table USUARIO_EMPRESA, pairing a required USUARIO with a required EMPRESA and holding three
 * one-character flags converted by SimNaoConverter. Its key comes from seq_usuario_empresa. It
 * extends BaseEntity rather than TenantConta and has hand-written accessors. The flags belong to
 * each row alone, and the class checks nothing across rows. Any rule relating flags of different
 * rows for the same user must therefore be kept by calling code or the database.
 */
package br.com.melvetro.db.map.usuario;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.BaseEntity;
import br.com.melvetro.db.map.empresa.EMPRESA;

import java.io.Serializable;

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
@SequenceGenerator(name = "seq_usuario_empresa_hibernate", sequenceName = "seq_usuario_empresa", allocationSize = 1, initialValue = 1)
@Table(name = "USUARIO_EMPRESA")
public class USUARIO_EMPRESA extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 2874621876742290980L;

	@Id
	@Column(name = "ID_USUARIO_EMPRESA")
	@GeneratedValue(generator = "seq_usuario_empresa_hibernate")
	private Long id_usuario_empresa;

	/**
	 * Required; only REFRESH cascades, so the USUARIO must be saved before this row.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_USUARIO", nullable = false)
	private USUARIO usuario;

	/**
	 * New rows start with fl_ativo SIM and the other two flags NAO, so only usuario and empresa
	 * must be set before persisting.
	 */
	@Column(name = "FL_ATIVO", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_ativo = EnSimNao.SIM;

	@Column(name = "FL_EMPRESAPADRAO", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_empresapadrao = EnSimNao.NAO;

	@Column(name = "FL_MOBILE", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_mobile = EnSimNao.NAO;

	/**
	 * Also required and fetched eagerly by the JPA default, so loading a row loads its EMPRESA
	 * too.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_EMPRESA", nullable = false)
	private EMPRESA empresa;

	/**
	 * Explicit no-argument constructor for JPA, required because declaring the id constructor
	 * removes the default one.
	 */
	public USUARIO_EMPRESA() {

	}

	/**
	 * Sets only the key; the flags keep their defaults and both links stay null.
	 */
	public USUARIO_EMPRESA(Long id_usuario_empresa) {
		this.id_usuario_empresa = id_usuario_empresa;
	}

	public Long getId_usuario_empresa() {
		return id_usuario_empresa;
	}

	public void setId_usuario_empresa(Long id_usuario_empresa) {
		this.id_usuario_empresa = id_usuario_empresa;
	}

	public USUARIO getUsuario() {
		return usuario;
	}

	public void setUsuario(USUARIO usuario) {
		this.usuario = usuario;
	}

	public EnSimNao getFl_ativo() {
		return fl_ativo;
	}

	public void setFl_ativo(EnSimNao fl_ativo) {
		this.fl_ativo = fl_ativo;
	}

	public EnSimNao getFl_empresapadrao() {
		return fl_empresapadrao;
	}

	public void setFl_empresapadrao(EnSimNao fl_empresapadrao) {
		this.fl_empresapadrao = fl_empresapadrao;
	}

	public EnSimNao getFl_mobile() {
		return fl_mobile;
	}

	public void setFl_mobile(EnSimNao fl_mobile) {
		this.fl_mobile = fl_mobile;
	}

	public EMPRESA getEmpresa() {
		return empresa;
	}

	public void setEmpresa(EMPRESA empresa) {
		this.empresa = empresa;
	}
}
