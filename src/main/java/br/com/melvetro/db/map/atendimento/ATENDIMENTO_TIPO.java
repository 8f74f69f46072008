/*
 * JPA entity for one row of ATENDIMENTO_TIPO, scoped through TenantConta. It holds a required
 * description and type, yes/no flags stored through SimNaoConverter, and optional links to a
 * sector, a category and a standard message. It also holds two many-to-many collections: EMPRESA
 * rows through ATENDIMENTO_TIPO_EMPRESA and ATENDIMENTO_STATUS rows through
 * ATENDIMENTO_TIPO_STATUS. Paired enum and boolean accessors read and write the same flag fields,
 * so callers can use either form. getValorHistorico and getId_pk implement the two interfaces
 * using the description and the ID_PK column.
 */
package br.com.melvetro.db.map.atendimento;

import br.com.melvetro.db.en.atendimento.converter.TipoAtendimentoConverter;
import br.com.melvetro.db.en.atendimento.en.EnTipoAtendimento;
import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.empresa.EMPRESA;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;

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
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * The sequence is used with allocationSize 1, so every inserted row takes its own value from
 * seq_atendimento_tipo, with no block of ids cached in memory.
 */
@Entity
@SequenceGenerator(name = "seq_atendimento_tipo_hibernate", sequenceName = "seq_atendimento_tipo", allocationSize = 1, initialValue = 1)
@Table (name = "ATENDIMENTO_TIPO")
public class ATENDIMENTO_TIPO extends TenantConta implements Serializable, IHistoricoAtendimento, IChaveConta {
	/**
	 * 1932394964255678837
	 */
	private static final long serialVersionUID = 1932394964255678837L;
	// Null on a new instance until the provider draws a value from the sequence when the entity is
	// persisted.
	@Id
	@GeneratedValue (generator = "seq_atendimento_tipo_hibernate")
	@Column (name = "ID_ATENDIMENTO_TIPO")
	private Long id_atendimento_tipo;
	@Column (name = "DS_DESCRICAO", length = 100, nullable = false)
	private String ds_descricao;
	// Set to the moment the Java object is built, not the moment of insert; when a row is loaded,
	// the stored value replaces it.
	@Column (name = "DT_CADASTRO", nullable = false)
	private Date dt_cadastro = Calendar.getInstance().getTime();
	// A new instance starts active (SIM); the converter stores the enum in a one-character column.
	@Column (name = "FL_ATIVO", length = 1, nullable = false)
	@Convert (converter = SimNaoConverter.class)
	private EnSimNao fl_ativo = EnSimNao.SIM;
	// Unlike fl_ativo this column accepts null, but a new instance starts as NAO rather than null.
	@Column (name = "FL_PADRAO_CLIENTE", length = 1, nullable = true)
	@Convert (converter = SimNaoConverter.class)
	private EnSimNao fl_padrao_cliente = EnSimNao.NAO;
	// Only REFRESH cascades, so persisting or merging this type never saves the sector; it must
	// already be a persisted row. The same holds for categoria and mensagem below.
	@ManyToOne (optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn (name = "ID_ATENDIMENTO_SETOR", nullable = true)
	private ATENDIMENTO_SETOR setor;
	@ManyToOne (optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn (name = "ID_ATENDIMENTO_CATEGORIA", nullable = true)
	private ATENDIMENTO_CATEGORIA categoria;
	@ManyToOne (optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn (name = "ID_ATENDIMENTO_MENSAGEM_PADRAO", nullable = true)
    private ATENDIMENTO_MENSAGEM_PADRAO mensagem;
	// Required and without a default, so it must be set before the first insert;
	// TipoAtendimentoConverter maps it to one character.
	@Column (name = "FL_TIPO_ATENDIMENTO", length = 1, nullable = false)
	@Convert (converter = TipoAtendimentoConverter.class)
	private EnTipoAtendimento fl_tipo_atendimento;
	@Column (name = "ID_MYSUITE", nullable = true)
	private Long id_mysuite;
	// Lazy, with no initial value, so getEmpresa returns null on a new instance until setEmpresa
	// is called. Persist, merge, refresh and detach cascade to the EMPRESA entities themselves;
	// removing this type deletes only the join rows.
	@ManyToMany (fetch=FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH})
	@Fetch(value = FetchMode.SUBSELECT)
	@JoinTable (name = "ATENDIMENTO_TIPO_EMPRESA", 
		joinColumns = @JoinColumn(name="ID_ATENDIMENTO_TIPO"), 
		inverseJoinColumns = @JoinColumn(name="ID_EMPRESA"))
	private List<EMPRESA> empresa;
	
	// Loaded lazily and sorted by the status description, with SUBSELECT fetching the lists of all
	// types from the same query in one statement. Because it starts as an empty list,
	// getListTipoStatus returns null only after setListTipoStatus(null).
	@ManyToMany (fetch=FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH})
	@Fetch(value = FetchMode.SUBSELECT)
	@OrderBy ("ds_descricao")
	@JoinTable (name = "ATENDIMENTO_TIPO_STATUS", 
		joinColumns = @JoinColumn(name="ID_ATENDIMENTO_TIPO_ORIGEM"), 
		inverseJoinColumns = @JoinColumn(name="ID_ATENDIMENTO_TIPO_STATUS"))
	private List<ATENDIMENTO_STATUS> listTipoStatus = new ArrayList<ATENDIMENTO_STATUS>();

	// Plain column with no generator and no setter here; it is exposed only through getId_pk.
	@Column (name = "ID_PK")
	private Long id_pk;

	public Long getId_atendimento_tipo(){
		return id_atendimento_tipo;
	}

	public void setId_atendimento_tipo(final Long id_atendimento_tipo){
		this.id_atendimento_tipo = id_atendimento_tipo;
	}

	public String getDs_descricao(){
		return ds_descricao;
	}

	public void setDs_descricao(final String ds_descricao){
		this.ds_descricao = ds_descricao;
	}

	public Date getDt_cadastro(){
		return dt_cadastro;
	}

	public void setDt_cadastro(final Date dt_cadastro){
		this.dt_cadastro = dt_cadastro;
	}

	public EnSimNao getFl_ativo(){
		return fl_ativo;
	}

	public void setFl_ativo(final EnSimNao fl_ativo){
		this.fl_ativo = fl_ativo;
	}
	
	public ATENDIMENTO_SETOR getSetor() {
		return setor;
	}

	public void setSetor(ATENDIMENTO_SETOR setor) {
		this.setor = setor;
	}
	
	public ATENDIMENTO_CATEGORIA getCategoria() {
		return categoria;
	}

	public void setCategoria(ATENDIMENTO_CATEGORIA categoria) {
		this.categoria = categoria;
	}

	public EnTipoAtendimento getFl_tipo_atendimento() {
		return fl_tipo_atendimento;
	}

	public void setFl_tipo_atendimento(EnTipoAtendimento fl_tipo_atendimento) {
		this.fl_tipo_atendimento = fl_tipo_atendimento;
	}
	
	// Returns true only for SIM, so both NAO and a null flag read as false.
	public boolean isFl_ativo_boolean() {
		return EnSimNao.SIM.equals(fl_ativo);
	}
	
	// Always stores SIM or NAO, never null, so using this setter keeps the non-null column valid.
	public void setFl_ativo_boolean(final boolean fl_ativo_boolean) {
		fl_ativo = fl_ativo_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}

	// As with the active flag, a null column value loaded from the database reads as false here.
	public boolean isFl_padrao_cliente_boolean() {
		return EnSimNao.SIM.equals(fl_padrao_cliente);
	}
	
	public void setFl_padrao_cliente_boolean(final boolean fl_padrao_cliente_boolean) {
		fl_padrao_cliente = fl_padrao_cliente_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}

	// The description is the value this type supplies to IHistoricoAtendimento, so it is null
	// until setDs_descricao is called.
	@Override
	public String getValorHistorico() {
		return ds_descricao;
	}

	public EnSimNao getFl_padrao_cliente(){
		return fl_padrao_cliente;
	}

	public void setFl_padrao_cliente(final EnSimNao fl_padrao_cliente){
		this.fl_padrao_cliente = fl_padrao_cliente;
	}

	public Long getId_mysuite(){
		return id_mysuite;
	}

	public void setId_mysuite(final Long id_mysuite){
		this.id_mysuite = id_mysuite;
	}

	@Override
	public Long getId_pk() {
		return id_pk;
	}
    
    public ATENDIMENTO_MENSAGEM_PADRAO getMensagem() {
        return mensagem;
    }

    public void setMensagem(ATENDIMENTO_MENSAGEM_PADRAO mensagem) {
        this.mensagem = mensagem;
    }
	
    public List<EMPRESA> getEmpresa() {
        return empresa;
    }

    public void setEmpresa(List<EMPRESA> empresa) {
        this.empresa = empresa;
    }

	// Returns the managed list itself, not a copy, so adding or removing statuses here changes the
	// join rows written on the next flush.
	public List<ATENDIMENTO_STATUS> getListTipoStatus() {
		return listTipoStatus;
	}

	public void setListTipoStatus(List<ATENDIMENTO_STATUS> listTipoStatus) {
		this.listTipoStatus = listTipoStatus;
	}

	
}
