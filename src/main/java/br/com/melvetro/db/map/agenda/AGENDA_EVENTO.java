/*
 * JPA entity for one row of AGENDA_EVENTO, an event or activity that belongs to an agenda and is
 * created by a user. It can optionally be tied to a person, a service record, an implantation
 * diary, a sales deal and a set of scheduling-order items. Two child collections hang off it:
 * grade rows, which are owned by AGENDA_EVENTO_GRADE.agendaEvento, and per-agenda share rows in
 * AGENDA_EVENTO_COMPARTILHADO. Both collections cascade every operation from the event. The yes/no
 * and enum columns are stored through converters, and boolean-style helpers map those enums to and
 * from true/false for callers.
 */
package br.com.melvetro.db.map.agenda;

import br.com.melvetro.db.en.agenda.converter.ConfirmacaoAgendamentoConverter;
import br.com.melvetro.db.en.agenda.converter.MostrarComoConverter;
import br.com.melvetro.db.en.agenda.converter.TipoAgendaConverter;
import br.com.melvetro.db.en.agenda.converter.VisibilidadeConverter;
import br.com.melvetro.db.en.agenda.en.EnConfirmacaoAgendamento;
import br.com.melvetro.db.en.agenda.en.EnMostrarComo;
import br.com.melvetro.db.en.agenda.en.EnTipoAgenda;
import br.com.melvetro.db.en.agenda.en.EnVisibilidade;
import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.atendimento.ATENDIMENTO;
import br.com.melvetro.db.map.diarioImplantacao.DIARIO_IMPLANTACAO;
import br.com.melvetro.db.map.funilVenda.FUNIL_VENDA_NEGOCIO;
import br.com.melvetro.db.map.pedidoAgendamento.PEDIDO_AGENDAMENTO_ITEM;
import br.com.melvetro.db.map.pessoa.PESSOA;
import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.db.map.usuario.USUARIO;
import br.com.melvetro.lib.util.msg.Mensagem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.SelectBeforeUpdate;

/**
 * The persistent class for the AGENDA_EVENTO database table.
 * 
 */
@Entity
@SequenceGenerator(name = "seq_agenda_evento_hibernate", sequenceName = "seq_agenda_evento", allocationSize = 1, initialValue = 1)
@Table(name = "AGENDA_EVENTO")
@SelectBeforeUpdate
@DynamicInsert
@DynamicUpdate
public class AGENDA_EVENTO extends TenantConta implements Serializable {

    /**
     * Part of the Serializable contract; changing it makes previously serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = -4182100154802806695L;

    /**
     * The id is null until persist, when it is drawn from seq_agenda_evento. allocationSize 1
     * means each insert consumes exactly one sequence value, and isNovo relies on the null id.
     */
    @Id
    @GeneratedValue(generator = "seq_agenda_evento_hibernate")
    @Column(name = "ID_AGENDA_EVENTO")
    private Long id_agenda_evento;

    /**
     * Required owning agenda. Only REFRESH cascades, so the agenda must already be persistent when
     * the event is saved.
     */
    @ManyToOne(optional = false, cascade = { CascadeType.REFRESH })
    @JoinColumn(name = "ID_AGENDA", nullable = false)
    private AGENDA agenda;

    /**
     * All three column lengths here are the database limits (200, 400 and 5000), not checked in
     * Java.
     */
    @Column(name = "DS_TITULO", length = 200, nullable = true)
    private String ds_titulo;

    // Data de Cadastro
    @Column(name = "DT_CADASTRO", nullable = false)
    private Date dt_cadastro = Calendar.getInstance().getTime();

    // DT Inicial
    @Column(name = "DT_INICIAL", nullable = false)
    private Date dt_inicial;

    // DT Final
    @Column(name = "DT_FINAL", nullable = false)
    private Date dt_final;

    /**
     * SimNaoConverter stores the enum in a one-character column; the default NAO applies to new
     * objects and is replaced by the stored value on load.
     */
    @Column(name = "FL_DIAINTEIRO", length = 1, nullable = false)
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_diainteiro = EnSimNao.NAO;

    @Column(name = "FL_REPETIR", length = 1, nullable = false)
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_repetir = EnSimNao.NAO;

    @Column(name = "DS_LOCAL", length = 400, nullable = true)
    private String ds_local;

    @Column(name = "DS_DESCRICAO", length = 5000, nullable = true)
    private String ds_descricao;

    @Column(name = "DS_COREVENTO", length = 20, nullable = true)
    private String ds_corevento;

    /**
     * Both defaults (DISPONIVEL, PUBLICO) are applied at construction, so a new event is public
     * unless setPrivado(true) or the setter changes it.
     */
    @Column(name = "FL_MOSTRAR_ME_COMO", length = 1, nullable = false)
    @Convert(converter = MostrarComoConverter.class)
    private EnMostrarComo fl_mostrar_me_como = EnMostrarComo.DISPONIVEL;

