/*
 * Read-only entity backed by a Hibernate subselect, with one row for each active agenda event per
 * agenda it is shared to. The rows come from joining the event, its share link, the agenda, the
 * agenda account and the owning user, plus the optional person, event type and attendance. Each
 * field maps to one column of that select. isConcluido and isAtrasado work out the event's status
 * from fl_concluido and dt_inicial.
 */
package br.com.melvetro.db.map.agenda;

import br.com.melvetro.db.en.agenda.converter.ConfirmacaoAgendamentoConverter;
import br.com.melvetro.db.en.agenda.converter.TipoAgendaConverter;
import br.com.melvetro.db.en.agenda.converter.VisibilidadeConverter;
import br.com.melvetro.db.en.agenda.en.EnConfirmacaoAgendamento;
import br.com.melvetro.db.en.agenda.en.EnTipoAgenda;
import br.com.melvetro.db.en.agenda.en.EnVisibilidade;
import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.atendimento.ATENDIMENTO;
import br.com.melvetro.db.map.funilVenda.FUNIL_VENDA_NEGOCIO;
import br.com.melvetro.db.map.pessoa.PESSOA;
import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.db.map.usuario.USUARIO;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

import org.hibernate.annotations.Subselect;

@Entity
@Subselect("SELECT  " + 
		"\t  aec.id_agenda  " + 
		"\t  ,ate.id_agenda_tipo_evento as id_agenda_tipo_evento  " + 
		"\t  ,u.nm_pessoa as usuario_agenda  " + 
		"\t  ,ae.id_agenda_evento  " + 
		"\t  ,ae.ds_titulo  " + 
		"\t  ,ae.ds_descricao  " + 
		"\t  ,ae.dt_inicial  " + 
		"\t  ,ae.dt_final  " + 
		"\t  ,ae.fl_diainteiro  " + 
		"\t  ,ae.fl_concluido  " + 
		"\t  ,ae.fl_visibilidade  " + 
		"\t  ,ae.fl_confirmado  " + 
		"\t  ,p.id_pessoa  " + 
		"\t  ,ae.ds_local  " + 
		"\t  ,ae.fl_tipo_agenda  " + 
		"\t  ,ae.id_tenant_conta  " + 
		"\t  ,ae.id_funil_venda_negocio  " + 
		"      ,ae.id_usuario_criou  " + 
		"      ,at.id_atendimento  " + 
		"FROM AGENDA_EVENTO ae " + 
		"\t\t" + 
		" JOIN AGENDA_EVENTO_COMPARTILHADO aec on (aec.id_agenda_evento = ae.id_agenda_evento)  " + 
		"\t JOIN AGENDA a on (a.id_agenda = aec.id_agenda)  " + 
		"\t JOIN AGENDA_CONTA ac on (ac.id_agenda_conta = a.id_usuario_conta_agenda)  " + 
		"\t JOIN USUARIO u on (u.id_usuario = ac.id_usuario)  " + 
		"\t LEFT JOIN PESSOA p on (p.id_pessoa = ae.id_pessoa)  " + 
		"\t LEFT JOIN AGENDA_TIPO_EVENTO ate on (ate.id_agenda_tipo_evento = ae.id_agenda_tipo_evento)  " + 
		"\t LEFT JOIN ATENDIMENTO at on (at.id_atendimento = ae.id_atendimento)  " + 
		"where 1=1  " + 
		"and   ae.fl_ativo ='S' ")
public class VW_AGENDA_EVENTO_SUB_COMPARTILHADO extends TenantConta implements Serializable  {

	private static final long serialVersionUID = -7021883763338851545L;
	

	/**
	 * The event id alone is not unique here, because the join yields one row per agenda the event
	 * is shared with.
	 */
	@Id
	@Column(name = "ID_AGENDA_EVENTO" )
	private Long id_agenda_evento;
	
	/**
	 * Together with id_agenda_evento this forms the row key, taken from aec.id_agenda, the agenda
	 * the event is shared to.
	 */
	@Id
	@ManyToOne(optional=false, cascade=CascadeType.REFRESH)
	@JoinColumn(name="ID_AGENDA", nullable=false)
	private AGENDA agenda;
	
