/*
 * Maps one ATENDIMENTO_HISTORICO_STATUS row, which ties an ATENDIMENTO to an ATENDIMENTO_STATUS
 * and a USUARIO and stamps it with the time the object was created. All three references are
 * required foreign keys. Only REFRESH cascades through them, so the referenced rows must already
 * be persisted before this row is saved. The class holds state through plain getters and setters
 * and has no logic of its own.
 */
package br.com.melvetro.db.map.atendimento;

import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.db.map.usuario.USUARIO;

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

/**
 * Ids come from the sequence seq_atendimento_historico_status one value per insert, because
 * allocationSize = 1 stops Hibernate from reserving a block of ids in memory; this fits a sequence
 * that steps by 1.
 */
@Entity
@SequenceGenerator(name = "seq_atendimento_historico_status_hibernate", sequenceName = "seq_atendimento_historico_status", allocationSize = 1, initialValue = 1)
@Table(name = "ATENDIMENTO_HISTORICO_STATUS")
public class ATENDIMENTO_HISTORICO_STATUS extends TenantConta implements Serializable {
	private static final long serialVersionUID = -4507796102403305285L;

	@Id
	@GeneratedValue(generator = "seq_atendimento_historico_status_hibernate")
	@Column(name = "ID_ATENDIMENTO_HISTORICO_STATUS")
	private Long id_atendimento_historico_status;

	/**
	 * optional = false and nullable = false make this link mandatory. With cascade REFRESH,
	 * refreshing this row also re-reads the ATENDIMENTO, but persist, merge and remove are not
	 * passed on. The two links below follow the same rules.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_ATENDIMENTO", nullable = false)
	private ATENDIMENTO atendimento;

	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_ATENDIMENTO_STATUS", nullable = false)
	private ATENDIMENTO_STATUS status;
	
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_USUARIO", nullable = false)
	private USUARIO usuario;
	
	/**
	 * The initializer stamps each new instance when it is constructed. The INSERT includes this
	 * column, so that Java value is what gets stored, and default now() in columnDefinition only
	 * matters for schema generation and for rows inserted outside this mapping.
	 */
	@Column(name = "DT_CADASTRO", nullable = false, columnDefinition="timestamp without time zone default now()")
	private Date dt_cadastro = Calendar.getInstance().getTime();

	public Long getId_atendimento_historico_status() {
		return id_atendimento_historico_status;
	}

	public void setId_atendimento_historico_status(Long id_atendimento_historico_status) {
		this.id_atendimento_historico_status = id_atendimento_historico_status;
	}

	public ATENDIMENTO getAtendimento() {
		return atendimento;
	}

	public void setAtendimento(ATENDIMENTO atendimento) {
		this.atendimento = atendimento;
	}

	public ATENDIMENTO_STATUS getStatus() {
		return status;
	}

	public void setStatus(ATENDIMENTO_STATUS status) {
		this.status = status;
	}

	public USUARIO getUsuario() {
		return usuario;
	}

	public void setUsuario(USUARIO usuario) {
		this.usuario = usuario;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}
}
