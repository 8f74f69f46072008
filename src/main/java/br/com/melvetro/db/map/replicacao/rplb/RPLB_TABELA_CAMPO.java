package br.com.melvetro.db.map.replicacao.rplb;

import br.com.melvetro.db.en.converter.SimNaoLongConverter;
import br.com.melvetro.db.en.en.EnSimNaoLong;
import br.com.melvetro.db.en.replicacao.rplb.converter.TipoPKReplicaTabelaCampoConverter;
import br.com.melvetro.db.en.replicacao.rplb.converter.TipoReplicaTabelaCampoConverter;
import br.com.melvetro.db.en.replicacao.rplb.en.EnTipoPKReplicaTabelaCampo;
import br.com.melvetro.db.en.replicacao.rplb.en.EnTipoReplicaTabelaCampo;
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
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * One column of a replicated table, always tied to one RPLB_TABELA. The starting values given to
 * the fields below (NAO, SIM, GENERATOR) apply only to objects built with new. When a row is
 * loaded, Hibernate overwrites them with the column values.
 */
@Entity 
@SequenceGenerator(name="seq_rplb_tabela_campo_hibernate", sequenceName = "seq_rplb_tabela_campo", allocationSize=1, initialValue=1)
@Table(name = "RPLB_TABELA_CAMPO")
public class RPLB_TABELA_CAMPO extends BaseEntity implements Serializable{

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 295260116758918399L;

	/**
	 * Ids come from seq_rplb_tabela_campo, one value per insert, because allocationSize is 1.
	 * Hibernate keeps no block of ids in memory, so other writers on the same sequence do not
	 * collide with it.
	 */
	@Id
	@GeneratedValue(generator = "seq_rplb_tabela_campo_hibernate")
	@Column(name="ID_RPLB_TABELA_CAMPO", columnDefinition = "do_inteiro")
	private Long id_rplb_tabela_campo;	
	
	/**
	 * Required parent. The join column is NOT NULL, so a null replica_tabela fails at flush. Only
	 * REFRESH cascades, so the table must already be persistent, and saving or deleting a field
	 * never saves or deletes its table.
	 */
	@ManyToOne(optional=false,  cascade=CascadeType.REFRESH)
	@JoinColumn(name="ID_RPLB_TABELA", nullable=false, columnDefinition = "do_inteiro")
	private RPLB_TABELA replica_tabela;
	
	/**
	 * Because columnDefinition is given, the DDL type comes from the do_nome_campo domain, and
	 * length=30 does not shape the generated schema.
	 */
	@Column(name="NM_CAMPO" ,length=30, nullable=true, columnDefinition = "do_nome_campo")	
	private String nm_campo;
	
	//Indica se e ou nao um campo PK
	@Column(name="FL_PK" , nullable=false, columnDefinition = "do_smallint")
	@Convert(converter = SimNaoLongConverter.class)
	private EnSimNaoLong fl_pk = EnSimNaoLong.NAO;
	
	//Identifica se o Campo PK e GENERATOR ou MANUAL
	@Column(name="ID_TIPO_PK" , nullable=false, columnDefinition = "do_smallint")
	@Convert(converter = TipoPKReplicaTabelaCampoConverter.class)
	private EnTipoPKReplicaTabelaCampo id_tipo_pk = EnTipoPKReplicaTabelaCampo.GENERATOR;
	
	//qual a posicao deste campo no PK, caso exista
	@Column(name="NR_POSICAO_PK" , nullable=true, columnDefinition = "do_smallint_null")
	private Long nr_posicao_pk;	
	
	//Indica se e ou nao um campo FK
	@Column(name="FL_FK" , nullable=false, columnDefinition = "do_smallint")
	@Convert(converter = SimNaoLongConverter.class)
	private EnSimNaoLong fl_fk = EnSimNaoLong.NAO;

	//qual a posicao deste campo perante os campos
	@Column(name="NR_POSICAO" , nullable=false, columnDefinition = "do_smallint")
	private Long nr_posicao;	
	           
