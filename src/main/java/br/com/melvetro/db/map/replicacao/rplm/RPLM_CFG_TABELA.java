/*
 * A JPA entity for the RPLM_CFG_TABELA table. Each row belongs to one RPLM_CFG parent and points
 * to one RPLB_TABELA, and it owns a list of RPLM_CFG_TABELA_CAMPO children. The entity holds
 * nullable free-text columns, enum columns stored as smallints through converters, and ordering
 * numbers. Yes/no flags are held as EnSimNaoLong through SimNaoLongConverter, and the *_boolean
 * accessors turn them into plain booleans and back. Field initializers give several not-null
 * columns their values on new instances, so only the id_tipo, fl_retroativo, nm_tabela and the two
 * parent references must be set before a persist.
 */
package br.com.melvetro.db.map.replicacao.rplm;

import br.com.melvetro.db.en.converter.SimNaoLongConverter;
import br.com.melvetro.db.en.en.EnSimNaoLong;
import br.com.melvetro.db.en.replicacao.rplm.en.EnRPLM_Retroativo;
import br.com.melvetro.db.en.replicacao.rplm.en.EnRPLM_TipoCfgTabela;
import br.com.melvetro.db.en.replicacao.rplm.en.EnRPLM_TipoSobrescreve;
import br.com.melvetro.db.en.replicacao.rplm.en.EnRPLM_TipoTG;
import br.com.melvetro.db.map.BaseEntity;
import br.com.melvetro.db.map.replicacao.rplb.RPLB_TABELA;

import java.io.Serializable;
import java.util.List;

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
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@SequenceGenerator(name = "seq_rplm_cfg_tabela_hibernate", sequenceName = "seq_rplm_cfg_tabela", allocationSize = 1, initialValue = 1)
@Table(name = "RPLM_CFG_TABELA")
public class RPLM_CFG_TABELA extends BaseEntity implements Serializable
{
	private static final long serialVersionUID = -4697449978971742134L;
	@Id
	@GeneratedValue(generator = "seq_rplm_cfg_tabela_hibernate")
	@Column(name = "ID_RPLM_CFG_TABELA", columnDefinition = "do_inteiro")
	private Long id_rplm_cfg_tabela;
	
	/**
	 * This parent is required both by optional=false and by nullable=false. The cascade is REFRESH
	 * only: refreshing this row reloads the parent, but persist, merge and remove do not reach it,
	 * so the parent must already be managed or stored when this row is saved.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_RPLM_CFG", nullable = false, columnDefinition = "do_smallint")
	private RPLM_CFG rplm_cfg;
	
	/**
	 * Same rules as rplm_cfg: the reference is required, only refresh cascades, and the referenced
	 * RPLB_TABELA row must already exist.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_RPLB_TABELA", nullable = false, columnDefinition = "do_inteiro")
	private RPLB_TABELA rplb_tabela;
	
	/**
	 * This and the other do_text_null / *_null columns accept null and are stored exactly as set,
	 * with no check in this class.
	 */
	@Column(name = "NM_TABELA_DESTINO", nullable = true, columnDefinition = "do_nome_tabela_null")	
	private String nm_tabela_destino;

	@Column(name = "DS_SQL_LOCALIZA", nullable = true, columnDefinition = "do_text_null")
	private String ds_sql_localiza;

	@Column(name = "DS_PROC_TABELA", nullable = true, columnDefinition = "do_text_null")
	private String ds_proc_tabela;
	
	@Column(name = "DS_TRIGGER", nullable = true, columnDefinition = "do_text_null")
	private String ds_trigger;

	@Column(name = "NM_CAMPO_ID_EMPRESA", nullable = true, columnDefinition = "do_nome_campo_null")
	private String nm_campo_id_empresa;
	
	/**
	 * No initializer, and the column is not-null, so this must be set before persisting. The
	 * converter nested in the enum maps each constant to the stored smallint and back.
	 */
	@Column(name = "ID_TIPO", nullable = false, columnDefinition = "do_smallint")
	@Convert(converter = EnRPLM_TipoCfgTabela.Converter.class)
	private EnRPLM_TipoCfgTabela id_tipo;
	
