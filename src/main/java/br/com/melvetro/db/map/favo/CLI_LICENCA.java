/*
 * Persists a license record owned by a CLIENTE, holding type codes, validity dates, an optional
 * blocking date, the license content as bytes and/or JSON text, a person id, a level, and usage
 * and status flags. The class has only plain accessors, so nothing here ties the dates, status and
 * used flag to one another.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.en.EnStatus;
import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * The key is composite: the owning CLIENTE plus id_cli_licenca. id_cli_licenca has no generator,
 * so the caller must assign it. Only the pair must be unique, so the same number may appear under
 * different clients.
 */
@Entity
@Table(name = "CLI_LICENCA")
public class CLI_LICENCA extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 1386902528646884992L;
    
    @ManyToOne
    @JoinColumn(name = "ID_CLIENTE", nullable = false)
    @Id
    private CLIENTE cliente;
    
    @Id
    @Column(name = "ID_CLI_LICENCA")
    private Long id_cli_licenca;			// Id interno da licença
    
    @Column(name = "FL_TIPO", nullable = false)
    private Long fl_tipo = 0L;			// Tipo da licença
    
    @Column(name = "FL_TIPO_OBS", nullable = false)
    private Long fl_tipo_obs = 0L;		// Tipo da licença (observacional)
    
    /**
     * Declared not null but, unlike fl_tipo and fl_tipo_obs, given no Java default, so it must be
     * set before saving.
     */
    @Column(name = "FL_TIPO_KEY", nullable = false)
    private Long fl_tipo_key;				// Identificador da chave
    
    /**
     * Stored as the enum constant's name in a one-character column, so any constant written here
     * must have a one-character name; new records start at A.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "FL_STATUS", length = 1, nullable = false)
    private EnStatus fl_status = EnStatus.A;
    
    @Column(name = "DT_LIBERACAO", nullable = false)
    private Date dt_liberacao;			// Data de abertura da licença
    
    @Column(name = "DT_EXPIRA", nullable = false)
    private Date dt_expira;				// Data da expiração da licença
    
    @Column(name = "DT_BLOQUEIO", nullable = true)
    private Date dt_bloqueio;				// Data do bloqueio
    
    @Column(name = "BL_LICENCA_BIN", nullable = true)
    @Lob
    private byte[] bl_licenca_bin;
    
    @Column(name = "BL_LICENCA_JSON", nullable = true, columnDefinition = "text")
    private String bl_licenca_json;		// Informações da utilização da licença
    
    /**
     * A plain id column, not a relation, so no person entity is reachable from here.
     */
    @Column(name = "ID_PES_USUARIO", nullable = false)
    private Long id_pes_usuario;
    
    @Column(name = "FL_NIVEL", nullable = false)
    private Long fl_nivel = 0L;
    
    @Column(name = "FL_UTILIZADA", length = 1, nullable = false)
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_utilizada = EnSimNao.NAO;	// Informa se já foi utilizada
    
    public CLIENTE getCliente() {
	return cliente;
    }
    
    public void setCliente(CLIENTE cliente) {
	this.cliente = cliente;
    }
    
    public Long getId_cli_licenca() {
	return id_cli_licenca;
    }
    
    public void setId_cli_licenca(Long id_cli_licenca) {
	this.id_cli_licenca = id_cli_licenca;
    }
    
    public Long getFl_tipo() {
	return fl_tipo;
    }
    
    public void setFl_tipo(Long fl_tipo) {
	this.fl_tipo = fl_tipo;
    }
    
    public Long getFl_tipo_obs() {
	return fl_tipo_obs;
    }
    
    public void setFl_tipo_obs(Long fl_tipo_obs) {
	this.fl_tipo_obs = fl_tipo_obs;
    }
    
    public Long getFl_tipo_key() {
	return fl_tipo_key;
    }
    
    public void setFl_tipo_key(Long fl_tipo_key) {
	this.fl_tipo_key = fl_tipo_key;
    }
    
    public Date getDt_liberacao() {
	return dt_liberacao;
    }
    
    public void setDt_liberacao(Date dt_liberacao) {
	this.dt_liberacao = dt_liberacao;
    }
    
    public Date getDt_expira() {
	return dt_expira;
    }
    
    public void setDt_expira(Date dt_expira) {
	this.dt_expira = dt_expira;
    }
    
    public Date getDt_bloqueio() {
	return dt_bloqueio;
    }
    
    public void setDt_bloqueio(Date dt_bloqueio) {
	this.dt_bloqueio = dt_bloqueio;
    }
    
    /**
     * Returns the stored array itself, not a copy, so changes made by a caller show up in the
     * entity; the setter keeps the caller's array the same way.
     */
    public byte[] getBl_licenca_bin() {
	return bl_licenca_bin;
    }
    
    public void setBl_licenca_bin(byte[] bl_licenca_bin) {
	this.bl_licenca_bin = bl_licenca_bin;
    }
    
    public String getBl_licenca_json() {
	return bl_licenca_json;
    }
    
    public void setBl_licenca_json(String bl_licenca_json) {
	this.bl_licenca_json = bl_licenca_json;
    }
    
    public Long getId_pes_usuario() {
	return id_pes_usuario;
    }
    
    public void setId_pes_usuario(Long id_pes_usuario) {
	this.id_pes_usuario = id_pes_usuario;
    }
    
    public Long getFl_nivel() {
	return fl_nivel;
    }
    
    public void setFl_nivel(Long fl_nivel) {
	this.fl_nivel = fl_nivel;
    }
    
    public EnSimNao getFl_utilizada() {
	return fl_utilizada;
    }
    
    public void setFl_utilizada(EnSimNao fl_utilizada) {
	this.fl_utilizada = fl_utilizada;
    }
    
    public EnStatus getFl_status() {
	return fl_status;
    }
    
    public void setFl_status(EnStatus fl_status) {
	this.fl_status = fl_status;
    }
    
}
