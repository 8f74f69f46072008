/*
 * Maps one FUNIL_VENDA_ETAPA row with its description, active flag, goal, time and day-limit
 * fields. The stage owns two child lists, FUNIL_VENDA_ETAPA_CHECKLIST loaded lazily and
 * FUNIL_VENDA_ETAPA_ACAO loaded eagerly, and both are saved and deleted together with it. Several
 * fields get defaults at construction, so a new instance is already active, dated now and zeroed
 * in its numeric columns. isFl_ativo_boolean and setFl_ativo_boolean expose the EnSimNao flag as a
 * boolean, and getId_pk fulfils IChaveConta from a column that only loading fills.
 */
package br.com.melvetro.db.map.funilVenda;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.funilVenda.converter.FunilVendaEtapaFormatoTempoConverter;
import br.com.melvetro.db.en.funilVenda.converter.FunilVendaEtapaTipoFunilConverter;
import br.com.melvetro.db.en.funilVenda.converter.FunilVendaEtapaTipoMetaConverter;
import br.com.melvetro.db.en.funilVenda.en.EnFunilVendaEtapaFormatoTempo;
import br.com.melvetro.db.en.funilVenda.en.EnFunilVendaEtapaTipoFunil;
import br.com.melvetro.db.en.funilVenda.en.EnFunilVendaEtapaTipoMeta;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantEmpresa;

import java.io.Serializable;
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
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@SequenceGenerator(name = "seq_funil_venda_etapa_hibernate", sequenceName = "seq_funil_venda_etapa", allocationSize = 1, initialValue = 1)
@Table(name="FUNIL_VENDA_ETAPA")
public class FUNIL_VENDA_ETAPA extends TenantEmpresa implements Serializable, IChaveConta {

	private static final long serialVersionUID = 2791308239443253363L;

	@Id
	@GeneratedValue(generator="seq_funil_venda_etapa_hibernate")
	@Column(name="ID_FUNIL_VENDA_ETAPA")
	private Long id_funil_venda_etapa;
	
	/**
	 * Set to the current time when the object is built, then replaced by the stored date on load.
	 * The column is not null, so setDt_cadastro(null) fails at flush.
	 */
	@Column(name="DT_CADASTRO", nullable=false)
	private Date dt_cadastro = Calendar.getInstance().getTime();

	@Column(name="DS_DESCRICAO", length=100, nullable=false)
	private String ds_descricao;
	
