/*
 * Maps ATENDIMENTO_CATEGORIA rows: a category with a description, active and default flags, a
 * required fl_tipo_atendimento, and optional links to an ATENDIMENTO_SETOR and a USUARIO. It also
 * holds a colour text and a list of EMPRESA kept in the ATENDIMENTO_CATEGORIA_EMPRESA join table.
 * Keys come from a sequence, and the one-argument constructor fills only the key. Through
 * IHistoricoAtendimento the description serves as the history value, and through IChaveConta id_pk
 * is returned. Persistence reads fields directly, so the boolean helper methods add no column.
 */
package br.com.melvetro.db.map.atendimento;

import br.com.melvetro.db.en.atendimento.converter.TipoAtendimentoConverter;
import br.com.melvetro.db.en.atendimento.en.EnTipoAtendimento;
import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.empresa.EMPRESA;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.db.map.usuario.USUARIO;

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
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@SequenceGenerator(name = "seq_atendimento_categoria_hibernate", sequenceName = "seq_atendimento_categoria", allocationSize = 1, initialValue = 1)
@Table(name = "ATENDIMENTO_CATEGORIA")
public class ATENDIMENTO_CATEGORIA extends TenantConta implements Serializable, IHistoricoAtendimento, IChaveConta{

	private static final long serialVersionUID = 4410829046073923094L;

	@Id
	@GeneratedValue(generator = "seq_atendimento_categoria_hibernate")
	@Column(name = "ID_ATENDIMENTO_CATEGORIA")
	private Long id_atendimento_categoria;

	@Column(name = "DS_DESCRICAO", length = 50, nullable = false)
	private String ds_descricao;
	
	/**
	 * Stamped when the object is built, not when it is saved; a loaded row overwrites it.
	 */
	@Column(name = "DT_CADASTRO", nullable = false)
	private Date dt_cadastro = Calendar.getInstance().getTime();
	
