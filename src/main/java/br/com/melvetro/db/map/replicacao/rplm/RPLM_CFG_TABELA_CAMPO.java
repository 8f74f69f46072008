/*
 * Maps one row of RPLM_CFG_TABELA_CAMPO: per-field settings tied to one RPLM_CFG_TABELA row and
 * one RPLB_TABELA_CAMPO row, which together form the key. Yes/no settings are EnSimNaoLong values
 * that SimNaoLongConverter stores in smallint columns. Each such flag except fl_fk... has a pair
 * of _boolean methods so callers can use plain booleans, and fl_fk has one too. The other settings
 * are names, positions, sizes and SQL or text fragments kept as strings. No method reads more than
 * one field, so fields can be set in any order. Because the mapping annotations sit on fields, the
 * persistence provider reads and writes the fields directly rather than through the accessors.
 */
package br.com.melvetro.db.map.replicacao.rplm;

import br.com.melvetro.db.en.converter.SimNaoLongConverter;
import br.com.melvetro.db.en.en.EnSimNaoLong;
import br.com.melvetro.db.en.replicacao.rplb.converter.TipoPKReplicaTabelaCampoConverter;
import br.com.melvetro.db.en.replicacao.rplb.converter.TipoReplicaTabelaCampoConverter;
import br.com.melvetro.db.en.replicacao.rplb.en.EnTipoPKReplicaTabelaCampo;
import br.com.melvetro.db.en.replicacao.rplb.en.EnTipoReplicaTabelaCampo;
import br.com.melvetro.db.map.BaseEntity;
import br.com.melvetro.db.map.replicacao.rplb.RPLB_TABELA_CAMPO;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "RPLM_CFG_TABELA_CAMPO")
public class RPLM_CFG_TABELA_CAMPO extends BaseEntity implements Serializable {

	/**
	 * Kept fixed so serialized instances still deserialize; changing it makes previously
	 * serialized copies unreadable.
	 */
	private static final long serialVersionUID = 8236205624354384977L;
	
	/**
	 * First half of the composite key. optional=false and nullable=false both require a parent, so
	 * an instance cannot be persisted without one. REFRESH cascade means refreshing this row also
	 * re-reads the referenced configuration table.
	 */
	@Id
	@ManyToOne(optional=false, cascade=CascadeType.REFRESH)
	@JoinColumn(name="ID_RPLM_CFG_TABELA", nullable=false, columnDefinition="do_inteiro")
	private RPLM_CFG_TABELA rplm_cfg_tabela;
	
	/**
	 * Second half of the composite key, with the same required-parent and refresh-cascade rules as
	 * the first.
	 */
	@Id
	@ManyToOne(optional=false, cascade=CascadeType.REFRESH)
	@JoinColumn(name="ID_RPLB_TABELA_CAMPO", nullable=false, columnDefinition="do_inteiro")
	private RPLB_TABELA_CAMPO replica_tabela_campo;
	
	/**
	 * columnDefinition names a database domain that is used as written when the schema is
	 * generated; length=30 is the mapped size for field names.
	 */
	@Column(name="NM_CAMPO", length=30, nullable=true, columnDefinition="do_nome_campo_null")
	private String nm_campo;

	@Column(name="NM_CAMPO_DESTINO", length=30, nullable=true, columnDefinition="do_nome_campo_null")
	private String nm_campo_destino;
	
	/**
	 * Null is allowed in the column; the _boolean getter below reads a null here as false.
	 */
	@Column(name="FL_PK", nullable = true, columnDefinition="do_smallint_null")
	@Convert(converter=SimNaoLongConverter.class)
	private EnSimNaoLong fl_pk;

	/**
	 * Converted through TipoPKReplicaTabelaCampoConverter, so only values that converter knows can
	 * round-trip through the smallint column.
	 */
	@Column(name="ID_TIPO_PK", nullable=true, columnDefinition="do_smallint_null")
	@Convert(converter=TipoPKReplicaTabelaCampoConverter.class)
	private EnTipoPKReplicaTabelaCampo id_tipo_pk;
	
