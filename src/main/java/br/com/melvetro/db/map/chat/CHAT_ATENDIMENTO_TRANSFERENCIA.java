/*
 * Records a handover between two users as a row of CHAT_ATENDIMENTO_TRANSFERENCIA: the user it
 * came from, the user it went to, and when it was recorded. Both users are required, and the key
 * comes from this table's own sequence. In this mapping the row holds no reference to a
 * CHAT_ATENDIMENTO.
 */
package br.com.melvetro.db.map.chat;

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

@Entity
@SequenceGenerator(name="seq_chat_atendimento_transferencia_hibernate", sequenceName="seq_chat_atendimento_transferencia", allocationSize=1, initialValue=1)
@Table(name="CHAT_ATENDIMENTO_TRANSFERENCIA")
public class CHAT_ATENDIMENTO_TRANSFERENCIA extends TenantConta implements Serializable  {

	private static final long serialVersionUID = -6030942914559124346L;

	/**
	 * The key is drawn from seq_chat_atendimento_transferencia one value per insert, because
	 * allocationSize=1.
	 */
	@Id
	@GeneratedValue(generator="seq_chat_atendimento_transferencia_hibernate")
	@Column(name="ID_CHAT_ATENDIMENTO_TRANSFERENCIA")
	private Long id_chat_atendimento_transferencia;

	/**
	 * Defaults to the time the object is created, so a new transfer gets a timestamp without
	 * setting one.
	 */
	@Column(name="DT_CADASTRO", nullable=false)
	private Date dt_cadastro = Calendar.getInstance().getTime();

	/**
	 * Both ends are required, since optional=false and the columns are NOT NULL. Cascade covers
	 * only REFRESH, so both users must already be persisted.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name="ID_USUARIO_ORIGEM", nullable=false)
	private USUARIO usuarioOrigem;
	
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name="ID_USUARIO_DESTINO", nullable=false)
	private USUARIO usuarioDestino;
	
	/**
	 * JPA calls this no-argument constructor when it loads a row.
	 */
	public CHAT_ATENDIMENTO_TRANSFERENCIA() {
		super();
	}

	public Long getId_chat_atendimento_transferencia() {
		return id_chat_atendimento_transferencia;
	}

	public void setId_chat_atendimento_transferencia(Long id_chat_atendimento_transferencia) {
		this.id_chat_atendimento_transferencia = id_chat_atendimento_transferencia;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public USUARIO getUsuarioOrigem() {
		return usuarioOrigem;
	}

	public void setUsuarioOrigem(USUARIO usuarioOrigem) {
		this.usuarioOrigem = usuarioOrigem;
	}

	public USUARIO getUsuarioDestino() {
		return usuarioDestino;
	}

	public void setUsuarioDestino(USUARIO usuarioDestino) {
		this.usuarioDestino = usuarioDestino;
	}

}
