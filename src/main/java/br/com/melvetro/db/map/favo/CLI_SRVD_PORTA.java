/*
 * Maps one row of CLI_SRVD_PORTA: a port number on a CLI_SERVIDOR with its type, an active flag,
 * and compression and encryption settings. The provider reads the fields directly, and the
 * accessors only copy values. Port numbers are unique per server, so saving a second row with the
 * same server and number fails.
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

/**
 * Portas dos Servidores do Cliente
 *
 */
@Entity
@Table(name="CLI_SRVD_PORTA", uniqueConstraints=@UniqueConstraint(name="unq_cli_srvd_porta_numero", columnNames= {"id_cli_servidor","nr_numero"}))
public class CLI_SRVD_PORTA extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 3770904919891252698L;

	/**
	 * Id Controle
	 */
	@Id
	@Column(name="ID_CLI_SRVD_PORTA")
	private Long id_cli_srvd_porta;
	
	/**
	 * CLI_SERVIDOR
	 */
	@ManyToOne
	@JoinColumn(name="ID_CLI_SERVIDOR", nullable=false)
	private CLI_SERVIDOR clienteServidor;
	
	/**
	 * Tipo da porta
	 */
	@Enumerated(EnumType.STRING)
	@Column(name="FL_TIPO", length=15, nullable=false)
	private EnTipoPorta fl_tipo;
	
	// A new port starts active (SIM) from the initializer, and loaded rows take the stored flag,
	// written through SimNaoConverter as one character.
	@Column(name="FL_ATIVO", length=1, nullable=false)
	@Convert(converter=SimNaoConverter.class)
	private EnSimNao fl_ativo = EnSimNao.SIM;

	/**
	 * Porta do Servidor
	 */
	@Column(name="NR_NUMERO", nullable=false)
	private Long nr_numero;
	
	/**
	 * Compressao
	 */
	@Column(name="FL_COMPRESSAO", length=1, nullable=false)
	@Convert(converter=SimNaoConverter.class)
	private EnSimNao fl_compressao;
	
	/**
	 * Criptografia
	 */
	@Column(name="FL_CRIPTOGRAFIA", length=1, nullable=false)
	@Convert(converter=SimNaoConverter.class)
	private EnSimNao fl_criptografia;
	
	/**
	 * Chave de criptografia
	 */
	@Column(name="DS_KEY", length=50, nullable=false)
	private String ds_key;

	// The id has no generator, so it must be assigned before persisting.
	public Long getId_cli_srvd_porta() {
		return id_cli_srvd_porta;
	}

	public void setId_cli_srvd_porta(Long id_cli_srvd_porta) {
		this.id_cli_srvd_porta = id_cli_srvd_porta;
	}

	public CLI_SERVIDOR getClienteServidor() {
		return clienteServidor;
	}

	public void setClienteServidor(CLI_SERVIDOR clienteServidor) {
		this.clienteServidor = clienteServidor;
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

	// Must not repeat a number already used by the same server, as unq_cli_srvd_porta_numero
	// requires.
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

	// DS_KEY is not null, so some value must be set even when fl_criptografia is not SIM; values
	// over 50 characters fail at flush.
	public void setDs_key(String ds_key) {
		this.ds_key = ds_key;
	}

	public EnTipoPorta getFl_tipo() {
		return fl_tipo;
	}

	// Stored by enum constant name in a 15-character column, so renaming a constant of EnTipoPorta
	// breaks existing rows.
	public void setFl_tipo(EnTipoPorta fl_tipo) {
		this.fl_tipo = fl_tipo;
	}
}