	/**
	 * Held as Long although the column uses a smallint domain, so a value too large for that
	 * domain fails on write, not here.
	 */
	@Column(name="NR_POSICAO_PK", nullable=true, columnDefinition="do_smallint_null")
	private Long nr_posicao_pk;

	@Column(name="FL_FK", nullable = true, columnDefinition="do_smallint_null")
	@Convert(converter=SimNaoLongConverter.class)
	private EnSimNaoLong fl_fk;
	
	/**
	 * Nullable Long with no default; a new instance leaves it null until set.
	 */
	@Column(name="NR_POSICAO", nullable=true, columnDefinition="do_smallint_null")
	private Long nr_posicao;


	/**
	 * Stored through TipoReplicaTabelaCampoConverter into a smallint domain column.
	 */
	@Column(name="ID_TIPO", nullable=true, columnDefinition="do_smallint_null")
	@Convert(converter=TipoReplicaTabelaCampoConverter.class)
	private EnTipoReplicaTabelaCampo id_tipo;

	@Column(name="NR_TAMANHO", nullable=true, columnDefinition="do_smallint_null")
	private Long nr_tamanho;

	/**
	 * length=500 is declared, but columnDefinition gives a text domain, which decides the column
	 * type when the schema is generated.
	 */
	@Column(name="DS_SQL", length = 500, nullable = true, columnDefinition="do_text_null")
	private String ds_sql;
	
	/**
	 * Like the other flags, null in the database stays possible; isFl_virtual_boolean returns
	 * false for it.
	 */
	@Column(name="FL_VIRTUAL", nullable=true, columnDefinition="do_smallint_null")
	@Convert(converter=SimNaoLongConverter.class)
	private EnSimNaoLong fl_virtual;
	
	/**
	 * This and the following ds_virtual_* strings are stored exactly as given; nothing in this
	 * class checks or parses them.
	 */
	@Column(name="DS_VIRTUAL_VAR", nullable=true, columnDefinition="do_text_null")
	private String ds_virtual_var;
	
	@Column(name="DS_VIRTUAL_SQL_TG", nullable=true, columnDefinition="do_text_null")
	private String ds_virtual_sql_tg;
	
	@Column(name="DS_VIRTUAL_SQL_SP", nullable=true, columnDefinition="do_text_null")
	private String ds_virtual_sql_sp;
	
	@Column(name="DS_VIRTUAL_COMPARE_TG", nullable=true, columnDefinition="do_text_null")
	private String ds_virtual_compare_tg;
	
	@Column(name="DS_VIRTUAL_COMPARE_SP", nullable=true, columnDefinition="do_text_null")
	private String ds_virtual_compare_sp;
	
	/**
	 * Same SimNaoLongConverter mapping as the other flags, with no default value.
	 */
	@Column(name="FL_ARMAZENAMENTO_EXTERNO", nullable=true, columnDefinition="do_smallint_null")
	@Convert(converter=SimNaoLongConverter.class)
	private EnSimNaoLong fl_armazenamento_externo;

	@Column(name="DS_VIRTUAL_COMPARE_RET", nullable=true, columnDefinition="do_text_null")
	private String ds_virtual_compare_ret;
	
	@Column(name="FL_VERIFICA_ALTERACAO", nullable=true, columnDefinition="do_smallint_null")
	@Convert(converter=SimNaoLongConverter.class)
	private EnSimNaoLong fl_verifica_alteracao;

	/**
	 * Starts as SIM only for instances built with new; when a row is loaded, the provider writes
	 * the stored value over it, which may be null.
	 */
	@Column(name = "FL_INSERT", nullable = true, columnDefinition = "do_smallint_null")
	@Convert(converter = SimNaoLongConverter.class)
	private EnSimNaoLong fl_insert = EnSimNaoLong.SIM;

	/**
	 * Same default rule as fl_insert: SIM for new instances, the stored value for loaded ones.
	 */
	@Column(name = "FL_UPDATE", nullable = true, columnDefinition = "do_smallint_null")
	@Convert(converter = SimNaoLongConverter.class)
	private EnSimNaoLong fl_update = EnSimNaoLong.SIM;