	/**
	 * Null when the event has no type, because AGENDA_TIPO_EVENTO is left-joined.
	 */
	@ManyToOne(optional=true, cascade=CascadeType.REFRESH)
	@JoinColumn(name="ID_AGENDA_TIPO_EVENTO", nullable=true)
	private AGENDA_TIPO_EVENTO tipo;
	
	/**
	 * Holds u.nm_pessoa, the name of the user owning the shared agenda, not the user who created
	 * the event (see usuarioCriou).
	 */
	@Column(name = "USUARIO_AGENDA", length = 200, nullable = true )
	private String usuario_agenda;
	
	@Column(name = "DS_TITULO", length = 200, nullable = true )
	private String ds_titulo;
	
	@Column(name = "DS_DESCRICAO", length = 5000, nullable = true )
	private String ds_descricao;
	
	
	@Column(name = "DT_INICIAL" , nullable = false )
	private Date dt_inicial;
	
	@Column(name = "DT_FINAL" , nullable = false)
	private Date dt_final;
	
	/**
	 * The initial value applies only to instances built with new, and a loaded row overwrites it;
	 * the same holds for the other defaulted flags.
	 */
	@Column(name = "FL_DIAINTEIRO", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_diainteiro = EnSimNao.NAO;
	
	@Column(name = "FL_CONCLUIDO", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_concluido = EnSimNao.NAO;
	
	@Column(name = "FL_VISIBILIDADE", length = 1, nullable = false)
	@Convert(converter = VisibilidadeConverter.class)
	private EnVisibilidade fl_visibilidade = EnVisibilidade.PUBLICO;
	
	/**
	 * Read through ConfirmacaoAgendamentoConverter from ae.fl_confirmado.
	 */
	@Column(name = "FL_CONFIRMADO", length = 1, nullable = false, columnDefinition = "bigint default 0")
	@Convert(converter = ConfirmacaoAgendamentoConverter.class)
	private EnConfirmacaoAgendamento fl_confirmado = EnConfirmacaoAgendamento.NAO_CONFIRMADO;
	
	/**
	 * Null when the event has no person, because PESSOA is left-joined.
	 */
	@ManyToOne(optional=true, cascade=CascadeType.REFRESH)
	@JoinColumn(name="ID_PESSOA", nullable=true)
	private PESSOA pessoa;
	
	@Column(name = "DS_LOCAL", length = 400, nullable = true )
	private String ds_local;
	
	@Column(name = "FL_TIPO_AGENDA", length = 1, nullable = true)
	@Convert(converter = TipoAgendaConverter.class)
	private EnTipoAgenda fl_tipo_agenda = EnTipoAgenda.AGENDA;
	
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH, fetch=FetchType.LAZY)
	@JoinColumn(name = "ID_FUNIL_VENDA_NEGOCIO", nullable = true)
	private FUNIL_VENDA_NEGOCIO negocio;
	
	/**
	 * Comes from ae.id_usuario_criou, which is distinct from the agenda owner in usuario_agenda.
	 */
	@ManyToOne(optional=false, cascade=CascadeType.REFRESH)
	@JoinColumn(name="ID_USUARIO_CRIOU", nullable=false)
	private USUARIO usuarioCriou;
	
	/**
	 * Null when the event has no attendance, because ATENDIMENTO is left-joined.
	 */
	@ManyToOne(optional=true, cascade=CascadeType.REFRESH)
	@JoinColumn(name="ID_ATENDIMENTO", nullable=true)
	private ATENDIMENTO atendimento;
	
	/**
	 * True only when fl_concluido is SIM. A null flag makes this throw NullPointerException, since
	 * equals is called on the getter's result.
	 */
	@Transient
	public boolean isConcluido() {		
		return getFl_concluido().equals(EnSimNao.SIM);
	}
	
	/**
	 * True when the start falls before today's local midnight and the flag is NAO. With today
	 * being the 10th, a start on the 9th at 23:00 gives true, while a start on the 10th at 08:00
	 * gives false even if that hour has passed. Null start or null flag gives false.
	 */
	@Transient
	public boolean isAtrasado() {		
		// Takes the current time in the default time zone, and the next four sets truncate it to
		// 00:00:00.000 of today.
		Calendar date = new GregorianCalendar();
		date.set(Calendar.HOUR_OF_DAY, 0);
		date.set(Calendar.MINUTE, 0);
		date.set(Calendar.SECOND, 0);
		date.set(Calendar.MILLISECOND, 0);
		return getDt_inicial() != null && getDt_inicial().before(date.getTime()) &&
				getFl_concluido() != null && getFl_concluido().equals(EnSimNao.NAO);
	}

	public Long getId_agenda_evento() {
		return id_agenda_evento;
	}

	public void setId_agenda_evento(Long id_agenda_evento) {
		this.id_agenda_evento = id_agenda_evento;
	}

	public String getDs_titulo() {
		return ds_titulo;
	}

	public void setDs_titulo(String ds_titulo) {
		this.ds_titulo = ds_titulo;
	}

	public String getDs_descricao() {
		return ds_descricao;
	}

	public void setDs_descricao(String ds_descricao) {
		this.ds_descricao = ds_descricao;
	}

	public Date getDt_inicial() {
		return dt_inicial;
	}

	public void setDt_inicial(Date dt_inicial) {
		this.dt_inicial = dt_inicial;
	}

	public Date getDt_final() {
		return dt_final;
	}

	public void setDt_final(Date dt_final) {
		this.dt_final = dt_final;
	}

	public EnSimNao getFl_diainteiro() {
		return fl_diainteiro;
	}

	public void setFl_diainteiro(EnSimNao fl_diainteiro) {
		this.fl_diainteiro = fl_diainteiro;
	}

	public EnSimNao getFl_concluido() {
		return fl_concluido;
	}

	public void setFl_concluido(EnSimNao fl_concluido) {
		this.fl_concluido = fl_concluido;
	}

	public EnVisibilidade getFl_visibilidade() {
		return fl_visibilidade;
	}

	public void setFl_visibilidade(EnVisibilidade fl_visibilidade) {
		this.fl_visibilidade = fl_visibilidade;
	}

	public EnConfirmacaoAgendamento getFl_confirmado() {
		return fl_confirmado;
	}

	public void setFl_confirmado(EnConfirmacaoAgendamento fl_confirmado) {
		this.fl_confirmado = fl_confirmado;
	}

	public String getDs_local() {
		return ds_local;
	}

	public void setDs_local(String ds_local) {
		this.ds_local = ds_local;
	}

	/**
	 * Returns the agenda the row was shared to, which is part of the row key.
	 */
	public AGENDA getAgenda() {
		return agenda;
	}

	public void setAgenda(AGENDA agenda) {
		this.agenda = agenda;
	}

	public EnTipoAgenda getFl_tipo_agenda() {
		return fl_tipo_agenda;
	}

	public void setFl_tipo_agenda(EnTipoAgenda fl_tipo_agenda) {
		this.fl_tipo_agenda = fl_tipo_agenda;
	}

	public String getUsuario_agenda() {
		return usuario_agenda;
	}

	public void setUsuario_agenda(String usuario_agenda) {
		this.usuario_agenda = usuario_agenda;
	}

	public AGENDA_TIPO_EVENTO getTipo() {
		return tipo;
	}

	public void setTipo(AGENDA_TIPO_EVENTO tipo) {
		this.tipo = tipo;
	}

	public PESSOA getPessoa() {
		return pessoa;
	}

	public void setPessoa(PESSOA pessoa) {
		this.pessoa = pessoa;
	}

	public FUNIL_VENDA_NEGOCIO getNegocio() {
		return negocio;
	}

	public void setNegocio(FUNIL_VENDA_NEGOCIO negocio) {
		this.negocio = negocio;
	}

	/**
	 * Returns the event's creator, whose name is not selected, unlike the agenda owner's.
	 */
	public USUARIO getUsuarioCriou() {
		return usuarioCriou;
	}

	public void setUsuarioCriou(USUARIO usuarioCriou) {
		this.usuarioCriou = usuarioCriou;
	}

	public ATENDIMENTO getAtendimento() {
		return atendimento;
	}

	public void setAtendimento(ATENDIMENTO atendimento) {
		this.atendimento = atendimento;
	}		
}