	//Qual o tipo deste campo na coluna base
	@Column(name="ID_TIPO" , nullable=false, columnDefinition = "do_smallint")
	@Convert(converter = TipoReplicaTabelaCampoConverter.class)
	private EnTipoReplicaTabelaCampo id_tipo;
	
	//Qual o tamanho deste campo na coluna base
	@Column(name="NR_TAMANHO" , nullable=true, columnDefinition = "do_smallint_null")
	private Long nr_tamanho;	
	
	//Indica se e Automatico ou Manual a classe que recebera este Id
	@Column(name="ID_MANUAL" , nullable=false, columnDefinition = "do_smallint")
	@Convert(converter = SimNaoLongConverter.class)
	private EnSimNaoLong id_manual = EnSimNaoLong.NAO;	
		
	//Campo onde sera guardado o sql a ser executado
	@Column(name="DS_SQL",length=500, nullable=true, columnDefinition = "do_text_null")
	private String ds_sql;		
	

	//Indica se e Campo virtual da tabela virtual
	@Column(name="FL_VIRTUAL",nullable=false, columnDefinition = "do_smallint default 2")
	@Convert(converter = SimNaoLongConverter.class)
	private EnSimNaoLong fl_virtual = EnSimNaoLong.NAO;	
	
	//Variavel do campo virtual (exemplo:"\"V_TEXTO_VARIAVEL\" VARCHAR2(8000);")
	@Column(name="DS_VIRTUAL_VAR",nullable=true, columnDefinition = "do_text_null")
	private String ds_virtual_var;	
	
	//SQL: Funcao que ira buscar o VALOR NOVO
	@Column(name="DS_VIRTUAL_SQL_TG",nullable=true, columnDefinition = "do_text_null")
	private String ds_virtual_sql_tg;	
	
	//SQL: Funcao que ira buscar o VALOR ANTIGO
	@Column(name="DS_VIRTUAL_SQL_SP",nullable=true, columnDefinition = "do_text_null")
	private String ds_virtual_sql_sp;	
	
	//Compara TABELA_ORIGEM com a TABELA_VIRTUAL
	@Column(name="DS_VIRTUAL_COMPARE_TG",nullable=true, columnDefinition = "do_text_null")
	private String ds_virtual_compare_tg;			
	
	//Comparacao usada pelo SP com a TABELA_VIRTUAL
	@Column(name="DS_VIRTUAL_COMPARE_SP",nullable=true, columnDefinition = "do_text_null")
	private String ds_virtual_compare_sp;		

	//FL_ARMAZENAMENTO_EXTERNO: define se guardara o CAMPO com valores binarios na tabela ou externamente 
	@Column(name="FL_ARMAZENAMENTO_EXTERNO" ,nullable=false, columnDefinition = "do_smallint default 2")
	@Convert(converter = SimNaoLongConverter.class)
	private EnSimNaoLong fl_armazenamento_externo = EnSimNaoLong.NAO;	
	
	//Informa se este campo eh usado como verificacao de um campo alterado no UPDATE das trigger
	//e seu default eh TRUE para os casos normais
	@Column(name="FL_VERIFICA_ALTERACAO", nullable=true, columnDefinition = "do_smallint_null default 1")
	@Convert(converter = SimNaoLongConverter.class)
	private EnSimNaoLong fl_verifica_alteracao = EnSimNaoLong.SIM;

	//Indica se pode ou nao afetar campo pela trigger de insert
	@Column(name="FL_INSERT" ,nullable=false, columnDefinition = "do_smallint default 1")
	@Convert(converter = SimNaoLongConverter.class)
	private EnSimNaoLong fl_insert = EnSimNaoLong.SIM;	
	
	//Indica se pode ou nao afetar campo pela trigger de update
	@Column(name="FL_UPDATE" ,nullable=false, columnDefinition = "do_smallint default 1")
	@Convert(converter = SimNaoLongConverter.class)
	private EnSimNaoLong fl_update = EnSimNaoLong.SIM;		
	
