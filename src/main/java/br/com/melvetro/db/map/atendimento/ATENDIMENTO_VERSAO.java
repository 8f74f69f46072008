/*
 * JPA entity that pairs one ATENDIMENTO with one VERSAO, scoped through TenantConta. The two
 * required many-to-one links are both marked @Id, so together they form the row's identity, and a
 * given pair can be stored only once. Besides the link it records only a creation timestamp, and
 * only REFRESH cascades to either side.
 */
package br.com.melvetro.db.map.atendimento;

import br.com.melvetro.db.map.favo.VERSAO;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table (name = "ATENDIMENTO_VERSAO")
public class ATENDIMENTO_VERSAO extends TenantConta implements Serializable {
	/**
	 * 2913585372021792898
	 */
	private static final long serialVersionUID = 2913585372021792898L;
	// There is no generated id, so both atendimento and versao must be set before persisting, and
	// both must already be persisted rows.
	@Id
	@ManyToOne (optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn (name = "ID_ATENDIMENTO", nullable = false)
	private ATENDIMENTO atendimento;
	@Id
	@ManyToOne (optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn (name = "ID_VERSAO", nullable = false)
	private VERSAO versao;
	// Defaults to when the object was built; loading a row overwrites it with the stored date.
	@Column (name = "DT_CADASTRO", nullable = false)
	private Date dt_cadastro = Calendar.getInstance().getTime();

	public ATENDIMENTO getAtendimento(){
		return atendimento;
	}

	public void setAtendimento(final ATENDIMENTO atendimento){
		this.atendimento = atendimento;
	}

	public VERSAO getVersao(){
		return versao;
	}

	public void setVersao(final VERSAO versao){
		this.versao = versao;
	}

	public Date getDt_cadastro(){
		return dt_cadastro;
	}

	public void setDt_cadastro(final Date dt_cadastro){
		this.dt_cadastro = dt_cadastro;
	}
}
