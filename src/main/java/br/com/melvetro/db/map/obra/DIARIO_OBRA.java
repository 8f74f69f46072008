/*
 * Maps one DIARIO_OBRA row with its required OBRA, CLIMA and USUARIO references and two child
 * lists, DIARIO_OBRA_ITEM_PESSOA and DIARIO_OBRA_ITEM_ITEM, each of which points back through a
 * field named diarioObra. Saving or deleting a diary cascades to both lists. The three single
 * references cascade only refresh, so they must already be stored when the diary is saved. IDs
 * come from seq_diario_obra, one value per insert, and getId_pk returns the stored ID_PK column
 * for IChaveConta.
 */
package br.com.melvetro.db.map.obra;

import br.com.melvetro.db.map.clima.CLIMA;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.db.map.usuario.USUARIO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@SequenceGenerator(name = "seq_diario_obra_hibernate", sequenceName = "seq_diario_obra", allocationSize = 1, initialValue = 1)
@Table(name = "DIARIO_OBRA")
public class DIARIO_OBRA extends TenantConta implements Serializable, IChaveConta {

	private static final long serialVersionUID = 3016527906490520905L;

	public Long getId_diario_obra() {
		return id_diario_obra;
	}

	public void setId_diario_obra(Long id_diario_obra) {
		this.id_diario_obra = id_diario_obra;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public String getDs_diario_obra() {
		return ds_diario_obra;
	}

	public void setDs_diario_obra(String ds_diario_obra) {
		this.ds_diario_obra = ds_diario_obra;
	}

	public OBRA getObra() {
		return obra;
	}

	public void setObra(OBRA obra) {
		this.obra = obra;
	}
	
	public CLIMA getClima() {
		return clima;
	}

	public void setClima(CLIMA clima) {
		this.clima = clima;
	}

	public List<DIARIO_OBRA_ITEM_ITEM> getItens() {
		return itens;
	}

	public void setItens(List<DIARIO_OBRA_ITEM_ITEM> itens) {
		this.itens = itens;
	}
	
	public USUARIO getUsuario() {
		return usuario;
	}

	public void setUsuario(USUARIO usuario) {
		this.usuario = usuario;
	}

	@Id
	@Column(name = "ID_DIARIO_OBRA")
	@GeneratedValue(generator = "seq_diario_obra_hibernate")
	private Long id_diario_obra;
	/**
	 * This field has no default, unlike OBRA's, so dt_cadastro must be set before persisting or
	 * the not-null column rejects the insert.
	 */
	@Column(name = "DT_CADASTRO", nullable = false)
	private Date dt_cadastro;
	@Column(name = "DS_DIARIO_OBRA", length = 5000, nullable = true)
	private String ds_diario_obra;
	/**
	 * Only REFRESH cascades, so persisting or merging a diary never saves its OBRA; a new OBRA has
	 * to be persisted first.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_OBRA", nullable = false)
	private OBRA obra;
	/**
	 * Starts as a fresh CLIMA instead of null, so getClima never returns null on a new diary, but
	 * it must point at a stored CLIMA by save time.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_CLIMA", nullable = false)
	private CLIMA clima = new CLIMA();
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_USUARIO", nullable = false)
	private USUARIO usuario;
	
	public List<DIARIO_OBRA_ITEM_PESSOA> getPessoas() {
		return pessoas;
	}

	public void setPessoas(List<DIARIO_OBRA_ITEM_PESSOA> pessoas) {
		this.pessoas = pessoas;
	}

	/**
	 * The child's diarioObra field owns the foreign key, so each element added here needs
	 * setDiarioObra(this) or its ID_DIARIO_OBRA is not written; removing an element from the list
	 * deletes that row on flush.
	 */
	@OneToMany(
			mappedBy = "diarioObra", 
			targetEntity = DIARIO_OBRA_ITEM_PESSOA.class, 
			fetch = FetchType.LAZY, 
			cascade = CascadeType.ALL, 
			orphanRemoval = true)
	@org.hibernate.annotations.Fetch(value = org.hibernate.annotations.FetchMode.SUBSELECT)
	private List<DIARIO_OBRA_ITEM_PESSOA> pessoas = new ArrayList<DIARIO_OBRA_ITEM_PESSOA>();
	
	/**
	 * The same ownership rules as pessoas apply; SUBSELECT fetch loads the itens of every diary
	 * from the same query in one extra select the first time any of them is read.
	 */
	@OneToMany(
			mappedBy = "diarioObra", 
			targetEntity = DIARIO_OBRA_ITEM_ITEM.class, 
			fetch = FetchType.LAZY, 
			cascade = CascadeType.ALL, 
			orphanRemoval = true)
	@org.hibernate.annotations.Fetch(value = org.hibernate.annotations.FetchMode.SUBSELECT)
	private List<DIARIO_OBRA_ITEM_ITEM> itens = new ArrayList<DIARIO_OBRA_ITEM_ITEM>();
	
	/**
	 * There is no setter; with field access the provider fills this only when a row is loaded.
	 */
	@Column(name = "ID_PK")	
	private Long id_pk;

	@Override
	public Long getId_pk() {
		return id_pk;
	}
}