	//Indica se pode ou nao afetar campo pela trigger de delete
	@Column(name="FL_DELETE" ,nullable=false, columnDefinition = "do_smallint default 1")
	@Convert(converter = SimNaoLongConverter.class)
	private EnSimNaoLong fl_delete = EnSimNaoLong.SIM;		
	
	//Variavel onde tera o vl_padrao de um campo
	@Column(name="DS_PADRAO_SQL",nullable=true, columnDefinition = "do_text_null")
	private String ds_padrao_sql;			
	
	//Indica se o conteudo do DS_PADRAO_SQL eh igual ao vl_atual:
	//NAO-->nao eh valor padrao ,DS_PADRAO_SQL tem outro valor
	//SIM-->sim eh valor padrao ,DS_PADRAO_SQL eh igual ao vl_atual
	@Column(name="FL_PADRAO_IGUAL_VL_ATUAL",nullable=false, columnDefinition = "do_smallint default 2")
	@Convert(converter = SimNaoLongConverter.class)
	private EnSimNaoLong fl_padrao_igual_vl_atual = EnSimNaoLong.NAO;		
	
	
	/**
	 * Inverse side of RPLB_TABELA_FK.rplb_tabela_campo. Only that field writes the join column, so
	 * every element added here must point back to this object. Cascade ALL with orphanRemoval
	 * saves and deletes the FK rows together with this field, and an element removed from the list
	 * is deleted. SUBSELECT fills the lists of all fields loaded by the same query in one extra
	 * select when the first list is touched.
	 */
	@OneToMany(mappedBy = "rplb_tabela_campo", targetEntity = RPLB_TABELA_FK.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL,orphanRemoval = true)
	@Fetch(FetchMode.SUBSELECT)
	private List<RPLB_TABELA_FK> campoFk; 
	

	/**
	 * @return the replica_tabela
	 */
	public RPLB_TABELA getReplica_tabela() {
		return replica_tabela;
	}

	/**
	 * @param replica_tabela the replica_tabela to set
	 */
	public void setReplica_tabela(RPLB_TABELA replica_tabela) {
		this.replica_tabela = replica_tabela;
	}

	/**
	 * @return the nm_campo
	 */
	public String getNm_campo() {
		return nm_campo;
	}

	/**
	 * @param nm_campo the nm_campo to set
	 */
	public void setNm_campo(String nm_campo) {
		this.nm_campo = nm_campo;
	}

	/**
	 * @return the fl_pk
	 */
	public EnSimNaoLong getFl_pk() {
		return fl_pk;
	}

	/**
	 * @param fl_pk the fl_pk to set
	 */
	public void setFl_pk(EnSimNaoLong fl_pk) {
		this.fl_pk = fl_pk;
	}

	/**
	 * @return the id_tipo_pk
	 */
	public EnTipoPKReplicaTabelaCampo getId_tipo_pk() {
		return id_tipo_pk;
	}

	/**
	 * @param id_tipo_pk the id_tipo_pk to set
	 */
	public void setId_tipo_pk(EnTipoPKReplicaTabelaCampo id_tipo_pk) {
		this.id_tipo_pk = id_tipo_pk;
	}

	/**
	 * @return the nr_posicao_pk
	 */
	public Long getNr_posicao_pk() {
		return nr_posicao_pk;
	}

	/**
	 * @param nr_posicao_pk the nr_posicao_pk to set
	 */
	public void setNr_posicao_pk(Long nr_posicao_pk) {
		this.nr_posicao_pk = nr_posicao_pk;
	}


	/**
	 * @return the fl_fk
	 */
	public EnSimNaoLong getFl_fk() {
		return fl_fk;
	}

	/**
	 * @param fl_fk the fl_fk to set
	 */
	public void setFl_fk(EnSimNaoLong fl_fk) {
		this.fl_fk = fl_fk;
	}

	/**
	 * @return the nr_posicao
	 */
	public Long getNr_posicao() {
		return nr_posicao;
	}

