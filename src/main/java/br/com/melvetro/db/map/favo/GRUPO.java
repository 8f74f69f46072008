package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.favo.en.EnTipoGrupo;
import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.FilterDef;
import org.hibernate.annotations.Filters;
import org.hibernate.annotations.ParamDef;

/**
 * The filter only applies on sessions where "tenantFilterEmpresa" is enabled. With id_empresa = -1
 * the condition becomes 2=1 and no group is returned; with any other value it returns groups of
 * that company plus groups whose id_empresa is null. The sequence hands out one value per insert
 * (allocationSize = 1), so seq_grupo must also step by 1.
 */
@Entity
@FilterDef(name = "tenantFilterEmpresa", parameters = @ParamDef(name = "id_empresa", type = "long"))
@Filters(@Filter(name = "tenantFilterEmpresa", condition = "case :id_empresa when -1 then 2=1 else (id_empresa is null or id_empresa =:id_empresa) end"))
@SequenceGenerator(name = "seq_grupo_hibernate", sequenceName = "seq_grupo", allocationSize = 1, initialValue = 1)
@Table(name = "GRUPO")
public class GRUPO extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 4131566593354046816L;

	@Id
	@GeneratedValue(generator = "seq_grupo_hibernate")
	@Column(name = "ID_GRUPO")
	private Long id_grupo;

	@Column(name = "NM_GRUPO", length = 250, nullable = false)
	private String nm_grupo;

	/**
	 * Stored by constant name in a 5-character column, so EnTipoGrupo names must stay at most 5
	 * characters, and renaming one orphans existing rows. New groups start as PERMI.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "FL_TIPO", length = 5, nullable = false)
	private EnTipoGrupo fl_tipo = EnTipoGrupo.PERMI;

	
	/**
	 * Sim: Nao: É considerado que um grupo interno, quando 
	 * Administrador (Admin) ou quando é um grupo de usuário vs Empresa que
	 * o usuário esta logado
	 */
	@Column(name = "FL_INTERNO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_interno = EnSimNao.NAO;

	/**
	 * SIS_GRUPO_PER.grupo owns the link. Every operation cascades, and removing an item from the
	 * list deletes its row. SUBSELECT loads the permissions of all groups from the same query in
	 * one extra select. The field is null until set or loaded. On a managed group, change the list
	 * itself; swapping in a new list through setPermissoes can make Hibernate reject the flush.
	 */
	@OneToMany(
		mappedBy = "grupo", 
		targetEntity = SIS_GRUPO_PER.class,
		fetch = FetchType.LAZY, 
		cascade = {CascadeType.ALL}, 
		orphanRemoval = true)
	@Fetch(FetchMode.SUBSELECT)
	private List<SIS_GRUPO_PER> permissoes;

	
	/**
	 * Indica se o usuário do grupo pode ou não cadastrar estrutura 
	 */
	@Column(name = "FL_ESTRUTURA", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_estrutura = EnSimNao.NAO;
	
	/**
	 * A null value makes the group visible to every company under the tenant filter.
	 */
	@Column(name="ID_EMPRESA")
	private Long id_empresa;
	
	/**
	 * JPA needs this no-argument constructor to build loaded rows.
	 */
	public GRUPO() {

	}

	/**
	 * 
	 * @param id_grupo
	 */
	public GRUPO(Long id_grupo) {
		super();
		this.id_grupo = id_grupo;
	}

	/**
	 * @return the id_grupo
	 */
	public Long getId_grupo() {
		return id_grupo;
	}

	/**
	 * @param id_grupo
	 *            the id_grupo to set
	 */
	public void setId_grupo(Long id_grupo) {
		this.id_grupo = id_grupo;
	}

	/**
	 * @return the nm_grupo
	 */
	public String getNm_grupo() {
		return nm_grupo;
	}

	/**
	 * @param nm_grupo
	 *            the nm_grupo to set
	 */
	public void setNm_grupo(String nm_grupo) {
		this.nm_grupo = nm_grupo;
	}

	/**
	 * @return the fl_tipo
	 */
	public EnTipoGrupo getFl_tipo() {
		return fl_tipo;
	}

	/**
	 * @param fl_tipo
	 *            the fl_tipo to set
	 */
	public void setFl_tipo(EnTipoGrupo fl_tipo) {
		this.fl_tipo = fl_tipo;
	}

	/**
	 * @return the fl_interno
	 */
	public EnSimNao getFl_interno() {
		return fl_interno;
	}
	
	/**
	 * @return List<SIS_GRUPO_PER>      
	 */
	public List<SIS_GRUPO_PER> getPermissoes() {
		return permissoes;
	}

	/**
	 * @param permissoes
	 */
	public void setPermissoes(List<SIS_GRUPO_PER> permissoes) {
		this.permissoes = permissoes;
	}

	/**
	 * @return the id_empresa
	 */
	public Long getId_empresa() {
		return id_empresa;
	}

	/**
	 * @param id_empresa the id_empresa to set
	 */
	public void setId_empresa(Long id_empresa) {
		this.id_empresa = id_empresa;
	}

	/**
	 * @param fl_interno
	 *            the fl_interno to set
	 */
	public void setFl_interno(EnSimNao fl_interno) {
		this.fl_interno = fl_interno;
	}

	public EnSimNao getFl_estrutura() {
		return fl_estrutura;
	}

	public void setFl_estrutura(EnSimNao fl_estrutura) {
		this.fl_estrutura = fl_estrutura;
	}

}