	/**
	 * Like id_tipo, this has no default and must be set before the row is written.
	 */
	@Column(name = "FL_RETROATIVO", nullable = false, columnDefinition = "do_smallint")
	@Convert(converter = EnRPLM_Retroativo.Converter.class)
	private EnRPLM_Retroativo fl_retroativo;

	@Column(name = "DS_RETROATIVO_WHERE", nullable = true, columnDefinition = "do_text_null")
	private String ds_retroativo_where;
	
	@Column(name = "DS_RETROATIVO_IF", nullable = true, columnDefinition = "do_text_null")
	private String ds_retroativo_if;
	
	/**
	 * Nullable ordering number; it stays null unless set.
	 */
	@Column(name = "NR_RETROATIVO_ORDEM", nullable = true, columnDefinition = "do_smallint_null")
	private Long nr_retroativo_ordem;
	
	/**
	 * SOBRESCREVER is only the default for new instances. When Hibernate loads a row, it replaces
	 * this value with the stored column value.
	 */
	@Column(name = "ID_TIPO_SOBRESCREVE", nullable = false, columnDefinition = "do_smallint")
	@Convert(converter = EnRPLM_TipoSobrescreve.Converter.class)
	private EnRPLM_TipoSobrescreve id_tipo_sobrescreve = EnRPLM_TipoSobrescreve.SOBRESCREVER;
	
	@Column(name = "DS_CONDICAO", nullable = true, columnDefinition = "do_text_null")
	private String ds_condicao;

	/**
	 * SimNaoLongConverter writes the flag as a number into the smallint column. New instances
	 * start as NAO, so isfl_dependencia_boolean reports false.
	 */
	@Column(name = "FL_DEPENDENCIA", nullable = false, columnDefinition = "do_smallint")
	@Convert(converter = SimNaoLongConverter.class)
	private EnSimNaoLong fl_dependencia = EnSimNaoLong.NAO;
	
	@Column(name = "DS_WHERE_PK", nullable = true, columnDefinition = "do_text_null")
	private String ds_where_pk;

	/**
	 * New instances start as SIM, so isfl_gera_pk_boolean reports true until it is changed.
	 */
	@Column(name = "FL_GERA_PK", nullable = false, columnDefinition = "do_smallint")
	@Convert(converter = SimNaoLongConverter.class)
	private EnSimNaoLong fl_gera_pk = EnSimNaoLong.SIM;
	
	/**
	 * Defaults to SIM, so the boolean view is true on a new instance.
	 */
	@Column(name = "FL_EMPRESA_VERIFICA", nullable = false, columnDefinition = "do_smallint")
	@Convert(converter = SimNaoLongConverter.class)
	private EnSimNaoLong fl_empresa_verifica = EnSimNaoLong.SIM;
	
	@Column(name = "DS_EMPRESA_VERIFICA_TG", nullable = true, columnDefinition = "do_text_null")
	private String ds_empresa_verifica_tg;
	
	@Column(name = "DS_EMPRESA_VERIFICA_SP", nullable = true, columnDefinition = "do_text_null")
	private String ds_empresa_verifica_sp;
	
	@Column(name = "DS_PROC_FK", nullable = true, columnDefinition = "do_text_null")
	private String ds_proc_fk;

	@Column(name = "FL_COMPARTILHA", nullable = false, columnDefinition = "do_smallint")
	@Convert(converter = SimNaoLongConverter.class)
	private EnSimNaoLong fl_compartilha = EnSimNaoLong.NAO;
	
	/**
	 * Nullable ordering number with no default.
	 */
	@Column(name = "NR_REPLICA_ORDEM", nullable = true, columnDefinition = "do_smallint_null")
	private Long nr_replica_ordem;

	/**
	 * A not-null column with no default, so it must be assigned before persisting or the insert
	 * fails on the constraint.
	 */
	@Column(name = "NM_TABELA", nullable = false, columnDefinition = "do_nome_tabela")
	private String nm_tabela;
	