	/**
	 * @param nr_posicao the nr_posicao to set
	 */
	public void setNr_posicao(Long nr_posicao) {
		// nr_posicao maps to a NOT NULL column and has no starting value, so it must be set before
		// the first flush.
		this.nr_posicao = nr_posicao;
	}

	/**
	 * @return the id_tipo
	 */
	public EnTipoReplicaTabelaCampo getId_tipo() {
		return id_tipo;
	}

	/**
	 * @param id_tipo the id_tipo to set
	 */
	public void setId_tipo(EnTipoReplicaTabelaCampo id_tipo) {
		// id_tipo has no starting value and its column is NOT NULL, so a new instance needs a type
		// before it is persisted.
		this.id_tipo = id_tipo;
	}

	/**
	 * @return the nr_tamanho
	 */
	public Long getNr_tamanho() {
		return nr_tamanho;
	}

	/**
	 * @param nr_tamanho the nr_tamanho to set
	 */
	public void setNr_tamanho(Long nr_tamanho) {
		this.nr_tamanho = nr_tamanho;
	}

	/**
	 * @return the id_manual
	 */
	public EnSimNaoLong getId_manual() {
		return id_manual;
	}

	/**
	 * @param id_manual the id_manual to set
	 */
	public void setId_manual(EnSimNaoLong id_manual) {
		this.id_manual = id_manual;
	}


	
	

	/**
	 * @return the ds_sql
	 */
	public String getDs_sql() {
		return ds_sql;
	}

	/**
	 * @param ds_sql the ds_sql to set
	 */
	public void setDs_sql(String ds_sql) {
		this.ds_sql = ds_sql;
	}

	/**
	 * @return the fl_virtual
	 */
	public EnSimNaoLong getFl_virtual() {
		return fl_virtual;
	}

	/**
	 * @param fl_virtual the fl_virtual to set
	 */
	public void setFl_virtual(EnSimNaoLong fl_virtual) {
		this.fl_virtual = fl_virtual;
	}

	/**
	 * @return the ds_virtual_var
	 */
	public String getDs_virtual_var() {
		return ds_virtual_var;
	}

	/**
	 * @param ds_virtual_var the ds_virtual_var to set
	 */
	public void setDs_virtual_var(String ds_virtual_var) {
		this.ds_virtual_var = ds_virtual_var;
	}

	/**
	 * @return the ds_virtual_sql_tg
	 */
	public String getDs_virtual_sql_tg() {
		return ds_virtual_sql_tg;
	}

	/**
	 * @param ds_virtual_sql_tg the ds_virtual_sql_tg to set
	 */
	public void setDs_virtual_sql_tg(String ds_virtual_sql_tg) {
		this.ds_virtual_sql_tg = ds_virtual_sql_tg;
	}

	
	/**
	 * @return the ds_virtual_sql_sp
	 */
	public String getDs_virtual_sql_sp() {
		return ds_virtual_sql_sp;
	}

	/**
	 * @param ds_virtual_sql_sp the ds_virtual_sql_sp to set
	 */
	public void setDs_virtual_sql_sp(String ds_virtual_sql_sp) {
		this.ds_virtual_sql_sp = ds_virtual_sql_sp;
	}

	/**
	 * @return the ds_virtual_compare_tg
	 */
	public String getDs_virtual_compare_tg() {
		return ds_virtual_compare_tg;
	}

	/**
	 * @param ds_virtual_compare_tg the ds_virtual_compare_tg to set
	 */
	public void setDs_virtual_compare_tg(String ds_virtual_compare_tg) {
		this.ds_virtual_compare_tg = ds_virtual_compare_tg;
	}

	/**
	 * @return the ds_virtual_compare_sp
	 */
	public String getDs_virtual_compare_sp() {
		return ds_virtual_compare_sp;
	}

	/**
	 * @param ds_virtual_compare_sp the ds_virtual_compare_sp to set
	 */
	public void setDs_virtual_compare_sp(String ds_virtual_compare_sp) {
		this.ds_virtual_compare_sp = ds_virtual_compare_sp;
	}

