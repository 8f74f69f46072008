/*
 * Maps one row of table ATENDIMENTO_PRIORIDADE as a JPA entity. Each row is a described priority
 * with an active flag, a client-default flag, an optional colour string, and a many-to-many link
 * to EMPRESA rows through the join table ATENDIMENTO_PRIORIDADE_EMPRESA. A new instance starts
 * dated at construction, active, and not the client default. The boolean accessors translate the
 * two EnSimNao flags to and from plain booleans, and getValorHistorico exposes the description
 * through IHistoricoAtendimento.
 */
package br.com.melvetro.db.map.atendimento;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.empresa.EMPRESA;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;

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
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * allocationSize 1 makes each insert fetch the next value of seq_atendimento_prioridade from the
 * database, so no block of ids is held in memory between inserts.
 */
@Entity
@SequenceGenerator(name = "seq_atendimento_prioridade_hibernate", sequenceName = "seq_atendimento_prioridade", allocationSize = 1, initialValue = 1)
@Table(name = "ATENDIMENTO_PRIORIDADE")
public class ATENDIMENTO_PRIORIDADE extends TenantConta implements Serializable, IHistoricoAtendimento, IChaveConta {

   
	private static final long serialVersionUID = 6566667722014035568L;

	@Id
	@GeneratedValue(generator = "seq_atendimento_prioridade_hibernate")
	@Column(name = "ID_ATENDIMENTO_PRIORIDADE")
	private Long id_atendimento_prioridade;

	@Column(name = "DS_DESCRICAO", length = 50, nullable = false)
	private String ds_descricao;
	
	/**
	 * Holds the moment the object was constructed; when Hibernate loads a row it overwrites this
	 * with the stored value.
	 */
	@Column(name = "DT_CADASTRO", nullable = false)
	private Date dt_cadastro = Calendar.getInstance().getTime();

	@Column(name = "FL_ATIVO", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_ativo = EnSimNao.SIM;

	/**
	 * The columnDefinition default 'N' only takes effect when the schema is generated from this
	 * mapping; in Java the field already starts as NAO.
	 */
	@Column(name = "FL_PADRAO_CLIENTE", length = 1, nullable = false, columnDefinition="character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_padrao_cliente = EnSimNao.NAO;

	@Column(name = "DS_COR", length = 20, nullable = true)
	private String ds_cor;

	/**
	 * Persist, merge, refresh and detach carry on to the linked EMPRESA entities; remove only deletes
	 * the join rows. SUBSELECT loads the companies of every priority fetched by the
	 * same query in one extra select once any one list is touched.
	 */
	@ManyToMany(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@Fetch(FetchMode.SUBSELECT)
	@JoinTable(name = "ATENDIMENTO_PRIORIDADE_EMPRESA", joinColumns = @JoinColumn(name = "ID_ATENDIMENTO_PRIORIDADE"), inverseJoinColumns = @JoinColumn(name = "ID_EMPRESA"))
	private List<EMPRESA> empresa;
	
	@Column(name = "ID_PK")
	private Long id_pk;

	public Long getId_atendimento_prioridade() {
		return id_atendimento_prioridade;
	}

	public void setId_atendimento_prioridade(Long id_atendimento_prioridade) {
		this.id_atendimento_prioridade = id_atendimento_prioridade;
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

	/**
	 * Only SIM gives true; NAO and a null flag both give false.
	 */
	public boolean isFl_ativo_boolean() {
		return EnSimNao.SIM.equals(fl_ativo);
	}
	
	/**
	 * true stores SIM and false stores NAO, so this setter never leaves the flag null.
	 */
	public void setFl_ativo_boolean(boolean fl_ativo_boolean) {
		this.fl_ativo = fl_ativo_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}

	/**
	 * Returns the description as it stands, which is null until setDs_descricao is called on a new
	 * instance.
	 */
	@Override
	public String getValorHistorico() {
		return this.ds_descricao;
	}

	public EnSimNao getFl_padrao_cliente() {
		return fl_padrao_cliente;
	}

	public void setFl_padrao_cliente(EnSimNao fl_padrao_cliente) {
		this.fl_padrao_cliente = fl_padrao_cliente;
	}
	
	/**
	 * Same rule as isFl_ativo_boolean: only SIM counts as true, null is false.
	 */
	public boolean isFl_padrao_cliente_boolean() {
		return EnSimNao.SIM.equals(fl_padrao_cliente);
	}
	
	public void setFl_padrao_cliente_boolean(boolean fl_padrao_cliente_boolean) {
		this.fl_padrao_cliente = fl_padrao_cliente_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}

	public String getDs_cor() {
		return ds_cor;
	}

	public void setDs_cor(String ds_cor) {
		this.ds_cor = ds_cor;
	}
	
	@Override
	public Long getId_pk() {
		return id_pk;
	}

	/**
	 * The list is lazy, so reading it outside an open Hibernate session can throw; on a new
	 * instance it is null until setEmpresa is called.
	 */
	public List<EMPRESA> getEmpresa() {
		return empresa;
	}

	public void setEmpresa(List<EMPRESA> empresa) {
		this.empresa = empresa;
	}

}