	/**
	 * Same default rule as fl_insert and fl_update.
	 */
	@Column(name = "FL_DELETE", nullable = true, columnDefinition = "do_smallint_null")
	@Convert(converter = SimNaoLongConverter.class)
	private EnSimNaoLong fl_delete = EnSimNaoLong.SIM;
	
	@Column(name = "DS_PADRAO_SQL", nullable = true, columnDefinition = "do_text_null")
	private String ds_padrao_sql;
	
	/**
	 * No default, unlike the insert, update and delete flags, so a new instance holds null and
	 * reads as false through its _boolean getter.
	 */
	@Column(name = "FL_PADRAO_IGUAL_VL_ATUAL", nullable = true, columnDefinition = "do_smallint_null")
	@Convert(converter = SimNaoLongConverter.class)
	private EnSimNaoLong fl_padrao_igual_vl_atual;


	/**
	 * Accessors below only read or assign the field, with no validation, so setters accept null.
	 */
	public RPLB_TABELA_CAMPO getReplica_tabela_campo() {
		return replica_tabela_campo;
	}

	public void setReplica_tabela_campo(RPLB_TABELA_CAMPO replica_tabela_campo) {
		this.replica_tabela_campo = replica_tabela_campo;
	}

	public String getNm_campo() {
		return nm_campo;
	}

	public void setNm_campo(String nm_campo) {
		this.nm_campo = nm_campo;
	}

	public String getNm_campo_destino() {
		return nm_campo_destino;
	}

	public void setNm_campo_destino(String nm_campo_destino) {
		this.nm_campo_destino = nm_campo_destino;
	}

	public EnSimNaoLong getFl_pk() {
		return fl_pk;
	}

	public void setFl_pk(EnSimNaoLong fl_pk) {
		this.fl_pk = fl_pk;
	}
	
	public EnTipoPKReplicaTabelaCampo getId_tipo_pk() {
		return id_tipo_pk;
	}

	public void setId_tipo_pk(EnTipoPKReplicaTabelaCampo id_tipo_pk) {
		this.id_tipo_pk = id_tipo_pk;
	}

	public Long getNr_posicao_pk() {
		return nr_posicao_pk;
	}

	public void setNr_posicao_pk(Long nr_posicao_pk) {
		this.nr_posicao_pk = nr_posicao_pk;
	}

	public EnSimNaoLong getFl_fk() {
		return fl_fk;
	}

	public void setFl_fk(EnSimNaoLong fl_fk) {
		this.fl_fk = fl_fk;
	}

	public Long getNr_posicao() {
		return nr_posicao;
	}

	public void setNr_posicao(Long nr_posicao) {
		this.nr_posicao = nr_posicao;
	}

	public EnTipoReplicaTabelaCampo getId_tipo() {
		return id_tipo;
	}

	public void setId_tipo(EnTipoReplicaTabelaCampo id_tipo) {
		this.id_tipo = id_tipo;
	}

	public Long getNr_tamanho() {
		return nr_tamanho;
	}

	public void setNr_tamanho(Long nr_tamanho) {
		this.nr_tamanho = nr_tamanho;
	}

	public String getDs_sql() {
		return ds_sql;
	}

	public void setDs_sql(String ds_sql) {
		this.ds_sql = ds_sql;
	}

	public EnSimNaoLong getFl_virtual() {
		return fl_virtual;
	}

	public void setFl_virtual(EnSimNaoLong fl_virtual) {
		this.fl_virtual = fl_virtual;
	}

	public String getDs_virtual_var() {
		return ds_virtual_var;
	}

	public void setDs_virtual_var(String ds_virtual_var) {
		this.ds_virtual_var = ds_virtual_var;
	}

	public String getDs_virtual_sql_tg() {
		return ds_virtual_sql_tg;
	}

	public void setDs_virtual_sql_tg(String ds_virtual_sql_tg) {
		this.ds_virtual_sql_tg = ds_virtual_sql_tg;
	}

	public String getDs_virtual_sql_sp() {
		return ds_virtual_sql_sp;
	}

