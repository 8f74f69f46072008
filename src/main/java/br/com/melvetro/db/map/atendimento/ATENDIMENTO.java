/*
 * Maps one row of the ATENDIMENTO table as a Hibernate entity, with columns for numbering, dates,
 * read and visibility flags, budget values and deadlines. It holds many-to-one links to category,
 * status, priority, people, contract and version, plus two child lists of items and movements that
 * it owns. Several read-only fields are filled on load by SQL subqueries through @Formula, and
 * most of them carry a paired FormulaPesquisa expression. Java getters recompute the budget totals
 * and convert minute counts into Date values and back. isAtrasado checks dt_alteracao against the
 * deadline held by the linked status.
 */
package br.com.melvetro.db.map.atendimento;

import br.com.melvetro.db.en.atendimento.converter.TipoAtendimentoConverter;
import br.com.melvetro.db.en.atendimento.en.EnStatusPersonalizacao;
import br.com.melvetro.db.en.atendimento.en.EnTipoAtendimento;
import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.chat.CHAT_ATENDIMENTO;
import br.com.melvetro.db.map.favo.CLI_PESSOA;
import br.com.melvetro.db.map.favo.CLI_SERVIDOR;
import br.com.melvetro.db.map.favo.CONTRATO;
import br.com.melvetro.db.map.favo.VERSAO;
import br.com.melvetro.db.map.pessoa.PESSOA;
import br.com.melvetro.db.map.sistema.lista.FormulaPesquisa;
import br.com.melvetro.db.map.tenant.TenantRevendaCliente;
import br.com.melvetro.db.map.usuario.EQUIPE;
import br.com.melvetro.db.map.usuario.USUARIO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.Formula;
import org.hibernate.annotations.SelectBeforeUpdate;

/**
 * Objeto que representa os atendimentos no bee.
 */

@Entity
@SequenceGenerator(name = "seq_atendimento_hibernate", sequenceName = "seq_atendimento", allocationSize = 1, initialValue = 1)
@Table(name = "ATENDIMENTO", uniqueConstraints = {@UniqueConstraint(name = "unq_atendimento", columnNames = {"nr_atendimento", "fl_tipo_atendimento", "id_tenant_conta"})})
@SelectBeforeUpdate
@DynamicInsert
@DynamicUpdate
public class ATENDIMENTO extends TenantRevendaCliente implements Serializable {

    private static final long serialVersionUID = -1284077377918493399L;

    // Filled from the seq_atendimento sequence through the generator declared on the class; with
    // allocationSize 1, each insert takes exactly one sequence value.
    @Id
    @GeneratedValue(generator = "seq_atendimento_hibernate")
    @Column(name = "ID_ATENDIMENTO")
    private Long id_atendimento;

    // The table's unique constraint covers this number together with fl_tipo_atendimento and
    // id_tenant_conta. The same number may repeat across attendance types or tenant accounts, but
    // never twice for the same type and account.
    @Column(name = "NR_ATENDIMENTO", nullable = false)
    private Long nr_atendimento;

    @Column(name = "NR_ATENDIMENTO_OLD", nullable = true)
    private Long nr_atendimento_old;

    @Column(name = "DS_TITULO", length = 200, nullable = false)
    private String ds_titulo;

    // Set to the moment the object is built, so a new record needs no explicit creation date.
    // Instances that Hibernate loads get the stored value written over it.
    @Column(name = "DT_CADASTRO", nullable = false)
    private Date dt_cadastro = Calendar.getInstance().getTime();

    @Column(name = "DT_PREVISAO", nullable = true)
    private Date dt_previsao;

    @Column(name = "DT_PRAZO_ENTREGA", nullable = true)
    private Date dt_prazo_entrega;

    @Column(name = "DT_FECHAMENTO", nullable = true)
    private Date dt_fechamento;

    // Also starts at construction time. isAtrasado measures lateness from this value, so it must
    // be non-null whenever the status defines a deadline.
    @Column(name = "DT_ALTERACAO", nullable = true)
    private Date dt_alteracao = Calendar.getInstance().getTime();

    @Column(name = "DT_ALTERACAO_NOTIFICACAO", nullable = true)
    private Date dt_alteracao_notificacao = Calendar.getInstance().getTime();

    // Stored as a one-character column through SimNaoConverter and starts as NAO. Every other
    // EnSimNao column in this class uses the same pattern.
    @Column(name = "FL_OPERADOR_LEU", length = 1, nullable = false)
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_operador_leu = EnSimNao.NAO;

    @Column(name = "FL_ALERTA_NAO_LIDO", length = 1, nullable = false)
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_alerta_nao_lido = EnSimNao.NAO;

    @Column(name = "NR_HORAS_NAO_LIDO", nullable = true)
    private Long nr_horas_nao_lido;

    @Column(name = "DT_LEITURA_SOLICITANTE", nullable = true)
    private Date dt_leitura_solicitante;

    @Column(name = "DT_LEITURA_CLIENTE", nullable = true)
    private Date dt_leitura_cliente;

    @Column(name = "DT_LEITURA_OPERADOR", nullable = true)
    private Date dt_leitura_operador;

    @Column(name = "FL_BLOQUEADO", length = 1, nullable = false)
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_bloqueado = EnSimNao.NAO;
    
    @Column(name = "FL_INVISIVEL_CLIENTE", length = 1, nullable = false)
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_invisivel_cliente = EnSimNao.NAO;

