/*
 * Maps one CLI_SERVIDOR_KEY row: a key recorded for a client, with a required reason, optional
 * server JSON and an optional acceptance made of a date and the accepting PESSOA. It points back
 * to a CLI_SERVIDOR through clienteServidor, the owning side of that server's cliServidorKey list,
 * so this field alone decides the ID_CLI_SERVIDOR column. No field has an initial value, so the
 * caller must fill every non-null column before saving.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.map.BaseEntity;
import br.com.melvetro.db.map.pessoa.PESSOA;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@SequenceGenerator(name = "seq_cli_servidor_key_hibernate", sequenceName = "seq_cli_servidor_key", allocationSize = 1, initialValue = 1)
@Table(name = "CLI_SERVIDOR_KEY")
public class CLI_SERVIDOR_KEY extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -2314279823859547269L;

    /**
     * With allocationSize 1, Hibernate asks seq_cli_servidor_key for a new value on every insert
     * instead of reserving a block.
     */
    @Id
    @GeneratedValue(generator = "seq_cli_servidor_key_hibernate")
    @Column(name = "ID_CLI_SERVIDOR_KEY")
    private Long id_cli_servidor_key;

    /**
     * A plain one-character string with no converter, unlike CLI_SERVIDOR.fl_status, so any
     * one-character value is accepted here.
     */
    @Column(name = "FL_STATUS", length = 1, nullable = false)
    private String fl_status;

    @ManyToOne
    @JoinColumn(name = "ID_CLIENTE", nullable = false)
    private CLIENTE cliente;

    @Column(name = "DT_CADASTRO", nullable = false)
    private Date dt_cadastro;

    @Column(name = "DS_KEY", length = 50, nullable = false)
    private String ds_key;

    @Column(name = "DS_MOTIVO", length = 500, nullable = false)
    private String ds_motivo;

    @Column(name = "BL_SERVIDOR_JSON", nullable = true, columnDefinition = "text")
    private String bl_servidor_json;

    /**
     * dt_aceite and pessoa are both optional and are set independently; nothing here ties one to
     * the other.
     */
    @Column(name = "DT_ACEITE", nullable = true)
    private Date dt_aceite;

    @ManyToOne
    @JoinColumn(name = "ID_PESSOA_ACEITE", nullable = true)
    private PESSOA pessoa;

    /**
     * Nullable, so a key can be stored for a client without belonging to any server. When set, the
     * row shows up in that server's cliServidorKey list and is saved and deleted with the server
     * through its cascade.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CLI_SERVIDOR", nullable = true)
    private CLI_SERVIDOR clienteServidor;

    public Long getId_cli_servidor_key() {
	return id_cli_servidor_key;
    }

    public void setId_cli_servidor_key(Long id_cli_servidor_key) {
	this.id_cli_servidor_key = id_cli_servidor_key;
    }

    public String getFl_status() {
	return fl_status;
    }

    public void setFl_status(String fl_status) {
	this.fl_status = fl_status;
    }

    public CLIENTE getCliente() {
	return cliente;
    }

    public void setCliente(CLIENTE cliente) {
	this.cliente = cliente;
    }

    public Date getDt_cadastro() {
	return dt_cadastro;
    }

    public void setDt_cadastro(Date dt_cadastro) {
	this.dt_cadastro = dt_cadastro;
    }

    public String getDs_key() {
	return ds_key;
    }

    public void setDs_key(String ds_key) {
	this.ds_key = ds_key;
    }

    public String getDs_motivo() {
	return ds_motivo;
    }

    public void setDs_motivo(String ds_motivo) {
	this.ds_motivo = ds_motivo;
    }

    public String getBl_servidor_json() {
	return bl_servidor_json;
    }

    public void setBl_servidor_json(String bl_servidor_json) {
	this.bl_servidor_json = bl_servidor_json;
    }

    public PESSOA getPessoa() {
	return pessoa;
    }

    public void setPessoa(PESSOA pessoa) {
	this.pessoa = pessoa;
    }

    public CLI_SERVIDOR getClienteServidor() {
	return clienteServidor;
    }

    public void setClienteServidor(CLI_SERVIDOR clienteServidor) {
	this.clienteServidor = clienteServidor;
    }

    public Date getDt_aceite() {
	return dt_aceite;
    }

    public void setDt_aceite(Date data_aceite) {
	this.dt_aceite = data_aceite;
    }

}