	public void setDs_virtual_sql_sp(String ds_virtual_sql_sp) {
		this.ds_virtual_sql_sp = ds_virtual_sql_sp;
	}

	public String getDs_virtual_compare_tg() {
		return ds_virtual_compare_tg;
	}

	public void setDs_virtual_compare_tg(String ds_virtual_compare_tg) {
		this.ds_virtual_compare_tg = ds_virtual_compare_tg;
	}

	public String getDs_virtual_compare_sp() {
		return ds_virtual_compare_sp;
	}

	public void setDs_virtual_compare_sp(String ds_virtual_compare_sp) {
		this.ds_virtual_compare_sp = ds_virtual_compare_sp;
	}

	public EnSimNaoLong getFl_armazenamento_externo() {
		return fl_armazenamento_externo;
	}

	public void setFl_armazenamento_externo(EnSimNaoLong fl_armazenamento_externo) {
		this.fl_armazenamento_externo = fl_armazenamento_externo;
	}

	public String getDs_virtual_compare_ret() {
		return ds_virtual_compare_ret;
	}

	public void setDs_virtual_compare_ret(String ds_virtual_compare_ret) {
		this.ds_virtual_compare_ret = ds_virtual_compare_ret;
	}

	public EnSimNaoLong getFl_verifica_alteracao() {
		return fl_verifica_alteracao;
	}

