/*
 * Maps one row of SC_NOTIFICA_SERVIDOR, linking one SC_NOTIFICA to one CLI_SERVIDOR and recording
 * two independent status enums, a status text, a stored JSON return and two timestamps. Many rows
 * may point to the same notification or the same server, one row per pairing. Both links are
 * mandatory and only refresh is cascaded, so the notification and the server must already be
 * persisted before a row is saved. The online and firebird values travel with the object in memory
 * but are never written to or read from the table.
 */
package br.com.melvetro.db.map.manutencaoCliente;

import br.com.melvetro.db.en.manutencaoCliente.converter.MCServidorStatusConverter;
import br.com.melvetro.db.en.manutencaoCliente.converter.MCServidorStatusProcessandoConverter;
import br.com.melvetro.db.en.manutencaoCliente.en.EnMCServidorStatus;
import br.com.melvetro.db.en.manutencaoCliente.en.EnMCServidorStatusProcessando;
import br.com.melvetro.db.map.favo.CLI_SERVIDOR;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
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
import javax.persistence.Transient;

@Entity
@SequenceGenerator(name = "seq_sc_notifica_servidor_hibernate", sequenceName = "seq_sc_notifica_servidor", allocationSize = 1, initialValue = 1)
@Table(name = "SC_NOTIFICA_SERVIDOR")
public class SC_NOTIFICA_SERVIDOR extends TenantConta implements Serializable {

	private static final long serialVersionUID = 5621634009673669365L;

	@Id
	@GeneratedValue(generator = "seq_sc_notifica_servidor_hibernate")
	@Column(name = "ID_NOTIFICA_SERVIDOR")
	private Long id_notifica_servidor;

	/**
	 * optional = false rejects a null link and lets the provider load it with an inner join;
	 * REFRESH means refreshing this row also reloads the linked entity, while persist, merge and
	 * remove do not pass through to it.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_NOTIFICA", nullable = false)
	private SC_NOTIFICA notifica;

	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_CLI_SERVIDOR", nullable = false)
	private CLI_SERVIDOR servidor;

	@Column(name = "DT_CADASTRO", nullable = true)
	private Date dt_cadastro = new Date();

	/**
	 * Starts as NAO_ENVIADO and is stored through MCServidorStatusConverter, independent of
	 * fl_status_processado, which has its own converter and default; changing one leaves the other
	 * as it was.
	 */
	@Column(name = "FL_STATUS", nullable = true)
	@Convert(converter = MCServidorStatusConverter.class)
	private EnMCServidorStatus fl_status = EnMCServidorStatus.NAO_ENVIADO;

	@Column(name = "DS_STATUS", nullable = true)
	private String ds_status;

	@Column(name = "FL_STATUS_PROCESSADO", nullable = true)
	@Convert(converter = MCServidorStatusProcessandoConverter.class)
	private EnMCServidorStatusProcessando fl_status_processado = EnMCServidorStatusProcessando.NAO_PROCESSADO;

	/**
	 * Set at construction and not updated by either status setter, so callers changing a status
	 * must set it themselves.
	 */
	@Column(name = "DT_STATUS", nullable = true)
	private Date dt_status = new Date();

	@Column(name = "DS_JSON_RETURN", nullable = true)
	private String ds_json_return;

	@Transient
	private String online;

	@Transient
	private String firebird;

	public Long getId_notifica_servidor() {
		return id_notifica_servidor;
	}

	public void setId_notifica_servidor(Long id_notifica_servidor) {
		this.id_notifica_servidor = id_notifica_servidor;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public Date getDt_status() {
		return dt_status;
	}

	public void setDt_status(Date dt_status) {
		this.dt_status = dt_status;
	}

	public String getDs_json_return() {
		return ds_json_return;
	}

	public void setDs_json_return(String ds_json_return) {
		this.ds_json_return = ds_json_return;
	}

	public EnMCServidorStatus getFl_status() {
		return fl_status;
	}

	public void setFl_status(EnMCServidorStatus fl_status) {
		this.fl_status = fl_status;
	}

	public String getDs_status() {
		return ds_status;
	}

	public void setDs_status(String ds_status) {
		this.ds_status = ds_status;
	}

	public EnMCServidorStatusProcessando getFl_status_processado() {
		return fl_status_processado;
	}

	public void setFl_status_processado(EnMCServidorStatusProcessando fl_status_processado) {
		this.fl_status_processado = fl_status_processado;
	}

	public SC_NOTIFICA getNotifica() {
		return notifica;
	}

	public void setNotifica(SC_NOTIFICA notifica) {
		this.notifica = notifica;
	}

	public CLI_SERVIDOR getServidor() {
		return servidor;
	}

	public void setServidor(CLI_SERVIDOR servidor) {
		this.servidor = servidor;
	}

	public String getFirebird() {
		return firebird;
	}

	public void setFirebird(String firebird) {
		this.firebird = firebird;
	}

	public String getOnline() {
		return online;
	}

	public void setOnline(String online) {
		this.online = online;
	}

}
