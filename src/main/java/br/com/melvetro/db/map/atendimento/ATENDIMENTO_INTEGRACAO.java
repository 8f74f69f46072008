/*
 * Maps a link between two ATENDIMENTO rows, one as origem and one as destino, with its creation
 * time and an optional ID_MYSUITE number. No @Table is given, so the table name comes from the
 * entity name. Ids are drawn one at a time from seq_atendimento_integracao.
 */
package br.com.melvetro.db.map.atendimento;

import br.com.melvetro.db.map.tenant.TenantConta;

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

@Entity
@SequenceGenerator(name = "seq_atendimento_integracao_hibernate", sequenceName = "seq_atendimento_integracao", allocationSize = 1, initialValue = 1)
public class ATENDIMENTO_INTEGRACAO extends TenantConta implements Serializable {
	private static final long serialVersionUID = 1478447305606583322L;

	@Id
	@GeneratedValue(generator = "seq_atendimento_integracao_hibernate")
	@Column(name = "ID_ATENDIMENTO_INTEGRACAO")
	private Long id_atendimento_integracao;

	/**
	 * Both ends point at the same ATENDIMENTO type through separate columns. Both are required,
	 * and only REFRESH cascades, so origem and destino must already be persisted.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_ATENDIMENTO_ORIGEM", nullable = false)
	private ATENDIMENTO origem;

	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_ATENDIMENTO_DESTINO", nullable = false)
	private ATENDIMENTO destino;

	/**
	 * Set when the object is constructed; when a row is loaded from the database, the stored value
	 * replaces it.
	 */
	@Column(name = "DT_CADASTRO", nullable = false)
	private Date dt_cadastro = Calendar.getInstance().getTime();
	
	/**
	 * Nullable, so rows can be stored without this number.
	 */
	@Column(name = "ID_MYSUITE", nullable = true)
	private Long id_mysuite;

	public Long getId_atendimento_integracao() {
		return id_atendimento_integracao;
	}

	public void setId_atendimento_integracao(Long id_atendimento_integracao) {
		this.id_atendimento_integracao = id_atendimento_integracao;
	}

	public ATENDIMENTO getOrigem() {
		return origem;
	}

	public void setOrigem(ATENDIMENTO origem) {
		this.origem = origem;
	}

	public ATENDIMENTO getDestino() {
		return destino;
	}

	public void setDestino(ATENDIMENTO destino) {
		this.destino = destino;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public Long getId_mysuite() {
		return id_mysuite;
	}

	public void setId_mysuite(Long id_mysuite) {
		this.id_mysuite = id_mysuite;
	}
}
