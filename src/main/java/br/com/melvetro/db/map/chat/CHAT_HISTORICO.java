/*
 * Stores each chat message as a CHAT_HISTORICO row: its text, sender, send time, type and an
 * optional attachment link. A message can point at a group, a service session, or neither, through
 * two optional references. The string id_chat_favo is unique across the table, so a message with
 * the same id cannot be saved twice.
 */
package br.com.melvetro.db.map.chat;

import br.com.melvetro.db.en.chat.converter.TipoMensagemChatConverter;
import br.com.melvetro.db.en.chat.en.EnTipoMensagemChat;
import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.db.map.usuario.USUARIO;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * The unique constraint on id_chat_favo makes a second insert with an existing value fail at the
 * database with a constraint violation.
 */
@Entity
@SequenceGenerator(name="seq_chat_historico_hibernate", sequenceName="seq_chat_historico", allocationSize=1, initialValue=1)
@Table(name="CHAT_HISTORICO",uniqueConstraints = @UniqueConstraint(name = "unq_chat", columnNames = { "id_chat_favo" }))
public class CHAT_HISTORICO extends TenantConta implements Serializable {

	private static final long serialVersionUID = -4835808688368062990L;

	@Id
	@GeneratedValue(generator="seq_chat_historico_hibernate")
	@Column(name="ID_CHAT_HISTORICO")
	private Long id_chat_historico;

	// Required string identifier for the message; it is the column the unique constraint covers.
	@Column(name="ID_CHAT_FAVO", nullable=false)
	private String id_chat_favo;

	// Both Java and the column definition supply a default. The object gets the construction time,
	// and the definition adds a database default of now() for inserts that omit the column.
	@Column(name="DT_CADASTRO", nullable=false, columnDefinition = "timestamp without time zone default now()")
	private Date dt_cadastro = Calendar.getInstance().getTime();

	// Has no default and is NOT NULL, so callers must set it before saving.
	@Column(name="DT_ENVIO", nullable=false)
	private Date dt_envio;

	// The sender is required and must already exist; only REFRESH cascades.
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name="ID_USUARIO_ORIGEM", nullable=false)
	private USUARIO usuarioOrigem;
	
	// Nullable. Together with atendimento, the mapping does not enforce which of the two is set.
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name="ID_CHAT_GRUPO", nullable=true)
	private CHAT_GRUPO grupo;

	// Optional link to the service session the message was sent in.
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name="ID_CHAT_ATENDIMENTO", nullable=true)
	private CHAT_ATENDIMENTO atendimento;

	
	
	// Mapped as text, so message length is not bounded by the column.
	@Column(name="DS_MENSAGEM", nullable=false, columnDefinition = "text")
	private String ds_mensagem;

	// Optional numeric id, null when absent.
	@Column(name="ID_MYSUITE", nullable=true)
	private Long id_mysuite;

	// The converter turns the enum into the stored value and back. The columnDefinition makes the
	// column a bigint with default 1, so length=1 has no effect on it. New objects start as
	// MENSAGEM.
	@Column(name="FL_TIPO_MENSAGEM", length=1, nullable=false, columnDefinition="bigint default 1")
	@Convert(converter = TipoMensagemChatConverter.class)
	private EnTipoMensagemChat fl_tipo_mensagem = EnTipoMensagemChat.MENSAGEM;
	
	// Nullable text column, since no nullable flag is given.
	@Column(name="URL_ANEXO_WHATSAPP", columnDefinition = "text")
	private String url_anexo_whatsapp;
	
	// Optional text, null unless set.
	@Column(name="DS_MENSAGEM_EXCLUIDA", nullable=true, columnDefinition = "text")
	private String ds_mensagem_excluida;
	
	public Long getId_chat_historico() {
		return id_chat_historico;
	}
	public void setId_chat_historico(Long id_chat_historico) {
		this.id_chat_historico = id_chat_historico;
	}
	public Date getDt_envio() {
		return dt_envio;
	}
	public void setDt_envio(Date dt_envio) {
		this.dt_envio = dt_envio;
	}
	public USUARIO getUsuarioOrigem() {
		return usuarioOrigem;
	}
	public void setUsuarioOrigem(USUARIO usuarioOrigem) {
		this.usuarioOrigem = usuarioOrigem;
	}
	public String getDs_mensagem() {
		return ds_mensagem;
	}
	public void setDs_mensagem(String ds_mensagem) {
		this.ds_mensagem = ds_mensagem;
	}

	public String getId_chat_favo() {
		return id_chat_favo;
	}
	public void setId_chat_favo(String id_chat_favo) {
		this.id_chat_favo = id_chat_favo;
	}
	public Long getId_mysuite() {
		return id_mysuite;
	}
	public void setId_mysuite(Long id_mysuite) {
		this.id_mysuite = id_mysuite;
	}
	public CHAT_GRUPO getGrupo() {
		return grupo;
	}
	public void setGrupo(CHAT_GRUPO grupo) {
		this.grupo = grupo;
	}
	public EnTipoMensagemChat getFl_tipo_mensagem() {
		return fl_tipo_mensagem;
	}
	public void setFl_tipo_mensagem(EnTipoMensagemChat fl_tipo_mensagem) {
		this.fl_tipo_mensagem = fl_tipo_mensagem;
	}
	
	public CHAT_ATENDIMENTO getAtendimento() {
		return atendimento;
	}
	public void setAtendimento(CHAT_ATENDIMENTO atendimento) {
		this.atendimento = atendimento;
	}
	public Date getDt_cadastro() {
		return dt_cadastro;
	}
	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public String getUrl_anexo_whatsapp() {
		return url_anexo_whatsapp;
	}
	public void setUrl_anexo_whatsapp(String url_anexo_whatsapp) {
		this.url_anexo_whatsapp = url_anexo_whatsapp;
	}
	
	public String getDs_mensagem_excluida() {
		return ds_mensagem_excluida;
	}

	public void setDs_mensagem_excluida(String ds_mensagem_excluida) {
		this.ds_mensagem_excluida = ds_mensagem_excluida;
	}

	
}