	/**
	 * Defaults to SIM, so the boolean view is true on a new instance.
	 */
	@Column(name = "FL_ADD_EXIT_QUANDO_REPLICANDO", nullable = false, columnDefinition = "do_smallint")
	@Convert(converter = SimNaoLongConverter.class)
	private EnSimNaoLong fl_add_exit_quando_replicando = EnSimNaoLong.SIM;
	
	@Column(name = "DS_PROC_TABELA_ANTES", nullable = true, columnDefinition = "do_text_null")
	private String ds_proc_tabela_antes;
	
	/**
	 * NAO_GERAR is the starting value; the enum's own converter stores it as a smallint.
	 */
	@Column(name = "FL_TIPO_TG", nullable = false, columnDefinition = "do_smallint")
	@Convert(converter = EnRPLM_TipoTG.Converter.class)
	private EnRPLM_TipoTG fl_tipo_tg = EnRPLM_TipoTG.NAO_GERAR;
	
	/**
	 * Starts at 0 so the not-null column always has a value on a new instance.
	 */
	@Column(name = "NR_MINUTO_EXC_RETROATIVO", nullable = false, columnDefinition = "do_smallint")
	private Long nr_minuto_exc_retroativo = 0l;

	/**
	 * fl_insert, fl_update and fl_delete each start as SIM, so a new configuration reports true
	 * for all three boolean views.
	 */
	@Column(name = "FL_INSERT", nullable = false, columnDefinition = "do_smallint")
	@Convert(converter = SimNaoLongConverter.class)
	private EnSimNaoLong fl_insert = EnSimNaoLong.SIM;
	@Column(name = "FL_UPDATE", nullable = false, columnDefinition = "do_smallint")
	@Convert(converter = SimNaoLongConverter.class)
	private EnSimNaoLong fl_update = EnSimNaoLong.SIM;
	@Column(name = "FL_DELETE", nullable = false, columnDefinition = "do_smallint")
	@Convert(converter = SimNaoLongConverter.class)
	private EnSimNaoLong fl_delete = EnSimNaoLong.SIM;
	
	/**
	 * Uses the same converter as the other flags but a do_inteiro column instead of do_smallint.
	 * It starts as NAO.
	 */
	@Column(name = "FL_REINICIA_SCR", nullable = false, columnDefinition = "do_inteiro")
	@Convert(converter = SimNaoLongConverter.class)
	private EnSimNaoLong fl_reinicia_scr = EnSimNaoLong.NAO;
	
