/*
 * Maps one chat service session to the CHAT_ATENDIMENTO table: the client user who opened it, the
 * user handling it once one is assigned, and when handling started and ended. Hibernate fills the
 * key from a sequence. The client's display name is computed on load by a subquery rather than
 * stored. CHAT_HISTORICO rows can point at a session, which ties messages to it.
 */
package br.com.melvetro.db.map.chat;

import br.com.melvetro.db.map.sistema.lista.FormulaPesquisa;
import br.com.melvetro.db.map.tenant.IChaveConta;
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

import org.hibernate.annotations.Formula;

/**
 * allocationSize=1 makes each insert fetch the next value of seq_chat_atendimento from the
 * database, with no block of ids reserved in memory.
 */
@Entity
@SequenceGenerator(name="seq_chat_atendimento_hibernate", sequenceName="seq_chat_atendimento", allocationSize=1, initialValue=1)
@Table(name="CHAT_ATENDIMENTO")
public class CHAT_ATENDIMENTO extends TenantConta implements Serializable, IChaveConta {

	private static final long serialVersionUID = 2100839566202124131L;

	@Id
	@GeneratedValue(generator="seq_chat_atendimento_hibernate")
	@Column(name="ID_CHAT_ATENDIMENTO")
	private Long id_chat_atendimento;

	/**
	 * JPA needs this no-argument constructor to build instances when it loads rows.
	 */
	public CHAT_ATENDIMENTO() {
		super();
	}
	
	/**
	 * Sets only the key and leaves every other field at its default, so the instance can stand for
	 * an existing row when it is used as a reference.
	 */
	public CHAT_ATENDIMENTO(Long id_chat_atendimento) {
		super();
		
		this.id_chat_atendimento = id_chat_atendimento;
	}

	/**
	 * Set to the moment the object is built; loading a row replaces it with the stored value.
	 */
	@Column(name="DT_CADASTRO", nullable=false)
	private Date dt_cadastro = Calendar.getInstance().getTime();

	/**
	 * Required: saving without a client fails, because optional=false and the join column is NOT
	 * NULL.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name="ID_USUARIO_CLIENTE", nullable=false)
	private USUARIO usuarioCliente;
	
	/**
	 * Optional, so it stays null until a user takes the session.
	 */
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name="ID_USUARIO_ATENDENDO", nullable=true)
	private USUARIO usuarioAtendendo;

	@Column(name="DT_INICIO_ATENDIMENTO", nullable=true)
	private Date dt_inicio_atendimento;
	
	@Column(name="DT_FIM_ATENDIMENTO", nullable=true)
	private Date dt_fim_atendimento;
	
		
	/**
	 * Read-only: Hibernate runs this subquery against the row's id_usuario_cliente on each load
	 * and never writes the value back. The FormulaPesquisa string is a separate exists condition
	 * for searches. It uses {alias} for the outer table and a trailing ? slot, and compares the
	 * upper-cased name after TRANSLATE.
	 */
	@Formula(value = "(select p.nm_fantasia from PESSOA p, USUARIO u where u.id_pessoa = p.id_pessoa and u.id_usuario = id_usuario_cliente)")
	@FormulaPesquisa(value="exists(select 1 from PESSOA p, USUARIO u where u.id_pessoa = p.id_pessoa and u.id_usuario = {alias}.id_usuario_cliente and TRANSLATE(upper(p.nm_fantasia), '\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
	private String cliente_nm_fantasia;
	
	@Column(name="ID_PK")
	private Long id_pk;
	
	

	public Long getId_chat_atendimento() {
		return id_chat_atendimento;
	}

	public void setId_chat_atendimento(Long id_chat_atendimento) {
		this.id_chat_atendimento = id_chat_atendimento;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	/**
	 * Returns the ID_PK column as loaded; this class has no setter for it.
	 */
	@Override
	public Long getId_pk() {
		return id_pk;
	}

	public Date getDt_inicio_atendimento() {
		return dt_inicio_atendimento;
	}

	public void setDt_inicio_atendimento(Date dt_inicio_atendimento) {
		this.dt_inicio_atendimento = dt_inicio_atendimento;
	}

	public Date getDt_fim_atendimento() {
		return dt_fim_atendimento;
	}

	public void setDt_fim_atendimento(Date dt_fim_atendimento) {
		this.dt_fim_atendimento = dt_fim_atendimento;
	}

	public USUARIO getUsuarioCliente() {
		return usuarioCliente;
	}

	public void setUsuarioCliente(USUARIO usuarioCliente) {
		this.usuarioCliente = usuarioCliente;
	}

	public USUARIO getUsuarioAtendendo() {
		return usuarioAtendendo;
	}

	public void setUsuarioAtendendo(USUARIO usuarioAtendendo) {
		this.usuarioAtendendo = usuarioAtendendo;
	}

	public String getCliente_nm_fantasia() {
		return cliente_nm_fantasia;
	}

	/**
	 * Changes only the in-memory copy; the next load recomputes the value from the formula.
	 */
	public void setCliente_nm_fantasia(String cliente_nm_fantasia) {
		this.cliente_nm_fantasia = cliente_nm_fantasia;
	}
	

}