	public void setFl_verifica_alteracao(EnSimNaoLong fl_verifica_alteracao) {
		this.fl_verifica_alteracao = fl_verifica_alteracao;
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

	public String getDs_padrao_sql() {
		return ds_padrao_sql;
	}

	public void setDs_padrao_sql(String ds_padrao_sql) {
		this.ds_padrao_sql = ds_padrao_sql;
	}

	public EnSimNaoLong getFl_padrao_igual_vl_atual() {
		return fl_padrao_igual_vl_atual;
	}

	public void setFl_padrao_igual_vl_atual(
			EnSimNaoLong fl_padrao_igual_vl_atual) {
		this.fl_padrao_igual_vl_atual = fl_padrao_igual_vl_atual;
	}

	/**
	 * The configuration table that owns this field; it forms part of the key.
	 */
	public RPLM_CFG_TABELA getRplm_cfg_tabela() {
		return rplm_cfg_tabela;
	}

	public void setRplm_cfg_tabela(RPLM_CFG_TABELA rplm_cfg_tabela) {
		this.rplm_cfg_tabela = rplm_cfg_tabela;
	}
	
	// Métodos para trabalhar campos boolean e EnSimNaoLong

	public void setFl_insert_boolean(boolean fl_insert_boolean) {
		// true stores SIM and false stores NAO. This never stores null, so isFl_insert_boolean
		// afterwards always returns the argument.
		this.fl_insert = 
				(fl_insert_boolean ? EnSimNaoLong.SIM : 
					EnSimNaoLong.NAO);
	}
	
	/**
	 * Returns true only when the flag equals SIM. Null or NAO gives false. For example, a row
	 * loaded with FL_INSERT null reads false even though new instances start with SIM.
	 */
	public boolean isFl_insert_boolean() {
		return !(this.fl_insert == null) && 
				EnSimNaoLong.SIM.equals(this.fl_insert);
	}
	
	public void setFl_update_boolean(boolean fl_update_boolean) {
		// Same mapping as setFl_insert_boolean: true becomes SIM, false becomes NAO, never null.
		this.fl_update = 
				(fl_update_boolean ? EnSimNaoLong.SIM : 
					EnSimNaoLong.NAO);
	}
	
	/**
	 * Returns true only when the flag is SIM; a null fl_update reads as false.
	 */
	public boolean isFl_update_boolean() {
		return !(this.fl_update == null) && 
				EnSimNaoLong.SIM.equals(this.fl_update);
	}
	
	public void setFl_delete_boolean(boolean fl_delete_boolean) {
		// Overwrites any earlier value, including null, with SIM or NAO.
		this.fl_delete = 
				(fl_delete_boolean ? EnSimNaoLong.SIM : 
					EnSimNaoLong.NAO);
	}
	
	/**
	 * False for null and for NAO; true only for SIM.
	 */
	public boolean isFl_delete_boolean() {
		return !(this.fl_delete == null) && 
				EnSimNaoLong.SIM.equals(this.fl_delete);
	}
	
	public void setFl_armazenamento_externo_boolean(boolean fl_armazenamento_externo_boolean) {
		// Maps the boolean onto SIM or NAO, so the column is never written as null after this
		// call.
		this.fl_armazenamento_externo = 
				(fl_armazenamento_externo_boolean ? EnSimNaoLong.SIM : 
					EnSimNaoLong.NAO);
	}
	
	/**
	 * A null flag, which is the state of a new instance, reads as false.
	 */
	public boolean isFl_armazenamento_externo_boolean() {
		return !(this.fl_armazenamento_externo == null) && 
				EnSimNaoLong.SIM.equals(this.fl_armazenamento_externo);
	}
	
	public void setFl_fk_boolean(boolean fl_fk_boolean) {
		// Same mapping as the other _boolean setters: true to SIM, false to NAO.
		this.fl_fk = 
				(fl_fk_boolean ? EnSimNaoLong.SIM : 
					EnSimNaoLong.NAO);
	}
	
	/**
	 * Returns true only when fl_fk is SIM; a null or NAO fl_fk gives false.
	 */
	public boolean isFl_fk_boolean() {
		return !(this.fl_fk == null) && 
				EnSimNaoLong.SIM.equals(this.fl_fk);
	}
	
	public void setFl_pk_boolean(boolean fl_pk_boolean) {
		// Sets the primary-key flag to SIM or NAO. It does not touch id_tipo_pk or nr_posicao_pk,
		// which must be set separately.
		this.fl_pk = 
				(fl_pk_boolean ? EnSimNaoLong.SIM : 
					EnSimNaoLong.NAO);
	}
	
	/**
	 * Returns true only for SIM; a null fl_pk reads as false.
	 */
	public boolean isFl_pk_boolean() {
		return !(this.fl_pk == null) && 
				EnSimNaoLong.SIM.equals(this.fl_pk);
	}	
	
	public void setFl_verifica_alteracao_boolean(boolean fl_verifica_alteracao_boolean) {
		// Maps true to SIM and false to NAO.
		this.fl_verifica_alteracao = 
				(fl_verifica_alteracao_boolean ? EnSimNaoLong.SIM : 
					EnSimNaoLong.NAO);
	}
	
	/**
	 * Returns true only when the flag is SIM; a null flag reads as false.
	 */
	public boolean isFl_verifica_alteracao_boolean() {
		return !(this.fl_verifica_alteracao == null) && 
				EnSimNaoLong.SIM.equals(this.fl_verifica_alteracao);
	}
	
	public void setFl_padrao_igual_vl_atual_boolean(boolean Fl_padrao_igual_vl_atual_boolean) {
		// Maps the argument onto SIM or NAO. The capitalized parameter name has no effect.
		this.fl_padrao_igual_vl_atual = 
				(Fl_padrao_igual_vl_atual_boolean ? EnSimNaoLong.SIM : 
					EnSimNaoLong.NAO);
	}
	
	/**
	 * A new instance holds null here, so this returns false until the flag is set to SIM.
	 */
	public boolean isFl_padrao_igual_vl_atual_boolean() {
		return !(this.fl_padrao_igual_vl_atual == null) && 
				EnSimNaoLong.SIM.equals(this.fl_padrao_igual_vl_atual);
	}
	
	public void setFl_virtual_boolean(boolean Fl_virtual_boolean) {
		// Maps true to SIM and false to NAO, leaving the ds_virtual_* strings unchanged.
		this.fl_virtual = 
				(Fl_virtual_boolean ? EnSimNaoLong.SIM : 
					EnSimNaoLong.NAO);
	}
	
	/**
	 * Returns true only for SIM; a null or NAO fl_virtual gives false.
	 */
	public boolean isFl_virtual_boolean() {
		return !(this.fl_virtual == null) && 
				EnSimNaoLong.SIM.equals(this.fl_virtual);
	}
}