	/**
	 * mappedBy means each child's rplm_cfg_tabela field owns the foreign key, so every child added
	 * here must also point back to this entity. With cascade ALL, persisting, merging or removing
	 * this entity does the same to its children. With orphanRemoval, a child taken out of the
	 * managed list is deleted. The list has no initializer and is null on a new instance.
	 */
	@OneToMany(mappedBy = "rplm_cfg_tabela", targetEntity = RPLM_CFG_TABELA_CAMPO.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
	@Fetch(FetchMode.SUBSELECT)
	private List<RPLM_CFG_TABELA_CAMPO> campos;
	
	public String getNm_tabela_destino() {
		return nm_tabela_destino;
	}
	public void setNm_tabela_destino(String nm_tabela_destino) {
		this.nm_tabela_destino = nm_tabela_destino;
	}
	public String getDs_sql_localiza() {
		return ds_sql_localiza;
	}
	public void setDs_sql_localiza(String ds_sql_localiza) {
		this.ds_sql_localiza = ds_sql_localiza;
	}
	public String getDs_proc_tabela() {
		return ds_proc_tabela;
	}
	public void setDs_proc_tabela(String ds_proc_tabela) {
		this.ds_proc_tabela = ds_proc_tabela;
	}
	public String getDs_trigger() {
		return ds_trigger;
	}
	public void setDs_trigger(String ds_trigger) {
		this.ds_trigger = ds_trigger;
	}
	public String getNm_campo_id_empresa() {
		return nm_campo_id_empresa;
	}
	public void setNm_campo_id_empresa(String nm_campo_id_empresa) {
		this.nm_campo_id_empresa = nm_campo_id_empresa;
	}
	public String getDs_retroativo_where() {
		return ds_retroativo_where;
	}
	public void setDs_retroativo_where(String ds_retroativo_where) {
		this.ds_retroativo_where = ds_retroativo_where;
	}
	public String getDs_retroativo_if() {
		return ds_retroativo_if;
	}
	public void setDs_retroativo_if(String ds_retroativo_if) {
		this.ds_retroativo_if = ds_retroativo_if;
	}
	public String getDs_condicao() {
		return ds_condicao;
	}
	public void setDs_condicao(String ds_condicao) {
		this.ds_condicao = ds_condicao;
	}
	public EnSimNaoLong getFl_dependencia() {
		return fl_dependencia;
	}
	public void setFl_dependencia(EnSimNaoLong fl_dependencia) {
		this.fl_dependencia = fl_dependencia;
	}
	public String getDs_where_pk() {
		return ds_where_pk;
	}
	public void setDs_where_pk(String ds_where_pk) {
		this.ds_where_pk = ds_where_pk;
	}
	public EnSimNaoLong getFl_gera_pk() {
		return fl_gera_pk;
	}
	public void setFl_gera_pk(EnSimNaoLong fl_gera_pk) {
		this.fl_gera_pk = fl_gera_pk;
	}
	public EnSimNaoLong getFl_empresa_verifica() {
		return fl_empresa_verifica;
	}
	public void setFl_empresa_verifica(EnSimNaoLong fl_empresa_verifica) {
		this.fl_empresa_verifica = fl_empresa_verifica;
	}
	public String getDs_empresa_verifica_tg() {
		return ds_empresa_verifica_tg;
	}
	public void setDs_empresa_verifica_tg(String ds_empresa_verifica_tg) {
		this.ds_empresa_verifica_tg = ds_empresa_verifica_tg;
	}
	public String getDs_empresa_verifica_sp() {
		return ds_empresa_verifica_sp;
	}
	public void setDs_empresa_verifica_sp(String ds_empresa_verifica_sp) {
		this.ds_empresa_verifica_sp = ds_empresa_verifica_sp;
	}
	public String getDs_proc_fk() {
		return ds_proc_fk;
	}
	public void setDs_proc_fk(String ds_proc_fk) {
		this.ds_proc_fk = ds_proc_fk;
	}
	public EnSimNaoLong getFl_compartilha() {
		return fl_compartilha;
	}
	public void setFl_compartilha(EnSimNaoLong fl_compartilha) {
		this.fl_compartilha = fl_compartilha;
	}
	public Long getNr_replica_ordem() {
		return nr_replica_ordem;
	}
	public void setNr_replica_ordem(Long nr_replica_ordem) {
		this.nr_replica_ordem = nr_replica_ordem;
	}
	public String getNm_tabela() {
		return nm_tabela;
	}
	public void setNm_tabela(String nm_tabela) {
		this.nm_tabela = nm_tabela;
	}
	public EnSimNaoLong getFl_add_exit_quando_replicando() {
		return fl_add_exit_quando_replicando;
	}
	public void setFl_add_exit_quando_replicando(EnSimNaoLong fl_add_exit_quando_replicando) {
		this.fl_add_exit_quando_replicando = fl_add_exit_quando_replicando;
	}
	public String getDs_proc_tabela_antes() {
		return ds_proc_tabela_antes;
	}
	public void setDs_proc_tabela_antes(String ds_proc_tabela_antes) {
		this.ds_proc_tabela_antes = ds_proc_tabela_antes;
	}
	/**
	 * Setting null here leaves the not-null NR_MINUTO_EXC_RETROATIVO column empty, and the
	 * database rejects it at flush.
	 */
	public Long getNr_minuto_exc_retroativo() {
		return nr_minuto_exc_retroativo;
	}
	public void setNr_minuto_exc_retroativo(Long nr_minuto_exc_retroativo) {
		this.nr_minuto_exc_retroativo = nr_minuto_exc_retroativo;
	}
	public EnSimNaoLong getFl_insert() {
		return fl_insert;
	}
	public void setFl_insert(EnSimNaoLong fl_insert) {
		this.fl_insert = fl_insert;
	}
	public EnSimNaoLong getFl_update() {
		return fl_update;
	}
	public void setFl_update(EnSimNaoLong fl_update) {
		this.fl_update = fl_update;
	}
	public EnSimNaoLong getFl_delete() {
		return fl_delete;
	}
	public void setFl_delete(EnSimNaoLong fl_delete) {
		this.fl_delete = fl_delete;
	}
	public EnSimNaoLong getFl_reinicia_scr() {
		return fl_reinicia_scr;
	}
	public void setFl_reinicia_scr(EnSimNaoLong fl_reinicia_scr) {
		this.fl_reinicia_scr = fl_reinicia_scr;
	}
	public Long getNr_retroativo_ordem() {
		return nr_retroativo_ordem;
	}
	public void setNr_retroativo_ordem(Long nr_retroativo_ordem) {
		this.nr_retroativo_ordem = nr_retroativo_ordem;
	}
	public RPLB_TABELA getRplb_tabela() {
		return rplb_tabela;
	}
	public void setRplb_tabela(RPLB_TABELA rplb_tabela) {
		this.rplb_tabela = rplb_tabela;
	}
	/**
	 * The equals call runs on the constant, so a null fl_insert gives false instead of throwing.
	 * For example, SIM gives true, and both NAO and null give false.
	 */
	public boolean isFl_insert_boolean() {
		return EnSimNaoLong.SIM.equals(fl_insert);
	}
	/**
	 * true maps to SIM and false to NAO, so this setter never leaves the field null.
	 */
	public void setFl_insert_boolean(boolean fl_insert_boolean) {
		this.fl_insert = fl_insert_boolean ? EnSimNaoLong.SIM : EnSimNaoLong.NAO;
	}
	/**
	 * Same SIM test as isFl_insert_boolean, applied to fl_update.
	 */
	public boolean isFl_update_boolean() {
		return EnSimNaoLong.SIM.equals(fl_update);
	}
	public void setFl_update_boolean(boolean fl_update_boolean) {
		this.fl_update = fl_update_boolean ? EnSimNaoLong.SIM : EnSimNaoLong.NAO;
	}
	/**
	 * Same SIM test applied to fl_delete; null is treated as false.
	 */
	public boolean isFl_delete_boolean() {
		return EnSimNaoLong.SIM.equals(fl_delete);
	}
	public void setFl_delete_boolean(boolean fl_delete_boolean) {
		this.fl_delete = fl_delete_boolean ? EnSimNaoLong.SIM : EnSimNaoLong.NAO;
	}
	/**
	 * Because the field defaults to SIM, this returns true on a new instance until it is changed.
	 */
	public boolean isFl_empresa_verifica_boolean() {
		return EnSimNaoLong.SIM.equals(fl_empresa_verifica);
	}
	public void setFl_empresa_verifica_boolean(boolean fl_empresa_verifica_boolean) {
		this.fl_empresa_verifica = fl_empresa_verifica_boolean ? EnSimNaoLong.SIM : EnSimNaoLong.NAO;
	}
	/**
	 * fl_compartilha defaults to NAO, so this returns false on a new instance.
	 */
	public boolean isFl_compartilha_boolean() {
		return EnSimNaoLong.SIM.equals(fl_compartilha);
	}
	public void setFl_compartilha_boolean(boolean fl_compartilha_boolean) {
		this.fl_compartilha = fl_compartilha_boolean ? EnSimNaoLong.SIM : EnSimNaoLong.NAO;
	}
	/**
	 * Reads fl_reinicia_scr, which defaults to NAO, so a new instance reports false.
	 */
	public boolean isFl_reinicia_scr_boolean() {
		return EnSimNaoLong.SIM.equals(fl_reinicia_scr);
	}
	public void setFl_reinicia_scr_boolean(boolean fl_reinicia_scr_boolean) {
		this.fl_reinicia_scr = fl_reinicia_scr_boolean ? EnSimNaoLong.SIM : EnSimNaoLong.NAO;
	}	
	/**
	 * fl_add_exit_quando_replicando defaults to SIM, so a new instance reports true.
	 */
	public boolean isFl_add_exit_quando_replicando_boolean() {
		return EnSimNaoLong.SIM.equals(fl_add_exit_quando_replicando);
	}
	public void setFl_add_exit_quando_replicando_boolean(boolean fl_add_exit_quando_replicando_boolean) {
		this.fl_add_exit_quando_replicando = fl_add_exit_quando_replicando_boolean ? EnSimNaoLong.SIM : EnSimNaoLong.NAO;
	}
	/**
	 * Returns null on a new instance until set, because the field has no initializer.
	 */
	public EnRPLM_TipoCfgTabela getId_tipo() {
		return id_tipo;
	}
	public void setId_tipo(EnRPLM_TipoCfgTabela id_tipo) {
		this.id_tipo = id_tipo;
	}
	public EnRPLM_Retroativo getFl_retroativo() {
		return fl_retroativo;
	}
	public void setFl_retroativo(EnRPLM_Retroativo fl_retroativo) {
		this.fl_retroativo = fl_retroativo;
	}
	public EnRPLM_TipoTG getFl_tipo_tg() {
		return fl_tipo_tg;
	}
	public void setFl_tipo_tg(EnRPLM_TipoTG fl_tipo_tg) {
		this.fl_tipo_tg = fl_tipo_tg;
	}
	public EnRPLM_TipoSobrescreve getId_tipo_sobrescreve() {
		return id_tipo_sobrescreve;
	}
	public void setId_tipo_sobrescreve(EnRPLM_TipoSobrescreve id_tipo_sobrescreve) {
		this.id_tipo_sobrescreve = id_tipo_sobrescreve;
	}
	/**
	 * Same SIM-equals test; a new instance reports true because fl_gera_pk starts as SIM.
	 */
	public boolean isfl_gera_pk_boolean() {
		return EnSimNaoLong.SIM.equals(fl_gera_pk);
	}
	public void setfl_gera_pk_boolean(boolean fl_gera_pk_boolean) {
		this.fl_gera_pk = fl_gera_pk_boolean ? EnSimNaoLong.SIM : EnSimNaoLong.NAO;
	}
	/**
	 * A new instance reports false because fl_dependencia starts as NAO.
	 */
	public boolean isfl_dependencia_boolean() {
		return EnSimNaoLong.SIM.equals(fl_dependencia);
	}
	/**
	 * Maps the boolean to SIM or NAO, the same way as the other boolean setters.
	 */
	public void setfl_dependencia_boolean(boolean fl_dependencia_boolean) {
		this. fl_dependencia = fl_dependencia_boolean ? EnSimNaoLong.SIM : EnSimNaoLong.NAO;
	}
	/**
	 * Returns null until the entity has been persisted and the sequence has supplied a value.
	 */
	public Long getId_rplm_cfg_tabela() {
		return id_rplm_cfg_tabela;
	}
	public void setId_rplm_cfg_tabela(Long id_rplm_cfg_tabela) {
		this.id_rplm_cfg_tabela = id_rplm_cfg_tabela;
	}
	/**
	 * Must return a non-null parent before persisting, because the join column is declared
	 * not-null.
	 */
	public RPLM_CFG getRplm_cfg() {
		return rplm_cfg;
	}
	public void setRplm_cfg(RPLM_CFG rplm_cfg) {
		this.rplm_cfg = rplm_cfg;
	}
	/**
	 * Returns the field itself, not a copy, so adding or removing elements changes what cascade
	 * and orphanRemoval act on at the next flush. On a managed entity, accessing it outside an
	 * open session can fail, because the collection is lazy.
	 */
	public List<RPLM_CFG_TABELA_CAMPO> getCampos() {
		return campos;
	}
	/**
	 * Replaces the whole list reference. The back-reference to this entity on each child is not
	 * set here, so the caller must set it.
	 */
	public void setCampos(List<RPLM_CFG_TABELA_CAMPO> campos) {
		this.campos = campos;
	}
}
