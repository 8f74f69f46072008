/*
 * Maps a SIS_CLI_SRVD_PORTA row: a port number attached to a SIS_CLI_SERVIDOR, with an EnTipoPorta
 * type, active, compression and encryption flags, and a ds_key string. The constraint keeps
 * nr_numero unique per server, so port 8080 can appear under two servers but only once under each.
 * All columns are mapped NOT NULL, and only fl_ativo has a default.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.favo.en.EnTipoPorta;
import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "SIS_CLI_SRVD_PORTA", uniqueConstraints = { @UniqueConstraint(columnNames = {
		"id_sis_cli_servidor", "nr_numero" }, name = "unq_sis_cli_srvd_porta_numero") })
public class SIS_CLI_SRVD_PORTA extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 2375452174952118135L;
	// The id has no generator and must be assigned before persisting.
	@Id
	@Column(name = "ID_SIS_CLI_SRVD_PORTA")
	private Long id_sis_cli_srvd_porta;
	@ManyToOne
	@JoinColumn(name = "ID_SIS_CLI_SERVIDOR", nullable = false)
	private SIS_CLI_SERVIDOR sistemaClienteServidor;
	// The type is saved as the constant name in up to 15 characters, so renaming a constant leaves
	// stored rows that no longer map.
	@Enumerated(EnumType.STRING)
	@Column(name = "FL_TIPO", length = 15, nullable = false)
	private EnTipoPorta fl_tipo;
	// New instances start as SIM; fl_compressao and fl_criptografia start null and need values
	// before the row is written.
	@Column(name = "FL_ATIVO", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_ativo = EnSimNao.SIM;
	// Kept as a Long with no range check in this class; the unique constraint pairs it with the
	// server column.
	@Column(name = "NR_NUMERO", nullable = false)
	private Long nr_numero;
	@Column(name = "FL_COMPRESSAO", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_compressao;
	@Column(name = "FL_CRIPTOGRAFIA", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_criptografia;
	// The column is mapped NOT NULL whatever fl_criptografia holds, so every row needs a value
	// here, up to 50 characters.
	@Column(name = "DS_KEY", length = 50, nullable = false)
	private String ds_key;

	public Long getId_sis_cli_srvd_porta() {
		return id_sis_cli_srvd_porta;
	}

	public void setId_sis_cli_srvd_porta(Long id_sis_cli_srvd_porta) {
		this.id_sis_cli_srvd_porta = id_sis_cli_srvd_porta;
	}

	public SIS_CLI_SERVIDOR getSistemaClienteServidor() {
		return sistemaClienteServidor;
	}

	public void setSistemaClienteServidor(SIS_CLI_SERVIDOR sistemaClienteServidor) {
		this.sistemaClienteServidor = sistemaClienteServidor;
	}

	public EnSimNao getFl_ativo() {
		return fl_ativo;
	}

	public void setFl_ativo(EnSimNao fl_ativo) {
		this.fl_ativo = fl_ativo;
	}

	public Long getNr_numero() {
		return nr_numero;
	}

	public void setNr_numero(Long nr_numero) {
		this.nr_numero = nr_numero;
	}

	public EnSimNao getFl_compressao() {
		return fl_compressao;
	}

	public void setFl_compressao(EnSimNao fl_compressao) {
		this.fl_compressao = fl_compressao;
	}

	public EnSimNao getFl_criptografia() {
		return fl_criptografia;
	}

	public void setFl_criptografia(EnSimNao fl_criptografia) {
		this.fl_criptografia = fl_criptografia;
	}

	public String getDs_key() {
		return ds_key;
	}

	public void setDs_key(String ds_key) {
		this.ds_key = ds_key;
	}

	public EnTipoPorta getFl_tipo() {
		return fl_tipo;
	}

	public void setFl_tipo(EnTipoPorta fl_tipo) {
		this.fl_tipo = fl_tipo;
	}
}
