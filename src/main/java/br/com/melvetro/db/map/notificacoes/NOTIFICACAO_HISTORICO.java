/*
 * Maps one NOTIFICACAO_HISTORICO row tied to a USUARIO, identified by a generated id and also by
 * the unique string id_notificacao_favo. A row starts with dt_envio set to the time of
 * construction and fl_ativo set to SIM. dt_recebido, dt_leitura and dt_excluido stay null until a
 * caller sets them, since nothing in this class fills them in. The message text, the type and the
 * user have no default and are declared non-nullable, so they must be set before the entity is
 * saved.
 */
package br.com.melvetro.db.map.notificacoes;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.notificacoes.converter.TipoNotificacaoConverter;
import br.com.melvetro.db.en.notificacoes.en.EnTipoNotificacao;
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
 * The unique constraint allows each id_notificacao_favo value at most once, so saving a second row
 * with the same value fails at flush with a constraint violation instead of updating the first
 * row.
 */
@Entity
@SequenceGenerator(name = "seq_notificacao_historico_hibernate", sequenceName = "seq_notificacao_historico", allocationSize = 1, initialValue = 1)
@Table(name = "NOTIFICACAO_HISTORICO", uniqueConstraints = { @UniqueConstraint(name = "unq_notificacao", columnNames = { "id_notificacao_favo" }), })
public class NOTIFICACAO_HISTORICO extends TenantConta implements Serializable {

	private static final long serialVersionUID = 6292247151919222756L;


	@Id 
	@GeneratedValue(generator = "seq_notificacao_historico_hibernate")
	@Column(name="ID_NOTIFICACAO_HISTORICO")
	private Long id_notificacao_historico;

	@Column(name = "ID_NOTIFICACAO_FAVO", nullable = false)
	private String id_notificacao_favo;

    @Column(name = "ID_REGISTRO_ORIGEM", nullable = true)
	private Long id_registro_origem;

	// Calendar.getInstance().getTime() gives the current moment, like new Date(); the column is
	// declared not nullable, so a null passed to setDt_envio is rejected when the schema follows
	// this mapping.
	@Column(name = "DT_ENVIO", nullable = false)
	private Date dt_envio = Calendar.getInstance().getTime();
	
	@Column(name = "DT_RECEBIDO", nullable = true)
	private Date dt_recebido;
	
	@Column(name = "DT_LEITURA", nullable = true)
	private Date dt_leitura;
		
	@Column(name = "DT_EXCLUIDO", nullable = true)
	private Date dt_excluido;
	
	// optional = false and nullable = false require a user on every row; only refresh is cascaded,
	// so the user must already exist in the database.
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_USUARIO", nullable = false)
	private USUARIO usuario;

	@Column(name = "DS_MENSAGEM", nullable = false,columnDefinition = "text")
	private String ds_mensagem;
	
	// Unlike fl_ativo, this has no default, so a row built without calling setFl_tipo_notificacao
	// carries null in a non-nullable column.
	@Column(name = "FL_TIPO_NOTIFICACAO", nullable = false)
	@Convert(converter = TipoNotificacaoConverter.class)
	private EnTipoNotificacao fl_tipo_notificacao;

    @Column(name = "ID_REGISTRO_TITULO", nullable = true)
	private String id_registro_titulo;
	
    // Stored as a single character through SimNaoConverter; setDt_excluido does not change it, and
    // neither field is derived from the other.
    @Column(name = "FL_ATIVO", length=1, nullable = false)
    @Convert(converter = SimNaoConverter.class)	
    private EnSimNao fl_ativo = EnSimNao.SIM;

    @Column(name = "DS_COR", length=20, nullable = true)
    private String ds_cor;

	public Long getId_notificacao_historico() {
		return id_notificacao_historico;
	}

	public void setId_notificacao_historico(Long id_notificacao_historico) {
		this.id_notificacao_historico = id_notificacao_historico;
	}

	public String getId_notificacao_favo() {
		return id_notificacao_favo;
	}

	public void setId_notificacao_favo(String id_notificacao_favo) {
		this.id_notificacao_favo = id_notificacao_favo;
	}

	public Date getDt_envio() {
		return dt_envio;
	}

	public void setDt_envio(Date dt_envio) {
		this.dt_envio = dt_envio;
	}

	public Date getDt_recebido() {
		return dt_recebido;
	}

	public void setDt_recebido(Date dt_recebido) {
		this.dt_recebido = dt_recebido;
	}

	public Date getDt_leitura() {
		return dt_leitura;
	}

	public void setDt_leitura(Date dt_leitura) {
		this.dt_leitura = dt_leitura;
	}

	public Date getDt_excluido() {
		return dt_excluido;
	}

	public void setDt_excluido(Date dt_excluido) {
		this.dt_excluido = dt_excluido;
	}

	public USUARIO getUsuario() {
		return usuario;
	}

	public void setUsuario(USUARIO usuario) {
		this.usuario = usuario;
	}

	public String getDs_mensagem() {
		return ds_mensagem;
	}

	public void setDs_mensagem(String ds_mensagem) {
		this.ds_mensagem = ds_mensagem;
	}

	public EnTipoNotificacao getFl_tipo_notificacao() {
		return fl_tipo_notificacao;
	}

	public void setFl_tipo_notificacao(EnTipoNotificacao fl_tipo_notificacao) {
		this.fl_tipo_notificacao = fl_tipo_notificacao;
	}

	public Long getId_registro_origem() {
		return id_registro_origem;
	}

	public void setId_registro_origem(Long id_registro_origem) {
		this.id_registro_origem = id_registro_origem;
	}

	public String getId_registro_titulo() {
		return id_registro_titulo;
	}

	public void setId_registro_titulo(String id_registro_titulo) {
		this.id_registro_titulo = id_registro_titulo;
	}

	public EnSimNao getFl_ativo() {
		return fl_ativo;
	}

	public void setFl_ativo(EnSimNao fl_ativo) {
		this.fl_ativo = fl_ativo;
	}

	public String getDs_cor() {
		return ds_cor;
	}

	public void setDs_cor(String ds_cor) {
		this.ds_cor = ds_cor;
	}

	

}
