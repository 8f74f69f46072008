/*
 * Maps each row of RPLB_TABELA to a JPA entity holding the settings for one named table: the
 * system it belongs to, its order number, several SQL and procedure texts, an optional link to
 * another RPLB_TABELA row, and three yes/no flags for insert, update and delete. The flags are
 * stored as smallints through SimNaoLongConverter, and each has a pair of boolean accessors that
 * map to and from the enum. The entity owns an ordered list of RPLB_TABELA_CAMPO children, which
 * are saved and deleted together with it.
 */
package br.com.melvetro.db.map.replicacao.rplb;

import br.com.melvetro.db.en.converter.SimNaoLongConverter;
import br.com.melvetro.db.en.en.EnSimNaoLong;
import br.com.melvetro.db.en.replicacao.rplb.en.EnRPLB_Sistema;
import br.com.melvetro.db.map.BaseEntity;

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
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * With allocationSize 1, every insert takes exactly one value from seq_rplb_tabela, with no block
 * of ids cached in memory.
 */
@Entity
@SequenceGenerator(name="seq_rplb_tabela_hibernate", sequenceName="seq_rplb_tabela", allocationSize = 1, initialValue = 1)
@Table(name = "RPLB_TABELA")
public class RPLB_TABELA extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 5325252178939930059L;
	
	@Id
	@GeneratedValue(generator="seq_rplb_tabela_hibernate")
	@Column(name = "ID_RPLB_TABELA", columnDefinition = "do_inteiro")
	private Long id_rplb_tabela;
	/**
	 * EnRPLB_Sistema.Converter decides how the enum is turned into the stored integer and back;
	 * the field itself holds no numeric code.
	 */
	@Column(name = "ID_SISTEMA", nullable = false, columnDefinition = "do_inteiro")
	@Convert(converter = EnRPLB_Sistema.Converter.class)
	private EnRPLB_Sistema id_sistema;
	@Column(name = "NM_TABELA", nullable = false, columnDefinition = "do_nome_tabela")
	private String nm_tabela;
	/**
	 * The 0L default applies only to objects built in Java; loading a row whose NR_ORDEM is null
	 * overwrites it with null.
	 */
	@Column(name = "NR_ORDEM", nullable = true, columnDefinition = "do_inteiro")
	private Long nr_ordem = 0L;
	@Column(name = "NM_CAMPO_ID_EMPRESA", nullable = true, columnDefinition = "do_text_null")
	private String nm_campo_id_empresa;
	@Column(name = "DS_SQL_LOCALIZA", nullable = true, columnDefinition = "do_text_null")
	private String ds_sql_localiza;
	@Column(name = "DS_PROC_TABELA_ANTES", nullable = true, columnDefinition = "do_text_null")
	private String ds_proc_tabela_antes;
	@Column(name = "DS_PROC_TABELA", nullable = true, columnDefinition = "do_text_null")
	private String ds_proc_tabela;
	@Column(name = "DS_TRIGGER", nullable = true, columnDefinition = "do_text_null")
	private String ds_trigger;
	/**
	 * This is a self-reference to another row of the same table. Only REFRESH is cascaded, so the
	 * referenced RPLB_TABELA must be persisted on its own before this row is saved.
	 */
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_REPLICA_TABELA_REF", nullable = true, columnDefinition = "do_inteiro_null")
	private RPLB_TABELA replica_tabela_ref;
	@Column(name = "DS_EMPRESA_VERIFICA_TG", nullable = true, columnDefinition = "do_text_null")
	private String ds_empresa_verifica_tg;
	@Column(name = "DS_EMPRESA_VERIFICA_SP", nullable = true, columnDefinition = "do_text_null")
	private String ds_empresa_verifica_sp;
	@Column(name = "DS_PROC_FK", nullable = true, columnDefinition = "do_text_null")
	private String ds_proc_fk;
	
	
	  // ------------------ OPERADORES -------------------- //
	@Column(name = "FL_INSERT", nullable = false, columnDefinition = "do_smallint")
	@Convert(converter = SimNaoLongConverter.class)
	private EnSimNaoLong fl_insert = EnSimNaoLong.SIM;
	@Column(name = "FL_UPDATE", nullable = false, columnDefinition = "do_smallint")
	@Convert(converter = SimNaoLongConverter.class)
	private EnSimNaoLong fl_update = EnSimNaoLong.SIM;
	@Column(name = "FL_DELETE", nullable = false, columnDefinition = "do_smallint")
	@Convert(converter = SimNaoLongConverter.class)
	private EnSimNaoLong fl_delete = EnSimNaoLong.SIM;
	  // -------------------------------------------------- //

	@OneToMany(mappedBy="replica_tabela", targetEntity=RPLB_TABELA_CAMPO.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
	@Fetch(FetchMode.SUBSELECT)
	@OrderBy("nr_posicao")
	private List<RPLB_TABELA_CAMPO> campos;

	/**
	 * JPA needs a no-argument constructor to build instances while loading rows.
	 */
	public RPLB_TABELA() {
		super();
	}
	
	/**
	 * Sets only the key; all other fields keep their defaults (nr_ordem 0, every flag SIM), so
	 * such an object mostly serves as a reference by id.
	 */
	public RPLB_TABELA(Long id_rplb_tabela) {
		super();
		this.id_rplb_tabela = id_rplb_tabela;
	}

	public String getNm_tabela() {
		return nm_tabela;
	}

	public void setNm_tabela(String nm_tabela) {
		this.nm_tabela = nm_tabela;
	}

	public Long getNr_ordem() {
		return nr_ordem;
	}

	public void setNr_ordem(Long nr_ordem) {
		this.nr_ordem = nr_ordem;
	}

	public String getNm_campo_id_empresa() {
		return nm_campo_id_empresa;
	}

	public void setNm_campo_id_empresa(String nm_campo_id_empresa) {
		this.nm_campo_id_empresa = nm_campo_id_empresa;
	}

	public String getDs_sql_localiza() {
		return ds_sql_localiza;
	}

	public void setDs_sql_localiza(String ds_sql_localiza) {
		this.ds_sql_localiza = ds_sql_localiza;
	}

	public String getDs_proc_tabela_antes() {
		return ds_proc_tabela_antes;
	}

	public void setDs_proc_tabela_antes(String ds_proc_tabela_antes) {
		this.ds_proc_tabela_antes = ds_proc_tabela_antes;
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

	public RPLB_TABELA getReplica_tabela_ref() {
		return replica_tabela_ref;
	}

	public void setReplica_tabela_ref(RPLB_TABELA replica_tabela_ref) {
		this.replica_tabela_ref = replica_tabela_ref;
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

	public EnSimNaoLong getFl_insert() {
		return fl_insert;
	}

	public void setFl_insert(EnSimNaoLong fl_insert) {
		this.fl_insert = fl_insert;
	}
	
	/**
	 * Returns true only when the flag equals SIM; both NAO and null give false.
	 */
	public boolean isFl_insert_boolean() {
		return EnSimNaoLong.SIM.equals(fl_insert);
	}

	/**
	 * Maps true to SIM and false to NAO, so this path never leaves the flag null.
	 */
	public void setFl_insert_boolean(boolean fl_insert_boolean) {
		this.fl_insert = fl_insert_boolean ? EnSimNaoLong.SIM : EnSimNaoLong.NAO;
	}


	public EnSimNaoLong getFl_update() {
		return fl_update;
	}

	public void setFl_update(EnSimNaoLong fl_update) {
		this.fl_update = fl_update;
	}
	
	public boolean isFl_update_boolean() {
		return EnSimNaoLong.SIM.equals(fl_update);
	}

	public void setFl_update_boolean(boolean fl_update_boolean) {
		this.fl_update = fl_update_boolean ? EnSimNaoLong.SIM : EnSimNaoLong.NAO;
	}

	public EnSimNaoLong getFl_delete() {
		return fl_delete;
	}

	public void setFl_delete(EnSimNaoLong fl_delete) {
		this.fl_delete = fl_delete;
	}
	
	public boolean isFl_delete_boolean() {
		return EnSimNaoLong.SIM.equals(fl_delete);
	}
	
	public void setFl_delete_boolean(boolean fl_delete_boolean) {
		this.fl_delete = fl_delete_boolean ? EnSimNaoLong.SIM : EnSimNaoLong.NAO;
	}

	/**
	 * The list loads lazily. When it is first touched, Hibernate's SUBSELECT mode fetches the
	 * children of every RPLB_TABELA from the same query at once, ordered by nr_posicao. The
	 * child's replica_tabela field owns the foreign key, so a child added here must also point
	 * back to this parent.
	 */
	public List<RPLB_TABELA_CAMPO> getCampos() {
		return campos;
	}

	/**
	 * Because of orphanRemoval, removing a child from the managed list deletes its row. On a
	 * managed entity, change the existing list rather than replacing it, since Hibernate tracks
	 * the collection instance it loaded.
	 */
	public void setCampos(List<RPLB_TABELA_CAMPO> campos) {
		this.campos = campos;
	}

	public EnRPLB_Sistema getId_sistema() {
		return id_sistema;
	}

	public void setId_sistema(EnRPLB_Sistema id_sistema) {
		this.id_sistema = id_sistema;
	}

	public Long getId_rplb_tabela() {
		return id_rplb_tabela;
	}

	public void setId_rplb_tabela(Long id_rplb_tabela) {
		this.id_rplb_tabela = id_rplb_tabela;
	}
		
}