	/**
	 * @return the fl_armazenamento_externo
	 */
	public EnSimNaoLong getFl_armazenamento_externo() {
		return fl_armazenamento_externo;
	}

	/**
	 * @param fl_armazenamento_externo the fl_armazenamento_externo to set
	 */
	public void setFl_armazenamento_externo(
			EnSimNaoLong fl_armazenamento_externo) {
		this.fl_armazenamento_externo = fl_armazenamento_externo;
	}	

	/**
	 * @return the fl_verifica_alteracao
	 */
	public EnSimNaoLong getFl_verifica_alteracao() {
		return fl_verifica_alteracao;
	}

	/**
	 * @param fl_verifica_alteracao the fl_verifica_alteracao to set
	 */
	public void setFl_verifica_alteracao(EnSimNaoLong fl_verifica_alteracao) {
		this.fl_verifica_alteracao = fl_verifica_alteracao;
	}

	/**
	 * @return the fl_insert
	 */
	public EnSimNaoLong getFl_insert() {
		return fl_insert;
	}

	/**
	 * @param fl_insert the fl_insert to set
	 */
	public void setFl_insert(EnSimNaoLong fl_insert) {
		this.fl_insert = fl_insert;
	}

	/**
	 * @return the fl_update
	 */
	public EnSimNaoLong getFl_update() {
		return fl_update;
	}

	/**
	 * @param fl_update the fl_update to set
	 */
	public void setFl_update(EnSimNaoLong fl_update) {
		this.fl_update = fl_update;
	}

	/**
	 * @return the fl_delete
	 */
	public EnSimNaoLong getFl_delete() {
		return fl_delete;
	}

	/**
	 * @param fl_delete the fl_delete to set
	 */
	public void setFl_delete(EnSimNaoLong fl_delete) {
		this.fl_delete = fl_delete;
	}
	
	
	

	/**
	 * @return the ds_padrao_sql
	 */
	public String getDs_padrao_sql() {
		return ds_padrao_sql;
	}

	/**
	 * @param ds_padrao_sql the ds_padrao_sql to set
	 */
	public void setDs_padrao_sql(String ds_padrao_sql) {
		this.ds_padrao_sql = ds_padrao_sql;
	}
	

	/**
	 * @return the fl_padrao_igual_vl_atual
	 */
	public EnSimNaoLong getFl_padrao_igual_vl_atual() {
		return fl_padrao_igual_vl_atual;
	}

	/**
	 * @param fl_padrao_igual_vl_atual the fl_padrao_igual_vl_atual to set
	 */
	public void setFl_padrao_igual_vl_atual(
			EnSimNaoLong fl_padrao_igual_vl_atual) {
		this.fl_padrao_igual_vl_atual = fl_padrao_igual_vl_atual;
	}	

	/**
	 * true stores SIM and false stores NAO. These boolean pairs are only a view over the enum
	 * field, which remains the persisted value.
	 */
	public void setFl_insert_boolean(boolean fl_insert_boolean){
		this.fl_insert = fl_insert_boolean ? EnSimNaoLong.SIM : EnSimNaoLong.NAO;
	}

	/**
	 * Only SIM reads as true. NAO, null or any other constant reads as false.
	 */
	public boolean isFl_insert_boolean(){
		return EnSimNaoLong.SIM.equals(this.fl_insert);
	}	
	
	public void setFl_update_boolean(boolean fl_update_boolean){
		this.fl_update = fl_update_boolean ? EnSimNaoLong.SIM : EnSimNaoLong.NAO;
	}
	
	public boolean isFl_update_boolean(){
		return EnSimNaoLong.SIM.equals(this.fl_update);
	}	
	
	public void setFl_delete_boolean(boolean fl_delete_boolean){
		this.fl_delete = fl_delete_boolean ? EnSimNaoLong.SIM : EnSimNaoLong.NAO;
	}
	
	public boolean isFl_delete_boolean(){
		return EnSimNaoLong.SIM.equals(this.fl_delete);
	}	

