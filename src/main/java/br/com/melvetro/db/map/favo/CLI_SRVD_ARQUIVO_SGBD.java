/*
 * Maps one row of CLI_SRVD_ARQUIVO_SGBD: the settings needed to reach a database file on a
 * CLI_SERVIDOR, namely address, port, protocol, character set, page size, connection pool limits
 * and login. The provider reads and writes the fields directly, because @Id sits on a field. The
 * accessors only copy values with no checks, so not-null and length rules apply only when the row
 * is flushed. Per server, the table allows one row for each IP and port pair and one row for each
 * file type, so a second row repeating either combination fails at insert.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.favo.en.EnTipoArquivoSgbd;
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
 * Arquivos do SGBD do cliente
 *
 */
@Entity
@Table(name="CLI_SRVD_ARQUIVO_SGBD",
	uniqueConstraints= {
		@UniqueConstraint(name="unq_cli_srvd_arquivo_sgbd_porta", columnNames= {"id_cli_servidor","ds_ip_servidor","nr_porta"}),
		@UniqueConstraint(name="unq_cli_srvd_arquivo_sgbd_tipo",  columnNames= {"id_cli_servidor","fl_tipo"})
	})
public class CLI_SRVD_ARQUIVO_SGBD extends BaseEntity implements Serializable {

	// Fixed serial version: changing it makes instances serialized before the change fail to
	// deserialize with InvalidClassException.
	private static final long serialVersionUID = 7279105168364620330L;

	/**
	 * Id Controle
	 */
	@Id
	@Column(name="ID_CLI_SRVD_ARQUIVO_SGBD")
	private Long id_cli_srvd_arquivo_sgbd;
	
	/**
	 * CLI_SERVIDOR
	 */
	@ManyToOne
	@JoinColumn(name="ID_CLI_SERVIDOR", nullable=false)
	private CLI_SERVIDOR clienteServidor;
	
	/**
	 * Nome do arquivo
	 */
	@Column(name="NM_ARQUIVO", length=250, nullable=false)
	private String nm_arquivo;
	
	// Stored as the enum constant's name, so renaming a constant of EnTipoArquivoSgbd leaves
	// existing rows unreadable, and every name must fit in 10 characters. Together with the server
	// in unq_cli_srvd_arquivo_sgbd_tipo, it limits each server to one file of each type.
	@Enumerated(EnumType.STRING)
	@Column(name="FL_TIPO", length=10, nullable=false)
	private EnTipoArquivoSgbd fl_tipo;
	
	/**
	 * IP SGBD
	 */
	@Column(name="DS_IP_SERVIDOR", length=15, nullable=false)
	private String ds_ip_servidor = "127.0.0.1";
	
	/**
	 * Protocolo TCP/IP ou UDP
	 */
	@Column(name="DS_PROTOCOLO", length=15, nullable=false)
	private String ds_protocolo;
	
	/**
	 * Tabela de caracteres do banco 
	 */
	@Column(name="DS_CHAR_SET", length=15, nullable=false)
	private String ds_char_set;
	
	/**
	 * Tamanho padrao das paginas em KBytes
	 */
	@Column(name="NR_PAGE_SIZE", nullable=false)
	private Long nr_page_size;
	
	/**
	 * Se o pool estah ativo
	 */
	@Column(name="FL_POOL_ATIVO", length=1, nullable=false)
	@Convert(converter=SimNaoConverter.class)
	private EnSimNao fl_pool_ativo;
	
	/**
	 * Tempo de espera para a remocao de uma conexao
	 */
	@Column(name="NR_POOL_CLEAN_TIME_OUT", nullable=false)
	private Long nr_pool_clean_time_out;
	
	/**
	 * Tempo de permanencia inativa da conexao no pool de conexoes
	 */
	@Column(name="NR_POOL_EXPIRE_TIME_OUT", nullable=false)
	private Long nr_pool_expire_time_out;
	
	/**
	 * Maximo de conexoes no pool
	 */
	@Column(name="NR_POOL_MAXIMO", nullable=false)
	private Long nr_pool_maximo;
	
	/**
	 * Minimo de conexoes no pool
	 */
	@Column(name="NR_POOL_MINIMO", nullable=false)
	private Long nr_pool_minimo;
	
	/**
	 * Porta do Servidor
	 */
	@Column(name="NR_PORTA", nullable=false)
	private Long nr_porta;
	