	@Column(name = "FL_ATIVO", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_ativo = EnSimNao.SIM;
	
	@Column(name = "FL_TIPO_META", length=1, nullable=true)
	@Convert(converter = FunilVendaEtapaTipoMetaConverter.class)
	private EnFunilVendaEtapaTipoMeta fl_tipo_meta;
	
	@Column(name = "FL_TIPO_FUNIL", length=1, nullable=true)
	@Convert(converter = FunilVendaEtapaTipoFunilConverter.class)
	private EnFunilVendaEtapaTipoFunil fl_tipo_funil;
	
	/**
	 * These four Long columns start at 0L but accept null through their setters, so readers must
	 * handle both 0 and null.
	 */
	@Column(name = "VALOR_META", nullable=true)
	private Long valor_meta = 0L;

	@Column(name = "TEMPO_ETAPA_SEGUNDOS", nullable=true)
	private Long tempo_etapa_segundos = 0L;
	
	@Column(name = "TEMPO_ETAPA_CONVERTIDO_FORMATO", nullable=true)
	private Long tempo_etapa_convertido_formato = 0L;
	
	@Column(name = "FL_FORMATO_TEMPO", length=1, nullable=true)
	@Convert(converter = FunilVendaEtapaFormatoTempoConverter.class)
	private EnFunilVendaEtapaFormatoTempo fl_formato_tempo;
	
	/**
	 * The child's funil_venda_etapa field owns the foreign key, so an item added here is linked to
	 * this stage only if its own funil_venda_etapa is set too. With cascade ALL and orphanRemoval,
	 * removing an item deletes its row on flush. Hibernate tracks the loaded collection object, so
	 * change the list in place rather than replacing it through setChecklist. Because it is LAZY,
	 * reading it after the session closes throws LazyInitializationException.
	 */
	@OneToMany(mappedBy = "funil_venda_etapa", targetEntity = FUNIL_VENDA_ETAPA_CHECKLIST.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
	@Fetch(FetchMode.SUBSELECT)
	@OrderBy(value = "id_funil_venda_etapa_checklist")
	private List<FUNIL_VENDA_ETAPA_CHECKLIST> checklist;
	
	/**
	 * EAGER with SUBSELECT means that loading several stages in one query fetches all their
	 * actions with one extra query, sorted by action id. The same ownership and orphan rules apply
	 * as for checklist, and the list is null on a new instance until set.
	 */
	@OneToMany(mappedBy = "funil_venda_etapa", targetEntity = FUNIL_VENDA_ETAPA_ACAO.class, fetch = FetchType.EAGER, cascade = CascadeType.ALL, orphanRemoval = true)
	@Fetch(FetchMode.SUBSELECT)
	@OrderBy(value = "id_funil_venda_etapa_acao")
	private List<FUNIL_VENDA_ETAPA_ACAO> acoes;
	
	@Column(name = "NR_DIAS_LIMITE", nullable=true)
	private Long nr_dias_limite = 0L;
	
	/**
	 * No setter exists, so id_pk is only ever filled from the stored row, and a new instance
	 * returns null from getId_pk.
	 */
	@Column(name = "ID_PK")
	private Long id_pk;
	
	public FUNIL_VENDA_ETAPA() {
		// JPA
	}

	/**
	 * Builds an instance carrying only the key, for pointing a reference at an existing stage. Its
	 * other fields still hold their initial defaults, so merging it would write those defaults
	 * over the stored row.
	 */
	public FUNIL_VENDA_ETAPA(Long id_funil_venda_etapa) {
		this.id_funil_venda_etapa = id_funil_venda_etapa;
	}

	@Override
	public Long getId_pk() {
		return id_pk;
	}

	public Long getId_funil_venda_etapa() {
		return id_funil_venda_etapa;
	}

	public void setId_funil_venda_etapa(Long id_funil_venda_etapa) {
		this.id_funil_venda_etapa = id_funil_venda_etapa;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public String getDs_descricao() {
		return ds_descricao;
	}

	public void setDs_descricao(String ds_descricao) {
		this.ds_descricao = ds_descricao;
	}

	public EnSimNao getFl_ativo() {
		return fl_ativo;
	}

	public void setFl_ativo(EnSimNao fl_ativo) {
		this.fl_ativo = fl_ativo;
	}
	
	/**
	 * True only for SIM. NAO and null both give false, since SIM.equals(null) is false.
	 */
	public boolean isFl_ativo_boolean() 
	{
		return EnSimNao.SIM.equals(fl_ativo);
	}
	
	/**
	 * Always stores SIM or NAO, never null.
	 */
	public void setFl_ativo_boolean(boolean fl_ativo_boolean) 
	{
		this.fl_ativo = fl_ativo_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}
	
	public List<FUNIL_VENDA_ETAPA_CHECKLIST> getChecklist()
	{
		return checklist;
	}

	public void setChecklist(List<FUNIL_VENDA_ETAPA_CHECKLIST> checklist)
	{
		this.checklist = checklist;
	}
	
	public List<FUNIL_VENDA_ETAPA_ACAO> getAcoes()
	{
		return acoes;
	}

	public void setAcoes(List<FUNIL_VENDA_ETAPA_ACAO> acoes)
	{
		this.acoes = acoes;
	}

	public EnFunilVendaEtapaTipoMeta getFl_tipo_meta()
	{
		return fl_tipo_meta;
	}

	public void setFl_tipo_meta(EnFunilVendaEtapaTipoMeta fl_tipo_meta)
	{
		this.fl_tipo_meta = fl_tipo_meta;
	}

	public Long getValor_meta()
	{
		return valor_meta;
	}

	public void setValor_meta(Long valor_meta)
	{
		this.valor_meta = valor_meta;
	}

	public Long getTempo_etapa_segundos()
	{
		return tempo_etapa_segundos;
	}

	public void setTempo_etapa_segundos(Long tempo_etapa_segundos)
	{
		this.tempo_etapa_segundos = tempo_etapa_segundos;
	}

	public Long getTempo_etapa_convertido_formato()
	{
		return tempo_etapa_convertido_formato;
	}

	public void setTempo_etapa_convertido_formato(Long tempo_etapa_convertido_formato)
	{
		this.tempo_etapa_convertido_formato = tempo_etapa_convertido_formato;
	}

	public EnFunilVendaEtapaTipoFunil getFl_tipo_funil() {
		return fl_tipo_funil;
	}

	public void setFl_tipo_funil(EnFunilVendaEtapaTipoFunil fl_tipo_funil) {
		this.fl_tipo_funil = fl_tipo_funil;
	}

	public EnFunilVendaEtapaFormatoTempo getFl_formato_tempo()
	{
		return fl_formato_tempo;
	}

	public void setFl_formato_tempo(EnFunilVendaEtapaFormatoTempo fl_formato_tempo)
	{
		this.fl_formato_tempo = fl_formato_tempo;
	}

	public Long getNr_dias_limite() {
		return nr_dias_limite;
	}

	public void setNr_dias_limite(Long nr_dias_limite) {
		this.nr_dias_limite = nr_dias_limite;
	}
}