	public void setFl_armazenamento_externo_boolean(boolean fl_armazenamento_externo_boolean){
		this.fl_armazenamento_externo = fl_armazenamento_externo_boolean ? EnSimNaoLong.SIM : EnSimNaoLong.NAO;
	}
	
	public boolean isFl_armazenamento_externo_boolean(){
		return EnSimNaoLong.SIM.equals(this.fl_armazenamento_externo);
	}	
	
	public void setId_manual_boolean(boolean Id_manual_boolean){
		this.id_manual = Id_manual_boolean ? EnSimNaoLong.SIM : EnSimNaoLong.NAO;
	}
	
	public boolean isId_manual_boolean(){
		return EnSimNaoLong.SIM.equals(this.id_manual);
	}	

	public void setFl_fk_boolean(boolean fl_fk_boolean){
		this.fl_fk = fl_fk_boolean ? EnSimNaoLong.SIM : EnSimNaoLong.NAO;
	}
	
	public boolean isFl_fk_boolean(){
		return EnSimNaoLong.SIM.equals(this.fl_fk);
	}

	public void setFl_pk_boolean(boolean fl_pk_boolean){
		this.fl_pk = fl_pk_boolean ? EnSimNaoLong.SIM : EnSimNaoLong.NAO;
	}
	
	public boolean isFl_pk_boolean(){
		return EnSimNaoLong.SIM.equals(this.fl_pk);
	}

	public void setFl_verifica_alteracao_boolean(boolean fl_verifica_alteracao_boolean){
		this.fl_verifica_alteracao = fl_verifica_alteracao_boolean ? EnSimNaoLong.SIM : EnSimNaoLong.NAO;
	}
	
	/**
	 * If the held value is null, this returns false, not the SIM that new instances start with.
	 */
	public boolean isFl_verifica_alteracao_boolean(){
		return EnSimNaoLong.SIM.equals(this.fl_verifica_alteracao);
	}	
	
	public void setFl_padrao_igual_vl_atual_boolean(boolean Fl_padrao_igual_vl_atual_boolean){
		this.fl_padrao_igual_vl_atual = Fl_padrao_igual_vl_atual_boolean ? EnSimNaoLong.SIM : EnSimNaoLong.NAO;
	}
	
	public boolean isFl_padrao_igual_vl_atual_boolean(){
		return EnSimNaoLong.SIM.equals(this.fl_padrao_igual_vl_atual);
	}

	public void setFl_virtual_boolean(boolean Fl_virtual_boolean){
		this.fl_virtual = Fl_virtual_boolean ? EnSimNaoLong.SIM : EnSimNaoLong.NAO;
	}
	
	public boolean isFl_virtual_boolean(){
		return EnSimNaoLong.SIM.equals(this.fl_virtual);
	}		
	
	
	/**
	 * @return the id_rplb_tabela_campo
	 */
	public Long getId_rplb_tabela_campo() {
		return id_rplb_tabela_campo;
	}

	/**
	 * @param id_rplb_tabela_campo the id_rplb_tabela_campo to set
	 */
	public void setId_rplb_tabela_campo(Long id_rplb_tabela_campo) {
		// Leave null for new rows so the sequence assigns it. persist() on an object whose id is
		// already set treats it as detached and fails.
		this.id_rplb_tabela_campo = id_rplb_tabela_campo;
	}

	/**
	 * @return the campoFk
	 */
	public List<RPLB_TABELA_FK> getCampoFk() {
		// Null on an instance built with new until a list is set. Otherwise it is loaded lazily,
		// so first reading it after the session has closed throws LazyInitializationException.
		return campoFk;
	}

	/**
	 * @param campoFk the campoFk to set
	 */
	public void setCampoFk(List<RPLB_TABELA_FK> campoFk) {
		// On a managed instance, change the existing list instead of passing a new one. With
		// orphanRemoval, Hibernate rejects a collection that is replaced at flush.
		this.campoFk = campoFk;
	}
	
	
}
