/*
 * Maps one SIS_CLI_SRVD_BD row: for a SIS_CLI_SERVIDOR and an EnTipoArquivoSgbd value, it holds an
 * active flag, a pool-active flag and four numeric pool settings. The unique constraint keeps at
 * most one row per server and type. The flags pass through SimNaoConverter into one-character
 * columns. Every column is mapped NOT NULL, so each field needs a value before the row is written.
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

@Entity
@Table(name = "SIS_CLI_SRVD_BD", uniqueConstraints = { @UniqueConstraint(columnNames = {
		"id_sis_cli_servidor", "fl_tipo" }, name = "unq_sis_cli_srvd_bd_tipo") })
public class SIS_CLI_SRVD_BD extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 4664224594585819058L;
	// The id has no generator, so callers assign it before persisting.
	@Id
	@Column(name = "ID_SIS_CLI_SRVD_BD")
	private Long id_sis_cli_srvd_bd;
	// ManyToOne fetching is eager by default, so loading this row also loads its SIS_CLI_SERVIDOR.
	@ManyToOne
	@JoinColumn(name = "ID_SIS_CLI_SERVIDOR", nullable = false)
	private SIS_CLI_SERVIDOR sistemaClienteServidor;
	// Stored as the enum constant's name in at most 10 characters, so renaming a constant leaves
	// stored rows that no longer map, and a constant name longer than 10 characters does not fit.
	@Enumerated(EnumType.STRING)
	@Column(name = "FL_TIPO", length = 10, nullable = false)
	private EnTipoArquivoSgbd fl_tipo;
	// New instances start as SIM, unlike fl_pool_ativo, which starts null and must be set before
	// the row is written.
	@Column(name = "FL_ATIVO", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_ativo = EnSimNao.SIM;
	@Column(name = "FL_POOL_ATIVO", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_pool_ativo;
	// The four pool numbers are stored as given, with no range check in this class, so any
	// ordering between nr_pool_minimo and nr_pool_maximo has to be kept by the caller.
	@Column(name = "NR_POOL_CLEAN_TIME_OUT", nullable = false)
	private Long nr_pool_clean_time_out;
	@Column(name = "NR_POOL_EXPIRE_TIME_OUT", nullable = false)
	private Long nr_pool_expire_time_out;
	@Column(name = "NR_POOL_MAXIMO", nullable = false)
	private Long nr_pool_maximo;
	@Column(name = "NR_POOL_MINIMO", nullable = false)
	private Long nr_pool_minimo;

	public Long getId_sis_cli_srvd_bd() {
		return id_sis_cli_srvd_bd;
	}

	public void setId_sis_cli_srvd_bd(Long id_sis_cli_srvd_bd) {
		this.id_sis_cli_srvd_bd = id_sis_cli_srvd_bd;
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

	public EnTipoArquivoSgbd getFl_tipo() {
		return fl_tipo;
	}

	public void setFl_tipo(EnTipoArquivoSgbd fl_tipo) {
		this.fl_tipo = fl_tipo;
	}
}
