/*
 * JPA entity for a sales funnel in FUNIL_VENDA: a description, notes, a creation date, the owning
 * USUARIO, and three child collections (phases, CFG rows and seller goals). Each child maps back
 * through its own "funil" field, which owns the foreign key, so a child must have that field set
 * to be linked. Cascade ALL with orphanRemoval means persisting or deleting a funnel does the same
 * to its children, and dropping an element from a list deletes that row. The collections load
 * lazily. With SUBSELECT, opening one collection loads it for every funnel fetched by the same
 * query, in a single extra query.
 */
package br.com.melvetro.db.map.funilVenda;

import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.db.map.usuario.USUARIO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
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
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity
@SequenceGenerator(name = "seq_funil_venda_hibernate", sequenceName = "seq_funil_venda", allocationSize = 1, initialValue = 1)
@Table(name = "FUNIL_VENDA")
public class FUNIL_VENDA extends TenantConta implements Serializable{

	private static final long serialVersionUID = 6680342180600523174L;

	@Id
	@GeneratedValue(generator = "seq_funil_venda_hibernate")
	@Column(name = "ID_FUNIL_VENDA")
	private Long id_funil_venda;
	
	/**
	 * Holds the time the object was constructed. When Hibernate loads a row, the stored value
	 * replaces it.
	 */
	@Column(name = "DT_CADASTRO", nullable = false)
	private Date dt_cadastro = Calendar.getInstance().getTime();
	
	@Column(name = "DS_DESCRICAO", length = 100, nullable = false)
	private String ds_descricao;

	@Column(name = "DS_OBSERVACAO", nullable = true, columnDefinition = "text")
	private String ds_observacao;

	/**
	 * Only REFRESH cascades here, so saving the funnel never saves the user. The user must already
	 * be persistent, and optional=false requires one to be set.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_USUARIO", nullable = false)
	private USUARIO usuario;
	
	/**
	 * The only collection initialized to an empty list. Phases come back sorted by the nr_ordem
	 * property of FUNIL_VENDA_FASE.
	 */
	@OneToMany(mappedBy = "funil", targetEntity = FUNIL_VENDA_FASE.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
	@Fetch(value = FetchMode.SUBSELECT)
	@OrderBy(value = "nr_ordem")
	private List<FUNIL_VENDA_FASE> fases 	= new ArrayList<FUNIL_VENDA_FASE>();
	
	/**
	 * Null on a new instance until assigned. When loaded, rows are sorted by their fl_doc_ge code.
	 */
	@OneToMany(mappedBy = "funil", targetEntity = FUNIL_VENDA_CFG.class , fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
	@Fetch(value = FetchMode.SUBSELECT)
	@OrderBy(value = "fl_doc_ge")
	private List<FUNIL_VENDA_CFG> replicaCfg;

	/**
	 * Also null on a new instance, and loaded in no specified order.
	 */
	@OneToMany(mappedBy = "funil", targetEntity = FUNIL_VENDA_META_VENDEDOR.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
	@Fetch(value = FetchMode.SUBSELECT)
	private List<FUNIL_VENDA_META_VENDEDOR> metas;
	
}
