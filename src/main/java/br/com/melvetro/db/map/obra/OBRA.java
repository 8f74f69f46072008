/*
 * Maps one OBRA row that extends TenantEmpresa, naming a required PESSOA plus registration,
 * forecast and finish dates and a note; DIARIO_OBRA, OBRA_ADICIONAL and OBRA_REQUISICAO all
 * reference it. IDs come from seq_obra, one value per insert, and getId_pk exposes the stored
 * ID_PK column for IChaveConta.
 */
package br.com.melvetro.db.map.obra;

import br.com.melvetro.db.map.pessoa.PESSOA;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantEmpresa;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@SequenceGenerator(name = "seq_obra_hibernate", sequenceName = "seq_obra", allocationSize = 1, initialValue = 1)
@Table(name = "OBRA")
public class OBRA extends TenantEmpresa implements Serializable, IChaveConta {

	private static final long serialVersionUID = -8483950259976835536L;

	/**
	 * Seeds pessoa with a new PESSOA so getPessoa() never returns null on a fresh OBRA; since only
	 * refresh cascades on that reference, it must be replaced by a stored PESSOA before saving.
	 */
	public OBRA() {
		this.pessoa = new PESSOA();
	}

	public Long getId_obra() {
		return id_obra;
	}

	public void setId_obra(Long id_obra) {
		this.id_obra = id_obra;
	}

	public String getNm_obra() {
		return nm_obra;
	}

	public void setNm_obra(String nm_obra) {
		this.nm_obra = nm_obra;
	}

	public PESSOA getPessoa() {
		return pessoa;
	}

	public void setPessoa(PESSOA pessoa) {
		this.pessoa = pessoa;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public Date getDt_previsao() {
		return dt_previsao;
	}

	public void setDt_previsao(Date dt_previsao) {
		this.dt_previsao = dt_previsao;
	}

	public Date getDt_termino() {
		return dt_termino;
	}

	public void setDt_termino(Date dt_termino) {
		this.dt_termino = dt_termino;
	}

	public String getDs_observacao() {
		return ds_observacao;
	}

	public void setDs_observacao(String ds_observacao) {
		this.ds_observacao = ds_observacao;
	}

	@Id
	@Column(name = "ID_OBRA")
	@GeneratedValue(generator = "seq_obra_hibernate")
	private Long id_obra;
	@Column(name = "NM_OBRA", nullable = false)
	private String nm_obra;
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_PESSOA", nullable = false)
	private PESSOA pessoa;
	/**
	 * Defaults to the moment the object is built; for loaded rows the stored value overwrites it.
	 */
	@Column(name = "DT_CADASTRO", nullable = false)
	private Date dt_cadastro = Calendar.getInstance().getTime();
	/**
	 * Both optional dates are declared as SQL date columns, so only the calendar day is meant to
	 * be kept.
	 */
	@Column(name = "DT_PREVISAO", columnDefinition = "date", nullable = true)
	private Date dt_previsao;
	@Column(name = "DT_TERMINO", columnDefinition = "date", nullable = true)
	private Date dt_termino;
	@Column(name = "DS_OBSERVACAO", length = 1000, nullable = true)
	private String ds_observacao;
	/**
	 * There is no setter; with field access the provider fills this only when a row is loaded.
	 */
	@Column(name = "ID_PK")
	private Long id_pk;

	@Override
	public Long getId_pk() {
		return id_pk;
	}
}