    // Required, and stored as a one-character code by TipoAtendimentoConverter. The
    // ds_tarefas_vinculadas formula only lists linked rows whose code is 1.
    @Column(name = "FL_TIPO_ATENDIMENTO", length = 1, nullable = false)
    @Convert(converter = TipoAtendimentoConverter.class)
    private EnTipoAtendimento fl_tipo_atendimento;

    // The cascade only propagates refresh, not persist or merge. The referenced category must
    // therefore already be a saved row before this attendance is inserted.
    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_ATENDIMENTO_CATEGORIA", nullable = false)
    private ATENDIMENTO_CATEGORIA categoria;

    // isAtrasado reads the deadline minutes and days from this status, so the status must be set
    // before that method is called.
    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_ATENDIMENTO_STATUS", nullable = false)
    private ATENDIMENTO_STATUS status;

    @ManyToOne(optional = true, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_ATENDIMENTO_SETOR", nullable = true)
    private ATENDIMENTO_SETOR setor;

    @ManyToOne(optional = true, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_EQUIPE", nullable = true)
    private EQUIPE equipe;

    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_ATENDIMENTO_PRIORIDADE", nullable = false)
    private ATENDIMENTO_PRIORIDADE prioridade;

    @ManyToOne(optional = true, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_ATENDIMENTO_TIPO", nullable = true)
    private ATENDIMENTO_TIPO tipo;

    @ManyToOne(optional = true, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_ATENDIMENTO_AVALIACAO", nullable = true)
    private ATENDIMENTO_AVALIACAO avaliacao;

    // The id_cliente column behind this link feeds the nm_unidade and nm_tnc formulas. With no
    // client, both of those fields load as null.
    @ManyToOne(optional = true, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_CLIENTE", nullable = true)
    private PESSOA cliente;

    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_SOLICITANTE", nullable = false)
    private USUARIO solicitante;

    @Column(name = "ID_MYSUITE", nullable = true)
    private Long id_mysuite;

    // Lazy: Hibernate returns a proxy that is loaded on first access, so that access needs an open
    // session.
    @ManyToOne(optional = true, cascade = CascadeType.REFRESH, fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_CONTRATO", nullable = true)
    private CONTRATO contrato;

    @ManyToOne(optional = true, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_CLI_SERVIDOR", nullable = true)
    private CLI_SERVIDOR cli_servidor;

    @ManyToOne(optional = true, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_CLI_PESSOA", nullable = true)
    private CLI_PESSOA cli_pessoa;

    // The column allows null even though the Java default is NAO. isFl_prioridade_boolean reads a
    // null value as false.
    @Column(name = "FL_PRIORIDADE", length = 1, nullable = true)
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_prioridade = EnSimNao.NAO;

    @Column(name = "FL_IMPLANTADO_CLIENTE", length = 1, nullable = true)
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_implantado_cliente = EnSimNao.NAO;

    // The columnDefinition default 'N' only matters when Hibernate generates the schema. With
    // DynamicInsert, a null field is left out of the INSERT, so the database default fills the
    // column.
    @Column(name = "FL_CORTESIA", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_cortesia = EnSimNao.NAO;

    // Lazy like contrato. The ds_versao formula gives the version's display text without loading
    // this proxy.
    @ManyToOne(optional = true, cascade = CascadeType.REFRESH, fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_VERSAO", nullable = true)
    private VERSAO versao;

    // Budget effort in minutes. getVl_total_bruto, the vl_bruto_orcamento and vl_liquido_orcamento
    // formulas, and nr_horas are all derived from it.
    @Column(name = "NR_MINUTOS_ORCAMENTO", nullable = true)
    private Long nr_minutos_orcamento;

    @Column(name = "VL_HORA_ORCAMENTO", nullable = true)
    private BigDecimal vl_hora_orcamento;

    @Column(name = "VL_DESCONTO_ORCAMENTO", nullable = true)
    private BigDecimal vl_desconto_orcamento;

    // Stored as its own column. Nothing in this class computes it from the minutes, rate or
    // discount.
    @Column(name = "VL_ORCAMENTO", nullable = true)
    private BigDecimal vl_orcamento;

    @Column(name = "FL_CRIADO_EMAIL", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_criado_email = EnSimNao.NAO;

    @Column(name = "DS_EMAIL_CRIACAO", length = 200, nullable = true)
    private String ds_email_criacao;

    @ManyToOne(optional = true, cascade = CascadeType.REFRESH, fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_CHAT_ATENDIMENTO", nullable = true)
    private CHAT_ATENDIMENTO chatAtendimento;

    @Column(name = "NR_PONTUACAO", nullable = true)
    private Long nr_pontuacao;
    
    // Cascade ALL with orphanRemoval: saving the attendance saves new items, and removing an item
    // from the list deletes its row on flush. SUBSELECT loads the items of every attendance from
    // the same query in one extra statement, ordered by dt_cadastro.
    @OneToMany(mappedBy = "atendimento", targetEntity = ATENDIMENTO_ITEM.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
    @Fetch(FetchMode.SUBSELECT)
    @OrderBy("dt_cadastro")
    private List<ATENDIMENTO_ITEM> itens;
    
    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_RESPONSAVEL", nullable = false)
    private USUARIO responsavel;
    
    // Mapped the same way as itens. The nr_horas_trabalhadas formula adds up these movements'
    // intervals in the database without loading this list.
    @OneToMany(mappedBy = "atendimento", targetEntity = ATENDIMENTO_MOVIMENTO.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
    @Fetch(FetchMode.SUBSELECT)
    @OrderBy("dt_cadastro")
    private List<ATENDIMENTO_MOVIMENTO> movimentos; 

    // Hibernate prefixes the unqualified id_cliente with this entity's table alias. The result is
    // the name of the person referenced by the client's id_revenda, or null when there is no
    // client or no such person. The FormulaPesquisa repeats the join as an exists test: {alias}
    // stands for this table, and a trailing ? follows an upper-cased TRANSLATE of the name.
    @Formula("(select r.nm_pessoa from PESSOA c, PESSOA r where c.id_pessoa = id_cliente and r.id_pessoa = c.id_revenda)")
    @FormulaPesquisa("exists(select 1 from PESSOA c, PESSOA r where c.id_pessoa = {alias}.id_cliente and r.id_pessoa = c.id_revenda and TRANSLATE(upper(r.nm_pessoa), '\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
    private String nm_unidade;

    // Joins with a comma the nm_tnc values of the cliente rows tied to contracts whose id_pessoa
    // is this attendance's client and whose fl_status is 5. string_agg gives null when no contract
    // matches.
    @Formula("(SELECT string_agg(cl.nm_tnc, ',') FROM contrato c, cliente cl WHERE cl.id_cliente = c.id_cliente AND id_cliente = c.id_pessoa AND  c.fl_status = 5)")
    @FormulaPesquisa("exists(SELECT 1 FROM contrato c, cliente cl WHERE cl.id_cliente = c.id_cliente AND {alias}.id_cliente = c.id_pessoa AND c.fl_status = 5 and TRANSLATE(upper(cl.nm_tnc), '\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
    private String nm_tnc;

    // Builds ds_versao followed by the version type's sg_versao_tipo, then appends ' - Liberada'
    // only when fl_interna is 2, fl_cliente_especifico is 'N' and fl_status is 1.
    @Formula("(select v.ds_versao || vt.sg_versao_tipo || (case when (v.fl_interna = 2 and v.fl_cliente_especifico = 'N' and v.fl_status = 1) then ' - Liberada' else '' end) from VERSAO v, VERSAO_TIPO vt where v.id_versao = id_versao and v.id_versao_tipo = vt.id_versao_tipo)")
    @FormulaPesquisa("exists(select 1 from VERSAO v, VERSAO_TIPO vt where v.id_versao = {alias}.id_versao and v.id_versao_tipo = vt.id_versao_tipo and TRANSLATE(upper(v.ds_versao || vt.sg_versao_tipo || (case when (v.fl_interna = 2 and v.fl_cliente_especifico = 'N' and v.fl_status = 1) then ' - Liberada' else '' end)), '\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
    private String ds_versao;

    // Passes the budget minutes, cast to integer, to the database function fn_min_to_hrs and keeps
    // its text result. Its search expression applies the same upper-cased TRANSLATE used by the
    // other formulas.
    @Formula("(fn_min_to_hrs(nr_minutos_orcamento::integer))")
    @FormulaPesquisa("TRANSLATE(upper(fn_min_to_hrs({alias}.nr_minutos_orcamento::integer)), '\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd', 'AAAAAEEEEIIIIOOOOOUUUUC') ?")
    private String nr_horas;

    // Same minutes-over-60 times rate product as getVl_total_bruto, but computed in SQL. A null
    // operand makes the whole result null, while the Java getter returns zero in that case.
    @Formula("(nr_minutos_orcamento / 60 * vl_hora_orcamento)")
    private BigDecimal vl_bruto_orcamento;

    // Null whenever the discount is null, because SQL subtraction with a null gives null.
    // getVl_total_liquido instead treats a missing discount as zero.
    @Formula("((nr_minutos_orcamento / 60 * vl_hora_orcamento) - vl_desconto_orcamento)")
    private BigDecimal vl_liquido_orcamento;

    // Looks up ATENDIMENTO_INTEGRACAO links in both directions, from this row as origin and as
    // destination, and keeps linked rows with fl_tipo_atendimento 1. Each one becomes "number -
    // status description", the two arrays are joined with ' / ', the text is cut by substring(...,
    // 0, 400), and an empty string is returned when nothing matches.
    @Formula("(select COALESCE((substring(array_to_string(array_agg(DISTINCT tarefa.nr_atendimento || ' - ' || tarefastatus.ds_descricao) || array_agg(DISTINCT tarefa2.nr_atendimento || ' - ' || tarefa2status.ds_descricao),' / '),0,400)), '') from ATENDIMENTO_INTEGRACAO ai left outer join ATENDIMENTO tarefa on (tarefa.fl_tipo_atendimento = 1 and tarefa.id_atendimento = ai.id_atendimento_destino) left outer join ATENDIMENTO_STATUS tarefastatus on (tarefastatus.id_atendimento_status = tarefa.id_atendimento_status) left outer join ATENDIMENTO_INTEGRACAO ai2 on (ai2.id_atendimento_destino = id_atendimento) left outer join ATENDIMENTO tarefa2 on (tarefa2.fl_tipo_atendimento = 1 and tarefa2.id_atendimento = ai2.id_atendimento_origem) left outer join ATENDIMENTO_STATUS tarefa2status on (tarefa2status.id_atendimento_status = tarefa2.id_atendimento_status) where ai.id_atendimento_origem = id_atendimento or ai.id_atendimento_destino = id_atendimento)")
    @FormulaPesquisa("exists(select 1 from ATENDIMENTO_INTEGRACAO ai left outer join ATENDIMENTO tarefa on (tarefa.fl_tipo_atendimento = 1 and tarefa.id_atendimento = ai.id_atendimento_destino) left outer join ATENDIMENTO_STATUS tarefastatus on (tarefastatus.id_atendimento_status = tarefa.id_atendimento_status) left outer join ATENDIMENTO_INTEGRACAO ai2 on (ai2.id_atendimento_destino = {alias}.id_atendimento) left outer join ATENDIMENTO tarefa2 on (tarefa2.fl_tipo_atendimento = 1 and tarefa2.id_atendimento = ai2.id_atendimento_origem) left outer join ATENDIMENTO_STATUS tarefa2status on (tarefa2status.id_atendimento_status = tarefa2.id_atendimento_status) where (ai.id_atendimento_origem = {alias}.id_atendimento or ai.id_atendimento_destino = {alias}.id_atendimento) and (tarefa.nr_atendimento::text ? or tarefa2.nr_atendimento::text ? or tarefastatus.ds_descricao ? or tarefa2status.ds_descricao ?))")
    private String ds_tarefas_vinculadas;

    // Despite the name, the sum is in milliseconds. Each movement adds dt_fim minus dt_inicio, and
    // a movement with no dt_fim counts up to now(). For example, one movement from 09:00 to 10:30
    // contributes 5,400,000. With no movements, SUM yields null.
    @Formula("(select \t\t" +
            "(sum( " +
            "  \t\tEXTRACT(EPOCH FROM cast(COALESCE(am.dt_fim, now()) as TIMESTAMP(0))) * 1000 - " +
            "  \t\tEXTRACT(EPOCH FROM cast(am.dt_inicio as TIMESTAMP(0))) * 1000 " +
            " \t)) " +
            "\tfrom atendimento_movimento am where am.id_atendimento = id_atendimento)")
    private Long nr_horas_trabalhadas;

    // Non-null, and defaults to 9999 both in Java and in the generated column definition.
    @Column(name = "NR_ORDEM", nullable = false, columnDefinition = "bigint default 9999")
    private Long nr_ordem = 9999L;

    // Holds a minute count despite its name: getDt_prazo_horas and setDt_prazo_horas read and
    // write it as minutes.
    @Column(name = "NR_PRAZO_HORAS", nullable = true)
    private Long nr_prazo_horas;

    // Same minute-count convention as nr_prazo_horas, handled by getDt_prazo_horas_resposta and
    // setDt_prazo_horas_resposta.
    @Column(name = "NR_PRAZO_HORAS_RESPOSTA", nullable = true)
    private Long nr_prazo_horas_resposta;

    @Column(name = "FL_OCULTO_PARA_CLIENTE", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_oculto_para_cliente = EnSimNao.NAO;

    @Column(name = "NR_PRAZO_HORAS_DESENVOLVIMENTO", nullable = true)
    private Long nr_prazo_horas_desenvolvimento;

    // Converted by the Converter class nested inside EnStatusPersonalizacao. The column allows
    // null and there is no Java default.
    @Column(name = "FL_STATUS_PERSONALIZACAO", nullable = true)
    @Convert(converter = EnStatusPersonalizacao.Converter.class)
    private EnStatusPersonalizacao fl_status_personalizacao;

    @Column(name = "DT_APROVADO", nullable = true)
    private Date dt_aprovado;

    @Column(name = "DS_OBS_PERSONALIZACAO", nullable = true)
    private String ds_obs_personalizacao;

    @Column(name = "DT_ENTREGA", nullable = true)
    private Date dt_entrega;

    @Column(name = "DT_SOLICITADO_APROVADO", nullable = true)
    private Date dt_solicitado_aprovado;

    // Starts at construction time, like the other change timestamps.
    @Column(name = "DT_ALTERACAO_STATUS", nullable = true)
    private Date dt_alteracao_status = Calendar.getInstance().getTime();

    // Non-null with a DDL default of 'N'. The boolean helpers further down read it and write SIM
    // or NAO.
    @Column(name = "FL_CONFERIDO_FINANCEIRO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_conferido_financeiro = EnSimNao.NAO;

    // Hibernate builds loaded rows through this constructor. The item list starts empty so
    // getItens().add works at once on a new record, while movimentos stays null until it is loaded
    // or set.
    public ATENDIMENTO() {
        this.itens = new ArrayList<>();
    }

    // Only the id is set here. itens is not created, so getItens returns null on such an instance,
    // although the field initializers still apply the default dates and flags.
    public ATENDIMENTO(Long id_atendimento) {
        this.id_atendimento = id_atendimento;
    }

    public Long getId_atendimento() {
        return id_atendimento;
    }

    public void setId_atendimento(Long id_atendimento) {
        this.id_atendimento = id_atendimento;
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

    public Date getDt_previsao() {
        return dt_previsao;
    }

    public void setDt_previsao(Date dt_previsao) {
        this.dt_previsao = dt_previsao;
    }

    public Date getDt_fechamento() {
        return dt_fechamento;
    }

    public void setDt_fechamento(Date dt_fechamento) {
        this.dt_fechamento = dt_fechamento;
    }

    public PESSOA getCliente() {
        return cliente;
    }

    public void setCliente(PESSOA cliente) {
        this.cliente = cliente;
    }

    public Date getDt_alteracao() {
        return dt_alteracao;
    }

    public void setDt_alteracao(Date dt_alteracao) {
        this.dt_alteracao = dt_alteracao;
    }

    public EnSimNao getFl_operador_leu() {
        return fl_operador_leu;
    }

    public void setFl_operador_leu(EnSimNao fl_operador_leu) {
        this.fl_operador_leu = fl_operador_leu;
    }

    public Date getDt_leitura_solicitante() {
        return dt_leitura_solicitante;
    }

    public void setDt_leitura_solicitante(Date dt_leitura_solicitante) {
        this.dt_leitura_solicitante = dt_leitura_solicitante;
    }

    public Date getDt_leitura_operador() {
        return dt_leitura_operador;
    }

    public void setDt_leitura_operador(Date dt_leitura_operador) {
        this.dt_leitura_operador = dt_leitura_operador;
    }

    public ATENDIMENTO_CATEGORIA getCategoria() {
        return categoria;
    }

    public void setCategoria(ATENDIMENTO_CATEGORIA categoria) {
        this.categoria = categoria;
    }

    public ATENDIMENTO_STATUS getStatus() {
        return status;
    }

    public void setStatus(ATENDIMENTO_STATUS status) {
        this.status = status;
    }

    public ATENDIMENTO_SETOR getSetor() {
        return setor;
    }

    public void setSetor(ATENDIMENTO_SETOR setor) {
        this.setor = setor;
    }

    public ATENDIMENTO_PRIORIDADE getPrioridade() {
        return prioridade;
    }

    public void setPrioridade(ATENDIMENTO_PRIORIDADE prioridade) {
        this.prioridade = prioridade;
    }

    public ATENDIMENTO_TIPO getTipo() {
        return tipo;
    }

    public void setTipo(ATENDIMENTO_TIPO tipo) {
        this.tipo = tipo;
    }

    public USUARIO getSolicitante() {
        return solicitante;
    }

    public void setSolicitante(USUARIO solicitante) {
        this.solicitante = solicitante;
    }

    // Returns the live list, not a copy. Because the mapping is owned by ATENDIMENTO_ITEM's
    // atendimento field, each added item must point back to this attendance to be linked when
    // saved.
    public List<ATENDIMENTO_ITEM> getItens() {
        return itens;
    }

    // On a managed entity, prefer changing the list returned by getItens. Hibernate rejects
    // replacing a collection mapped with orphanRemoval by a different list instance.
    public void setItens(List<ATENDIMENTO_ITEM> itens) {
        this.itens = itens;
    }

    public EnSimNao getFl_bloqueado() {
        return fl_bloqueado;
    }

    public void setFl_bloqueado(EnSimNao fl_bloqueado) {
        this.fl_bloqueado = fl_bloqueado;
    }

    public EnSimNao getFl_invisivel_cliente() {
        return fl_invisivel_cliente;
    }

    public void setFl_invisivel_cliente(EnSimNao fl_invisivel_cliente) {
        this.fl_invisivel_cliente = fl_invisivel_cliente;
    }

    public EnTipoAtendimento getFl_tipo_atendimento() {
        return fl_tipo_atendimento;
    }

    public void setFl_tipo_atendimento(EnTipoAtendimento fl_tipo_atendimento) {
        this.fl_tipo_atendimento = fl_tipo_atendimento;
    }

    public Long getNr_atendimento() {
        return nr_atendimento;
    }

    public void setNr_atendimento(Long nr_atendimento) {
        this.nr_atendimento = nr_atendimento;
    }

    public Date getDt_leitura_cliente() {
        return dt_leitura_cliente;
    }

    public void setDt_leitura_cliente(Date dt_leitura_cliente) {
        this.dt_leitura_cliente = dt_leitura_cliente;
    }

    public EnSimNao getFl_alerta_nao_lido() {
        return fl_alerta_nao_lido;
    }

    public void setFl_alerta_nao_lido(EnSimNao fl_alerta_nao_lido) {
        this.fl_alerta_nao_lido = fl_alerta_nao_lido;
    }

    public Long getNr_horas_nao_lido() {
        return nr_horas_nao_lido;
    }

    public void setNr_horas_nao_lido(Long nr_horas_nao_lido) {
        this.nr_horas_nao_lido = nr_horas_nao_lido;
    }

    public ATENDIMENTO_AVALIACAO getAvaliacao() {
        return avaliacao;
    }

    public void setAvaliacao(ATENDIMENTO_AVALIACAO avaliacao) {
        this.avaliacao = avaliacao;
    }

    public Long getId_mysuite() {
        return id_mysuite;
    }

    public void setId_mysuite(Long id_mysuite) {
        this.id_mysuite = id_mysuite;
    }

    public Date getDt_prazo_entrega() {
        return dt_prazo_entrega;
    }

    public void setDt_prazo_entrega(Date dt_prazo_entrega) {
        this.dt_prazo_entrega = dt_prazo_entrega;
    }

    public CONTRATO getContrato() {
        return contrato;
    }

    public void setContrato(CONTRATO contrato) {
        this.contrato = contrato;
    }

    public CLI_SERVIDOR getCli_servidor() {
        return cli_servidor;
    }

    public void setCli_servidor(CLI_SERVIDOR cli_servidor) {
        this.cli_servidor = cli_servidor;
    }

    public CLI_PESSOA getCli_pessoa() {
        return cli_pessoa;
    }

    public void setCli_pessoa(CLI_PESSOA cli_pessoa) {
        this.cli_pessoa = cli_pessoa;
    }

    public EnSimNao getFl_prioridade() {
        return fl_prioridade;
    }

    public void setFl_prioridade(EnSimNao fl_prioridade) {
        this.fl_prioridade = fl_prioridade;
    }

    // A null fl_prioridade counts as false, because SIM.equals(null) is false.
    public boolean isFl_prioridade_boolean() {
        return EnSimNao.SIM.equals(fl_prioridade);
    }

    // Always writes SIM or NAO, so this path never leaves the field null.
    public void setFl_prioridade_boolean(boolean fl_prioridade_boolean) {
        this.fl_prioridade = fl_prioridade_boolean ? EnSimNao.SIM : EnSimNao.NAO;
    }

    public EnSimNao getFl_implantado_cliente() {
        return fl_implantado_cliente;
    }

    public void setFl_implantado_cliente(EnSimNao fl_implantado_cliente) {
        this.fl_implantado_cliente = fl_implantado_cliente;
    }

    // Same rule: only SIM gives true, and NAO or null give false.
    public boolean isFl_implantado_cliente_boolean() {
        return EnSimNao.SIM.equals(fl_implantado_cliente);
    }

    public void setFl_implantado_cliente_boolean(boolean fl_implantado_cliente_boolean) {
        this.fl_implantado_cliente = fl_implantado_cliente_boolean ? EnSimNao.SIM : EnSimNao.NAO;
    }

    public boolean isFl_cortesia_boolean() {
        return EnSimNao.SIM.equals(fl_cortesia);
    }

    // Writing through this helper overrides the DDL default, because the field is then never null
    // at insert.
    public void setFl_cortesia_boolean(boolean fl_cortesia_boolean) {
        this.fl_cortesia = fl_cortesia_boolean ? EnSimNao.SIM : EnSimNao.NAO;
    }

    public VERSAO getVersao() {
        return versao;
    }

    public void setVersao(VERSAO versao) {
        this.versao = versao;
    }

    public EnSimNao getFl_criado_email() {
        return fl_criado_email;
    }

    public void setFl_criado_email(EnSimNao fl_criado_email) {
        this.fl_criado_email = fl_criado_email;
    }

    public Long getNr_minutos_orcamento() {
        return nr_minutos_orcamento;
    }

    public void setNr_minutos_orcamento(Long nr_minutos_orcamento) {
        this.nr_minutos_orcamento = nr_minutos_orcamento;
    }

    public BigDecimal getVl_hora_orcamento() {
        return vl_hora_orcamento;
    }

    public void setVl_hora_orcamento(BigDecimal vl_hora_orcamento) {
        this.vl_hora_orcamento = vl_hora_orcamento;
    }

    public BigDecimal getVl_desconto_orcamento() {
        return vl_desconto_orcamento;
    }

    public void setVl_desconto_orcamento(BigDecimal vl_desconto_orcamento) {
        this.vl_desconto_orcamento = vl_desconto_orcamento;
    }

    // Returns zero when either the minutes or the hourly rate is missing. Otherwise the minutes
    // are divided by 60 in long arithmetic and the rate is multiplied by that hour count. The
    // result is computed on each call, separately from the vl_bruto_orcamento formula.
    public BigDecimal getVl_total_bruto() {
        if (nr_minutos_orcamento != null && vl_hora_orcamento != null) {
            return vl_hora_orcamento.multiply(new BigDecimal(nr_minutos_orcamento / 60));
        } else {
            return new BigDecimal("0");
        }
    }

    // A missing discount counts as zero. The result can be negative: 60 minutes at a rate of 100
    // gives 100 gross, and a discount of 150 then gives -50.
    public BigDecimal getVl_total_liquido() {
        BigDecimal desconto = vl_desconto_orcamento;
        if (desconto == null)
            desconto = new BigDecimal("0");
        return getVl_total_bruto().subtract(desconto);
    }

    public CHAT_ATENDIMENTO getChatAtendimento() {
        return chatAtendimento;
    }

    public void setChatAtendimento(CHAT_ATENDIMENTO chatAtendimento) {
        this.chatAtendimento = chatAtendimento;
    }

    public Long getNr_pontuacao() {
        return nr_pontuacao;
    }

    public void setNr_pontuacao(Long nr_pontuacao) {
        this.nr_pontuacao = nr_pontuacao;
    }

    public Long getNr_atendimento_old() {
        return nr_atendimento_old;
    }

    public void setNr_atendimento_old(Long nr_atendimento_old) {
        this.nr_atendimento_old = nr_atendimento_old;
    }

    public String getDs_email_criacao() {
        return ds_email_criacao;
    }

    public void setDs_email_criacao(String ds_email_criacao) {
        this.ds_email_criacao = ds_email_criacao;
    }

    public EnSimNao getFl_cortesia() {
        return fl_cortesia;
    }

    public void setFl_cortesia(EnSimNao fl_cortesia) {
        this.fl_cortesia = fl_cortesia;
    }

	// Unlike itens, this list is not created by either constructor, so it may be null on a new
	// instance.
	public List<ATENDIMENTO_MOVIMENTO> getMovimentos() {
		return movimentos;
	}

	public void setMovimentos(List<ATENDIMENTO_MOVIMENTO> movimentos) {
		this.movimentos = movimentos;
	}

    // Filled from the nm_unidade formula on load. Setting it only changes the in-memory value and
    // is never written to a column.
    public String getNm_unidade() {
        return nm_unidade;
    }

    public void setNm_unidade(String nm_unidade) {
        this.nm_unidade = nm_unidade;
    }

    // Filled from the nm_tnc formula. setnm_tnc only changes the in-memory copy and never the
    // database.
    public String getnm_tnc() {
        return nm_tnc;
    }

    public void setnm_tnc(String tnc) {
        this.nm_tnc = tnc;
    }
    
    // Starts from the current time and moves it back by the status deadline. The attendance is
    // late when dt_alteracao is at or before that point. For example, with a deadline of 120, no
    // day count and a current time of 15:00, the limit is 13:00, so a change at 12:59 returns
    // true.
    @Transient
    public boolean isAtrasado(){
    	// Records whether the status defines any deadline at all. Without it, a status with
    	// neither value would compare dt_alteracao against the current time and report almost
    	// every record as late.
    	boolean controle = false;
		Calendar calendar = Calendar.getInstance();
		if (status.getNr_prazo_horas() != null) {
			// The status value is subtracted as minutes, the same unit getDt_prazo_horas uses for
			// this entity's own count.
			calendar.add(Calendar.MINUTE, status.getNr_prazo_horas().intValue() * -1);
			controle = true;
		}
		
		if (status.getNr_prazo_dias() != null) {
			// Applied after the minute shift. Both shifts add up when the status sets minutes and
			// days together.
			calendar.add(Calendar.DAY_OF_MONTH, status.getNr_prazo_dias().intValue() * -1);
			controle = true;
		}
		
		// A status with no deadline returns false before dt_alteracao is read. Once a deadline
		// exists, dt_alteracao must be non-null.
		if (controle && dt_alteracao.getTime() <= calendar.getTimeInMillis()) {
			return true;
		}
		
		return false;
    }
    
    // The value is in milliseconds, the unit produced by the nr_horas_trabalhadas formula. Like
    // the other formula fields, it is overwritten on the next load.
    public void setNr_horas_trabalhadas(Long nr_horas_trabalhadas) {
		this.nr_horas_trabalhadas = nr_horas_trabalhadas;
	}

	public Long getNr_horas_trabalhadas() {
		return nr_horas_trabalhadas;
	}

	public String getDs_versao() {
        return ds_versao;
    }

    public void setDs_versao(String ds_versao) {
        this.ds_versao = ds_versao;
    }

    public String getDs_tarefas_vinculadas() {
        return ds_tarefas_vinculadas;
    }

    public void setDs_tarefas_vinculadas(String ds_tarefas_vinculadas) {
        this.ds_tarefas_vinculadas = ds_tarefas_vinculadas;
    }

    public String getNr_horas() {
        return nr_horas;
    }

    public void setNr_horas(String nr_horas) {
        this.nr_horas = nr_horas;
    }

    public BigDecimal getVl_bruto_orcamento() {
        return vl_bruto_orcamento;
    }

    public void setVl_bruto_orcamento(BigDecimal vl_bruto_orcamento) {
        this.vl_bruto_orcamento = vl_bruto_orcamento;
    }

    public BigDecimal getVl_liquido_orcamento() {
        return vl_liquido_orcamento;
    }

    public void setVl_liquido_orcamento(BigDecimal vl_liquido_orcamento) {
        this.vl_liquido_orcamento = vl_liquido_orcamento;
    }

    public Long getNr_ordem() {
        return nr_ordem;
    }

    public void setNr_ordem(Long nr_ordem) {
        this.nr_ordem = nr_ordem;
    }

    public Long getNr_prazo_horas() {
        return nr_prazo_horas;
    }

    public void setNr_prazo_horas(Long nr_prazo_horas) {
        this.nr_prazo_horas = nr_prazo_horas;
    }

    // The minute count becomes the local wall-clock time that many minutes after midnight of the
    // epoch day, so 90 gives 01:30 on 1970-01-01 in the JVM zone. Null stays null.
    @Transient
    public Date getDt_prazo_horas() {
        if (nr_prazo_horas != null) {
            Calendar calendar = Calendar.getInstance();
            // Clearing first keeps the current seconds and milliseconds out of the result, so the
            // same minute count always maps to the same instant.
            calendar.clear();
            // Calendar is lenient by default, so minutes beyond 59 roll into hours and days. For
            // example, 1500 gives 01:00 on 1970-01-02.
            calendar.set(1970, Calendar.JANUARY, 1, 0, nr_prazo_horas.intValue());
            return calendar.getTime();
        } else {
            return null;
        }
    }

    @Transient
    public void setDt_prazo_horas(Date dt_prazo_horas) {
        // A null Date clears the minute count, which makes getDt_prazo_horas return null again.
        if (dt_prazo_horas == null) {
            nr_prazo_horas = null;
        } else {
            // The UTC calendar carries the same instant as the given Date, so getTimeInMillis
            // returns that Date's epoch milliseconds.
            Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            c.setTime(dt_prazo_horas);
            // Removes the local offset so the wall-clock time becomes minutes again, the inverse
            // of the getter. In a zone three hours behind UTC, 01:30 local is 270 UTC minutes and
            // getTimezoneOffset returns 180, so 270 minus 180 gives 90.
            nr_prazo_horas = ((c.getTimeInMillis() - dt_prazo_horas.getTimezoneOffset() * 60 * 1000) / 1000 / 60);
        }
    }

    public USUARIO getResponsavel() {
        return responsavel;
    }

    public void setResponsavel(USUARIO responsavel) {
        this.responsavel = responsavel;
    }

    public Long getNr_prazo_horas_resposta() {
        return nr_prazo_horas_resposta;
    }

    public void setNr_prazo_horas_resposta(Long nr_prazo_horas_resposta) {
        this.nr_prazo_horas_resposta = nr_prazo_horas_resposta;
    }

    // Same conversion as getDt_prazo_horas, applied to the response deadline's minute count.
    @Transient
    public Date getDt_prazo_horas_resposta() {
        if (nr_prazo_horas_resposta != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(1970, Calendar.JANUARY, 1, 0, nr_prazo_horas_resposta.intValue());
            return calendar.getTime();
        } else {
            return null;
        }
    }

    @Transient
    public void setDt_prazo_horas_resposta(Date dt_prazo_horas_resposta) {
        // Mirrors setDt_prazo_horas: null clears the count, and any other Date becomes minutes
        // after local midnight of its day, using that date's own zone offset.
        if (dt_prazo_horas_resposta == null) {
            nr_prazo_horas_resposta = null;
        } else {
            Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            c.setTime(dt_prazo_horas_resposta);
            nr_prazo_horas_resposta = ((c.getTimeInMillis() - dt_prazo_horas_resposta.getTimezoneOffset() * 60 * 1000) / 1000 / 60);
        }
    }

    public EnSimNao getFl_oculto_para_cliente() {
        return fl_oculto_para_cliente;
    }

    public void setFl_oculto_para_cliente(EnSimNao fl_oculto_para_cliente) {
        this.fl_oculto_para_cliente = fl_oculto_para_cliente;
    }

    // Only SIM gives true, so a null value reads as not hidden.
    public boolean isFl_oculto_para_cliente_boolean(){
        return EnSimNao.SIM.equals(fl_oculto_para_cliente);
    }

    // Writes SIM for true and NAO for false, never null.
    public void setFl_oculto_para_cliente_boolean(boolean fl_oculto_para_cliente){
        this.fl_oculto_para_cliente = fl_oculto_para_cliente ? EnSimNao.SIM : EnSimNao.NAO;
    }

    public Long getNr_prazo_horas_desenvolvimento() {
        return nr_prazo_horas_desenvolvimento;
    }

    public void setNr_prazo_horas_desenvolvimento(Long nr_prazo_horas_desenvolvimento) {
        this.nr_prazo_horas_desenvolvimento = nr_prazo_horas_desenvolvimento;
    }

    public EnStatusPersonalizacao getFl_status_personalizacao() {
        return fl_status_personalizacao;
    }

    public void setFl_status_personalizacao(EnStatusPersonalizacao fl_status_personalizacao) {
        this.fl_status_personalizacao = fl_status_personalizacao;
    }

    public Date getDt_aprovado() {
        return dt_aprovado;
    }

    public void setDt_aprovado(Date dt_aprovado) {
        this.dt_aprovado = dt_aprovado;
    }

    public String getDs_obs_personalizacao() {
        return ds_obs_personalizacao;
    }

    public void setDs_obs_personalizacao(String ds_obs_personalizacao) {
        this.ds_obs_personalizacao = ds_obs_personalizacao;
    }

    public BigDecimal getVl_orcamento() {
        return vl_orcamento;
    }

    public void setVl_orcamento(BigDecimal vl_orcamento) {
        this.vl_orcamento = vl_orcamento;
    }

    public Date getDt_entrega() {
        return dt_entrega;
    }

    public void setDt_entrega(Date dt_entrega) {
        this.dt_entrega = dt_entrega;
    }

    public Date getDt_solicitado_aprovado() {
        return dt_solicitado_aprovado;
    }

    public void setDt_solicitado_aprovado(Date dt_solicitado_aprovado) {
        this.dt_solicitado_aprovado = dt_solicitado_aprovado;
    }

    public Date getDt_alteracao_status() {
        return dt_alteracao_status;
    }

    public void setDt_alteracao_status(Date dt_alteracao_status) {
        this.dt_alteracao_status = dt_alteracao_status;
    }

    public EQUIPE getEquipe() {
        return equipe;
    }

    public void setEquipe(EQUIPE equipe) {
        this.equipe = equipe;
    }

    public EnSimNao getFl_conferido_financeiro() {
        return fl_conferido_financeiro;
    }

    public void setFl_conferido_financeiro(EnSimNao fl_conferido_financeiro) {
        this.fl_conferido_financeiro = fl_conferido_financeiro;
    }

    // Reads this.fl_conferido_financeiro with the same SIM-only test as the other boolean helpers.
    public boolean isFl_conferido_financeiro_boolean() {
        return EnSimNao.SIM.equals(this.fl_conferido_financeiro);
    }

    // Always stores SIM or NAO, which keeps the non-null column satisfied on insert.
    public void setFl_conferido_financeiro_boolean(boolean fl_conferido_financeiro_boolean) {
        this.fl_conferido_financeiro = fl_conferido_financeiro_boolean ? EnSimNao.SIM : EnSimNao.NAO;
    }

    // Starts at construction time like dt_alteracao, but isAtrasado does not read it.
    public Date getDt_alteracao_notificacao() {
        return dt_alteracao_notificacao;
    }

    public void setDt_alteracao_notificacao(Date dt_alteracao_notificacao) {
        this.dt_alteracao_notificacao = dt_alteracao_notificacao;
    }
}
