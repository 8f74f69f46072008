/*
 * Maps a SIS_CLI_SRVD_SERVICO row that holds nm_servico, ds_titulo, nm_usuario and
 * ds_senha_usuario strings for a SIS_CLI_SERVIDOR. The server relation itself is the primary key,
 * so there is at most one row per server. The two constraints make nm_servico and ds_titulo each
 * unique across the whole table, not per server.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "SIS_CLI_SRVD_SERVICO", uniqueConstraints = { @UniqueConstraint(columnNames = "nm_servico", name = "unq_sis_cli_srvd_servico_nome"),
		@UniqueConstraint(columnNames = "ds_titulo", name = "unq_sis_cli_srvd_servico_titulo") })
public class SIS_CLI_SRVD_SERVICO extends BaseEntity implements Serializable {

	private static final long serialVersionUID = -3095531204215599732L;
	// The ID_SIS_CLI_SERVIDOR foreign key doubles as the key, so the id comes from the linked
	// SIS_CLI_SERVIDOR. setSistemaClienteServidor therefore changes the row's identity and has to
	// be called before persisting, not afterwards.
	@ManyToOne
	@JoinColumn(name = "ID_SIS_CLI_SERVIDOR", nullable = false)
	@Id
	private SIS_CLI_SERVIDOR sistemaClienteServidor;
	@Column(name = "NM_SERVICO", length = 100, nullable = false)
	private String nm_servico;
	@Column(name = "DS_TITULO", length = 100, nullable = false)
	private String ds_titulo;
	// nm_usuario and ds_senha_usuario are each limited to 15 characters and are required.
	@Column(name = "NM_USUARIO", length = 15, nullable = false)
	private String nm_usuario;
	@Column(name = "DS_SENHA_USUARIO", length = 15, nullable = false)
	private String ds_senha_usuario;

	public SIS_CLI_SERVIDOR getSistemaClienteServidor() {
		return sistemaClienteServidor;
	}

	public void setSistemaClienteServidor(SIS_CLI_SERVIDOR sistemaClienteServidor) {
		this.sistemaClienteServidor = sistemaClienteServidor;
	}

	public String getNm_servico() {
		return nm_servico;
	}

	public void setNm_servico(String nm_servico) {
		this.nm_servico = nm_servico;
	}

	public String getDs_titulo() {
		return ds_titulo;
	}

	public void setDs_titulo(String ds_titulo) {
		this.ds_titulo = ds_titulo;
	}

	public String getNm_usuario() {
		return nm_usuario;
	}

	public void setNm_usuario(String nm_usuario) {
		this.nm_usuario = nm_usuario;
	}

	public String getDs_senha_usuario() {
		return ds_senha_usuario;
	}

	public void setDs_senha_usuario(String ds_senha_usuario) {
		this.ds_senha_usuario = ds_senha_usuario;
	}
}