    @Column(name = "FL_VISIBILIDADE", length = 1, nullable = false)
    @Convert(converter = VisibilidadeConverter.class)
    private EnVisibilidade fl_visibilidade = EnVisibilidade.PUBLICO;

    /**
     * Active flag; defaults to SIM for new instances.
     */
    @Column(name = "FL_ATIVO", length = 1, nullable = false)
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_ativo = EnSimNao.SIM;

    /**
     * Completion flag; dt_concluido is a separate column and is not set by the flag setters here.
     */
    @Column(name = "FL_CONCLUIDO", length = 1, nullable = false)
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_concluido = EnSimNao.NAO;

    @Column(name = "DT_CONCLUIDO", nullable = true)
    private Date dt_concluido;

    /**
     * Optional links are fetched eagerly by default for ManyToOne, unlike implantacao and negocio
     * below, which are LAZY.
     */
    @ManyToOne(optional = true, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_PESSOA", nullable = true)
    private PESSOA pessoa;

    @ManyToOne(optional = true, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_ATENDIMENTO", nullable = true)
    private ATENDIMENTO atendimento;

    /**
     * LAZY, so reading this association outside an open session may need a loaded proxy; use
     * id_diario_implantacao for just the key.
     */
    @ManyToOne(optional = true, cascade = CascadeType.REFRESH, fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_DIARIO_IMPLANTACAO", nullable = true)
    private DIARIO_IMPLANTACAO implantacao;

    /**
     * Read-only mirror of the same ID_DIARIO_IMPLANTACAO column as implantacao. Because it is
     * neither insertable nor updatable, the value only changes by setting implantacao and
     * reloading, and there is no setter.
     */
    @Column(name = "ID_DIARIO_IMPLANTACAO", nullable = true, updatable = false, insertable = false)
    private Long id_diario_implantacao;

    @ManyToOne(optional = true, cascade = CascadeType.REFRESH, fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_FUNIL_VENDA_NEGOCIO", nullable = true)
    private FUNIL_VENDA_NEGOCIO negocio;

    /**
     * Many-to-many through PEDIDO_AGENDAMENTO_ITEM_EVAG, where the item side is addressed by a
     * three-column composite key. SUBSELECT loads this list for all events fetched by the same
     * query in one extra select. CascadeType.ALL propagates persist, merge and remove to the
     * items.
     */
    @ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    @org.hibernate.annotations.Fetch(value = FetchMode.SUBSELECT)
    @OrderBy("ID_ITEM")
    @JoinTable(name = "PEDIDO_AGENDAMENTO_ITEM_EVAG", 
    	joinColumns = { @JoinColumn(name = "ID_AGENDA_EVENTO", referencedColumnName = "ID_AGENDA_EVENTO") }, 
    	inverseJoinColumns = {
        @JoinColumn(name = "ID_PEDIDO_AGENDAMENTO", referencedColumnName = "ID_PEDIDO_AGENDAMENTO"),
    	@JoinColumn(name = "ID_ITEM", referencedColumnName = "ID_ITEM"),
        @JoinColumn(name = "ID_PEDIDO_AGENDAMENTO_ITEM", referencedColumnName = "ID_PEDIDO_AGENDAMENTO_ITEM") }
    )
    private List<PEDIDO_AGENDAMENTO_ITEM> pedidoItem;

    /**
     * Inverse side: the foreign key is written only from AGENDA_EVENTO_GRADE.agendaEvento. Adding
     * a grade to this list without setting its agendaEvento leaves the required ID_AGENDA_EVENTO
     * unset.
     */
    @OneToMany(mappedBy = "agendaEvento", targetEntity = AGENDA_EVENTO_GRADE.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    @org.hibernate.annotations.Fetch(value = FetchMode.SUBSELECT)
    @OrderBy("id_agenda_evento_grade")
    private List<AGENDA_EVENTO_GRADE> grade;

    @ManyToOne(optional = true, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_AGENDA_TIPO_EVENTO", nullable = true)
    private AGENDA_TIPO_EVENTO tipo;

    /**
     * Inverse side owned by AGENDA_EVENTO_COMPARTILHADO.evento. Because orphanRemoval is set,
     * removing an element from this list deletes its row on flush.
     */
    @OneToMany(mappedBy = "evento", targetEntity = AGENDA_EVENTO_COMPARTILHADO.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
    @org.hibernate.annotations.Fetch(value = FetchMode.SUBSELECT)
    @OrderBy("dt_cadastro")
    private List<AGENDA_EVENTO_COMPARTILHADO> compartilhados;
    
    /**
     * Required creator, also read by getEventoCriadoPor and getAtividadeCriadaPor.
     */
    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_USUARIO_CRIOU", nullable = false)
    private USUARIO usuarioCriou;


    @Column(name = "FL_CONFIRMADO", length = 1, nullable = false, columnDefinition = "bigint default 0")
    @Convert(converter = ConfirmacaoAgendamentoConverter.class)
    private EnConfirmacaoAgendamento fl_confirmado = EnConfirmacaoAgendamento.NAO_CONFIRMADO;
    
    /**
     * Nullable column, so rows loaded from the database may carry null here even though new
     * objects default to AGENDA.
     */
    @Column(name = "FL_TIPO_AGENDA", length = 1, nullable = true)
    @Convert(converter = TipoAgendaConverter.class)
    private EnTipoAgenda fl_tipo_agenda = EnTipoAgenda.AGENDA;
    
    /**
     * Initializes compartilhados to an empty list so shares can be added right away; pedidoItem
     * and grade stay null until set or loaded.
     */
    public AGENDA_EVENTO(AGENDA agenda,USUARIO usuarioCriou) {
	this.agenda = agenda;
	this.usuarioCriou = usuarioCriou;
	this.compartilhados = new ArrayList<>();
    }

    /**
     * Builds a reference carrying only the id; agenda, usuarioCriou and compartilhados remain
     * null.
     */
    public AGENDA_EVENTO(Long id_agenda_evento) {
	this.id_agenda_evento = id_agenda_evento;
    }

    /**
     * No-argument constructor required by JPA; it chains to the two-argument form so
     * compartilhados starts as an empty list.
     */
    public AGENDA_EVENTO() {
	this(null,null);
    }

    public Long getId_agenda_evento() {
	return this.id_agenda_evento;
    }

    public void setId_agenda_evento(Long id_agenda_evento) {
	this.id_agenda_evento = id_agenda_evento;
    }

    public AGENDA getAgenda() {
	return agenda;
    }

    public void setAgenda(AGENDA agenda) {
	this.agenda = agenda;
    }

    public String getDs_titulo() {
	return ds_titulo;
    }

    public void setDs_titulo(String ds_titulo) {
	this.ds_titulo = ds_titulo;
    }

    public Date getDt_cadastro() {
	return dt_cadastro;
    }

    public void setDt_cadastro(Date dt_cadastro) {
	this.dt_cadastro = dt_cadastro;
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

    public EnSimNao getFl_repetir() {
	return fl_repetir;
    }

    public void setFl_repetir(EnSimNao fl_repetir) {
	this.fl_repetir = fl_repetir;
    }

    public String getDs_local() {
	return ds_local;
    }

    public void setDs_local(String ds_local) {
	this.ds_local = ds_local;
    }

    public String getDs_descricao() {
	return ds_descricao;
    }

    public void setDs_descricao(String ds_descricao) {
	this.ds_descricao = ds_descricao;
    }

    public String getDs_corevento() {
	return ds_corevento;
    }

    public void setDs_corevento(String ds_corevento) {
	this.ds_corevento = ds_corevento;
    }

    public EnMostrarComo getFl_mostrar_me_como() {
	return fl_mostrar_me_como;
    }

    public void setFl_mostrar_me_como(EnMostrarComo fl_mostrar_me_como) {
	this.fl_mostrar_me_como = fl_mostrar_me_como;
    }

    public EnVisibilidade getFl_visibilidade() {
	return fl_visibilidade;
    }

    public void setFl_visibilidade(EnVisibilidade fl_visibilidade) {
	this.fl_visibilidade = fl_visibilidade;
    }

    /**
     * Only SIM yields true; NAO or null yields false.
     */
    public boolean isFl_diainteiro_boolean() {
	return EnSimNao.SIM.equals(fl_diainteiro);
    }

    /**
     * Maps true to SIM and false to NAO, so the field is never left null by this setter.
     */
    public void setFl_diainteiro_boolean(boolean fl_diainteiro_boolean) {
	this.fl_diainteiro = fl_diainteiro_boolean ? EnSimNao.SIM : EnSimNao.NAO;
    }

    public EnSimNao getFl_ativo() {
	return fl_ativo;
    }

    public void setFl_ativo(EnSimNao fl_ativo) {
	this.fl_ativo = fl_ativo;
    }

    public EnSimNao getFl_concluido() {
	return fl_concluido;
    }

    public void setFl_concluido(EnSimNao fl_concluido) {
	this.fl_concluido = fl_concluido;
    }

    public boolean isFl_concluido_boolean() {
	return EnSimNao.SIM.equals(fl_concluido);
    }

    public void setFl_concluido_boolean(boolean fl_concluido_boolean) {
	this.fl_concluido = fl_concluido_boolean ? EnSimNao.SIM : EnSimNao.NAO;
    }

    /**
     * True only for PRIVADO; setPrivado(false) always writes PUBLICO, replacing whatever
     * visibility was set before.
     */
    public boolean isPrivado() {
	return EnVisibilidade.PRIVADO.equals(fl_visibilidade);
    }

    public void setPrivado(boolean privado) {
	this.fl_visibilidade = privado ? EnVisibilidade.PRIVADO : EnVisibilidade.PUBLICO;
    }

    public PESSOA getPessoa() {
	return pessoa;
    }

    public void setPessoa(PESSOA pessoa) {
	this.pessoa = pessoa;
    }

    public ATENDIMENTO getAtendimento() {
	return atendimento;
    }

    public void setAtendimento(ATENDIMENTO atendimento) {
	this.atendimento = atendimento;
    }

    public AGENDA_TIPO_EVENTO getTipo() {
	return tipo;
    }

    public void setTipo(AGENDA_TIPO_EVENTO tipo) {
	this.tipo = tipo;
    }

    public List<AGENDA_EVENTO_COMPARTILHADO> getCompartilhados() {
	return compartilhados;
    }

    public void setCompartilhados(List<AGENDA_EVENTO_COMPARTILHADO> compartilhados) {
	this.compartilhados = compartilhados;
    }

    /**
     * Overrides only to delegate to TenantConta.
     */
    @Override
    public String getIdBase() {
	return super.getIdBase();
    }

    public DIARIO_IMPLANTACAO getImplantacao() {
	return implantacao;
    }

    public void setImplantacao(DIARIO_IMPLANTACAO implantacao) {
	this.implantacao = implantacao;
    }
    /**
     * With field-based mapping, this computed text is not stored. It starts with the "evento"
     * message and, only when a creator is set, appends " - " plus the "criado_por" message with
     * the creator's name as argument. For example, it gives the event label alone when
     * usuarioCriou is null.
     */
    @Transient
    public String getEventoCriadoPor() {
	String retorno = Mensagem.msg("evento", null);
	if(getUsuarioCriou()  != null)
	    retorno += " - "+Mensagem.msg("criado_por", null, getUsuarioCriou().getNm_pessoa());
	return retorno;
    }
    /**
     * Same construction as getEventoCriadoPor, but using the "atividade" and "criada_por" message
     * keys.
     */
    @Transient
    public String getAtividadeCriadaPor() {
	String retorno = Mensagem.msg("atividade", null);
	if(getUsuarioCriou()  != null)
	    retorno += " - "+Mensagem.msg("criada_por", null, getUsuarioCriou().getNm_pessoa());
	return retorno;
    }

    public USUARIO getUsuarioCriou() {
        return usuarioCriou;
    }

    public void setUsuarioCriou(USUARIO usuarioCriou) {
        this.usuarioCriou = usuarioCriou;
    }

    public FUNIL_VENDA_NEGOCIO getNegocio() {
	return negocio;
    }

    public void setNegocio(FUNIL_VENDA_NEGOCIO negocio) {
	this.negocio = negocio;
    }

    public Date getDt_concluido() {
	return dt_concluido;
    }

    public void setDt_concluido(Date dt_concluido) {
	this.dt_concluido = dt_concluido;
    }

    /**
     * Filled only from the database; stays null for new objects even after implantacao is set,
     * until reloaded.
     */
    public Long getId_diario_implantacao() {
	return id_diario_implantacao;
    }
    
    public List<PEDIDO_AGENDAMENTO_ITEM> getPedidoItem() {
	return pedidoItem;
    }

    public void setPedidoItem(List<PEDIDO_AGENDAMENTO_ITEM> pedidoItem) {
	this.pedidoItem = pedidoItem;
    }

    public EnConfirmacaoAgendamento getFl_confirmado() {
        return fl_confirmado;
    }

    public void setFl_confirmado(EnConfirmacaoAgendamento fl_confirmado) {
        this.fl_confirmado = fl_confirmado;
    }

    public EnTipoAgenda getFl_tipo_agenda() {
        return fl_tipo_agenda;
    }

    public void setFl_tipo_agenda(EnTipoAgenda fl_tipo_agenda) {
        this.fl_tipo_agenda = fl_tipo_agenda;
    }
    /**
     * True before the first persist, because the sequence assigns the id only on persist; a row
     * built with the Long constructor counts as not new.
     */
    @Transient
    public boolean isNovo() {
	return getId_agenda_evento() == null;
	
    }
    
    
    /**
     * Null or any value other than ATIVIDADE gives false.
     */
    @Transient
    public boolean isAtividade() {
	return EnTipoAgenda.ATIVIDADE.equals(getFl_tipo_agenda());
	
    }
    
    public List<AGENDA_EVENTO_GRADE> getGrade() {
        return grade;
    }

    public void setGrade(List<AGENDA_EVENTO_GRADE> grade) {
        this.grade = grade;
    }
}