	@Column(name = "FL_ATIVO", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_ativo = EnSimNao.SIM;
	
	/**
	 * Starts as NAO and changes only through setFl_padrao.
	 */
	@Column(name = "FL_PADRAO", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_padrao = EnSimNao.NAO; 
	
	/**
	 * Has no initializer, unlike the other flags, so it is null on a new object. It must be set
	 * before saving because the column is not null.
	 */
	@Column(name = "FL_TIPO_ATENDIMENTO", length = 1, nullable = false)
	@Convert(converter = TipoAtendimentoConverter.class)
	private EnTipoAtendimento fl_tipo_atendimento;
	
	/**
	 * This link and usuario below are both optional, so null stores a null join column. Only
	 * REFRESH cascades, so a linked setor or usuario must already exist in the database when this
	 * row is saved.
	 */
	@ManyToOne(optional = true, cascade = { CascadeType.REFRESH })
	@JoinColumn(name = "ID_ATENDIMENTO_SETOR", nullable = true)
	private ATENDIMENTO_SETOR setor;
	
	@ManyToOne(optional = true, cascade = { CascadeType.REFRESH })
	@JoinColumn(name = "ID_USUARIO", nullable = true)
	private USUARIO usuario;
	
	/**
	 * Nullable number stored as given; no code in this class reads it except its getter.
	 */
	@Column(name = "ID_MYSUITE", nullable = true)
	private Long id_mysuite;
	
	/**
	 * Up to 20 characters of free text; no format is checked here.
	 */
	@Column(name = "DS_COR", length = 20,  nullable = true)
	private String ds_cor;
	
	/**
	 * Cascades PERSIST, MERGE, REFRESH and DETACH, but not REMOVE. Saving a category also saves the
	 * linked companies, and removing it removes only the join rows, not the EMPRESA entities.
	 * SUBSELECT loads the lists of all categories returned by one query in a single extra query
	 * the first time any list is touched. The list stays null on a new instance until it is set.
	 */
	@ManyToMany(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@Fetch(FetchMode.SUBSELECT)
	@JoinTable(name = "ATENDIMENTO_CATEGORIA_EMPRESA", 
		joinColumns = @JoinColumn(name = "ID_ATENDIMENTO_CATEGORIA"), 
		inverseJoinColumns = @JoinColumn(name = "ID_EMPRESA"))
	private List<EMPRESA> empresa;
	
	@Column(name = "ID_PK")
	private Long id_pk;

	/**
	 * JPA uses this constructor to build the object when loading a row. The initializers run
	 * first, then the stored values overwrite them.
	 */
	public ATENDIMENTO_CATEGORIA() {
	}

	/**
	 * Fills only the key; every other field keeps its initializer or null. For example, new
	 * ATENDIMENTO_CATEGORIA(5L) has id 5, fl_ativo SIM, fl_padrao NAO, and ds_descricao and
	 * fl_tipo_atendimento null.
	 */
	public ATENDIMENTO_CATEGORIA(Long id_atendimento_categoria) {
		this.id_atendimento_categoria = id_atendimento_categoria;
	}

	public Long getId_atendimento_categoria() {
		return id_atendimento_categoria;
	}

	public void setId_atendimento_categoria(Long id_atendimento_categoria) {
		this.id_atendimento_categoria = id_atendimento_categoria;
	}

	public String getDs_descricao() {
		return ds_descricao;
	}

	public void setDs_descricao(String ds_descricao) {
		this.ds_descricao = ds_descricao;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public EnSimNao getFl_ativo() {
		return fl_ativo;
	}

	public void setFl_ativo(EnSimNao fl_ativo) {
		this.fl_ativo = fl_ativo;
	}

	public EnSimNao getFl_padrao() {
		return fl_padrao;
	}

	public void setFl_padrao(EnSimNao fl_padrao) {
		this.fl_padrao = fl_padrao;
	}
	
	public ATENDIMENTO_SETOR getSetor() {
		return setor;
	}

	public void setSetor(ATENDIMENTO_SETOR setor) {
		this.setor = setor;
	}

	public EnTipoAtendimento getFl_tipo_atendimento() {
		return fl_tipo_atendimento;
	}

	public void setFl_tipo_atendimento(EnTipoAtendimento fl_tipo_atendimento) {
		this.fl_tipo_atendimento = fl_tipo_atendimento;
	}

	/**
	 * Returns true only when fl_ativo is SIM, so a null flag gives false.
	 */
	public boolean isFl_ativo_boolean() {
		return EnSimNao.SIM.equals(fl_ativo);
	}

	/**
	 * true maps to SIM and false to NAO.
	 */
	public void setFl_ativo_boolean(boolean fl_ativo_boolean) {
		this.fl_ativo = fl_ativo_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}
	
	public USUARIO getUsuario() {
		return usuario;
	}

	public void setUsuario(USUARIO usuario) {
		this.usuario = usuario;
	}

	/**
	 * The description is the history value, so a null ds_descricao yields null here.
	 */
	@Override
	public String getValorHistorico() {
		return ds_descricao;
	}

	public Long getId_mysuite() {
		return id_mysuite;
	}

	public void setId_mysuite(Long id_mysuite) {
		this.id_mysuite = id_mysuite;
	}

	@Override
	public Long getId_pk() {
		return id_pk;
	}

	/**
	 * Returns the field itself, so on a managed entity, adding to or removing from the list
	 * changes the join rows on flush. Reading a list that was never loaded after its session
	 * closes raises a lazy-initialization error.
	 */
	public List<EMPRESA> getEmpresa() {
		return empresa;
	}

	public void setEmpresa(List<EMPRESA> empresa) {
		this.empresa = empresa;
	}
	
	public String getDs_cor() {
		return ds_cor;
	}
	
	public void setDs_cor(String ds_cor) {
		this.ds_cor = ds_cor;
	}
}
