/*
 * Records one update run of a VERSAO for a CLIENTE, and optionally for a CLI_SERVIDOR, with its
 * status, start time, status-change time, end time, error text and a flag. Ids come from
 * seq_versao_cli_atualizacao, one value per insert. A new record starts in status INICIO, with
 * start and status times set when it is built and no end time. Callers move status and dates
 * forward through the setters, since nothing in this class links them.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.favo.converter.StatusVersaoConverter;
import br.com.melvetro.db.en.favo.en.EnStatusVersao;
import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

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
@SequenceGenerator(name = "seq_versao_cli_atualizacao_hibernate", sequenceName = "seq_versao_cli_atualizacao", allocationSize = 1, initialValue = 1)
@Table(name = "VERSAO_CLI_ATUALIZACAO")
public class VERSAO_CLI_ATUALIZACAO extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 7589955630963478669L;

	@Id
	@GeneratedValue(generator = "seq_versao_cli_atualizacao_hibernate")
	@Column(name = "ID_VERSAO_CLI_ATUALIZACAO")
	private Long id_versao_cli_atualizacao;

	@ManyToOne
	@JoinColumn(name = "ID_VERSAO", nullable = false)
	private VERSAO versao;

	@ManyToOne
	@JoinColumn(name = "ID_CLIENTE", nullable = false)
	private CLIENTE cliente;

	/**
	 * Nullable, so a record may be saved with only versao and cliente set.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_CLI_SERVIDOR", nullable = true)
	private CLI_SERVIDOR clienteServidor;

	/**
	 * Stored in a one-character column through StatusVersaoConverter, so each code the converter
	 * writes must fit that length.
	 */
	@Column(name = "FL_STATUS", length = 1, nullable = false)
	@Convert(converter = StatusVersaoConverter.class)
	private EnStatusVersao fl_status = EnStatusVersao.INICIO;

	/**
	 * dt_status and dt_inicio each come from their own Calendar call, so on a new instance they
	 * can differ by a few milliseconds; neither changes on its own when fl_status or dt_fim is
	 * set.
	 */
	@Column(name = "DT_STATUS", nullable = false)
	private Date dt_status = Calendar.getInstance().getTime();

	@Column(name = "DT_INICIO", nullable = false)
	private Date dt_inicio = Calendar.getInstance().getTime();

	/**
	 * Null on a new instance; only the setter fills it.
	 */
	@Column(name = "DT_FIM", nullable = true)
	private Date dt_fim;

	/**
	 * Text column with no length limit from the mapping; null when no error was recorded.
	 */
	@Column(name = "DS_ERRO", nullable = true, columnDefinition = "text")
	private String ds_erro;
	
	/**
	 * Defaults to NAO in a NOT NULL one-character column.
	 */
	@Column(name = "FL_VOLTOU_BASE", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_voltou_base = EnSimNao.NAO;
	
	public Long getId_versao_cli_atualizacao() {
		return id_versao_cli_atualizacao;
	}

	public void setId_versao_cli_atualizacao(Long id_versao_cli_atualizacao) {
		this.id_versao_cli_atualizacao = id_versao_cli_atualizacao;
	}

	public VERSAO getVersao() {
		return versao;
	}

	public void setVersao(VERSAO versao) {
		this.versao = versao;
	}

	public CLIENTE getCliente() {
		return cliente;
	}

	public void setCliente(CLIENTE cliente) {
		this.cliente = cliente;
	}

	public CLI_SERVIDOR getClienteServidor() {
		return clienteServidor;
	}

	public void setClienteServidor(CLI_SERVIDOR clienteServidor) {
		this.clienteServidor = clienteServidor;
	}

	public EnStatusVersao getFl_status() {
		return fl_status;
	}

	public void setFl_status(EnStatusVersao fl_status) {
		this.fl_status = fl_status;
	}

	public Date getDt_inicio() {
		return dt_inicio;
	}

	public void setDt_inicio(Date dt_inicio) {
		this.dt_inicio = dt_inicio;
	}

	public Date getDt_fim() {
		return dt_fim;
	}

	public void setDt_fim(Date dt_fim) {
		this.dt_fim = dt_fim;
	}

	public String getDs_erro() {
		return ds_erro;
	}

	public void setDs_erro(String ds_erro) {
		this.ds_erro = ds_erro;
	}

	public EnSimNao getFl_voltou_base() {
		return fl_voltou_base;
	}

	public void setFl_voltou_base(EnSimNao fl_voltou_base) {
		this.fl_voltou_base = fl_voltou_base;
	}

	public Date getDt_status() {
		return dt_status;
	}

	public void setDt_status(Date dt_status) {
		this.dt_status = dt_status;
	}
	
}