	/**
	 * Usuario para conectar no banco
	 */
	@Column(name="NM_USUARIO", length=15, nullable=false)
	private String nm_usuario;

	/**
	 * Senha para conectar no banco
	 */
	@Column(name="DS_SENHA_USUARIO", length=15, nullable=false)
	private String ds_senha_usuario;

	// No generator is declared for this id, so the caller must assign a value before persisting.
	public Long getId_cli_srvd_arquivo_sgbd() {
		return id_cli_srvd_arquivo_sgbd;
	}

	public void setId_cli_srvd_arquivo_sgbd(Long id_cli_srvd_arquivo_sgbd) {
		this.id_cli_srvd_arquivo_sgbd = id_cli_srvd_arquivo_sgbd;
	}

	public CLI_SERVIDOR getClienteServidor() {
		return clienteServidor;
	}

	// This side holds ID_CLI_SERVIDOR, which is not null, so a server must be set before the row
	// is flushed.
	public void setClienteServidor(CLI_SERVIDOR clienteServidor) {
		this.clienteServidor = clienteServidor;
	}

	public String getNm_arquivo() {
		return nm_arquivo;
	}

	public void setNm_arquivo(String nm_arquivo) {
		this.nm_arquivo = nm_arquivo;
	}

	public String getDs_ip_servidor() {
		return ds_ip_servidor;
	}

	public void setDs_ip_servidor(String ds_ip_servidor) {
		this.ds_ip_servidor = ds_ip_servidor;
	}

	public String getDs_protocolo() {
		return ds_protocolo;
	}

	public void setDs_protocolo(String ds_protocolo) {
		this.ds_protocolo = ds_protocolo;
	}

	public String getDs_char_set() {
		return ds_char_set;
	}

	public void setDs_char_set(String ds_char_set) {
		this.ds_char_set = ds_char_set;
	}

	public Long getNr_page_size() {
		return nr_page_size;
	}

	public void setNr_page_size(Long nr_page_size) {
		this.nr_page_size = nr_page_size;
	}

	// Converted by SimNaoConverter into the one-character FL_POOL_ATIVO column, which is not null.
	public EnSimNao getFl_pool_ativo() {
		return fl_pool_ativo;
	}

	public void setFl_pool_ativo(EnSimNao fl_pool_ativo) {
		this.fl_pool_ativo = fl_pool_ativo;
	}

	public Long getNr_pool_clean_time_out() {
		return nr_pool_clean_time_out;
	}

	public void setNr_pool_clean_time_out(Long nr_pool_clean_time_out) {
		this.nr_pool_clean_time_out = nr_pool_clean_time_out;
	}

	public Long getNr_pool_expire_time_out() {
		return nr_pool_expire_time_out;
	}

	public void setNr_pool_expire_time_out(Long nr_pool_expire_time_out) {
		this.nr_pool_expire_time_out = nr_pool_expire_time_out;
	}

	// Stored as given; the maximum and minimum setters do not compare the two bounds.
	public Long getNr_pool_maximo() {
		return nr_pool_maximo;
	}

	public void setNr_pool_maximo(Long nr_pool_maximo) {
		this.nr_pool_maximo = nr_pool_maximo;
	}

	public Long getNr_pool_minimo() {
		return nr_pool_minimo;
	}

	public void setNr_pool_minimo(Long nr_pool_minimo) {
		this.nr_pool_minimo = nr_pool_minimo;
	}

	// Part of unq_cli_srvd_arquivo_sgbd_porta with the server and IP, so two files of one server
	// may share a port only on different IPs.
	public Long getNr_porta() {
		return nr_porta;
	}

	public void setNr_porta(Long nr_porta) {
		this.nr_porta = nr_porta;
	}

	public String getNm_usuario() {
		return nm_usuario;
	}

	public void setNm_usuario(String nm_usuario) {
		this.nm_usuario = nm_usuario;
	}

	// Limited to 15 characters by the column, like nm_usuario; a longer value fails at flush
	// rather than here.
	public String getDs_senha_usuario() {
		return ds_senha_usuario;
	}

	public void setDs_senha_usuario(String ds_senha_usuario) {
		this.ds_senha_usuario = ds_senha_usuario;
	}

	public EnTipoArquivoSgbd getFl_tipo() {
		return fl_tipo;
	}

	public void setFl_tipo(EnTipoArquivoSgbd fl_tipo) {
		this.fl_tipo = fl_tipo;
	}
}
