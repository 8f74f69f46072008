/*
 * Maps the EMPRESA table as a JPA entity that extends TenantConta, keyed by a sequence-generated
 * id and holding a required name, an active flag, an optional alias and a many-to-many list of
 * CLI_EMPRESA rows linked through the EMPRESA_SERV join table. The active flag is kept as EnSimNao
 * and can also be read and written as a boolean through a pair of accessors.
 */
package br.com.melvetro.db.map.empresa;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.favo.CLI_EMPRESA;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;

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
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * allocationSize 1 means each new row costs one call to seq_empresa, with no block of ids reserved
 * in memory.
 */
@Entity
@SequenceGenerator(name = "seq_empresa_hibernate", sequenceName = "seq_empresa", allocationSize = 1, initialValue = 1)
@Table(name = "EMPRESA", uniqueConstraints = {
		@UniqueConstraint(name = "unq_empresa_alias", columnNames = {"nm_alias"})
})
public class EMPRESA extends TenantConta implements Serializable, IChaveConta {

	private static final long serialVersionUID = -4100163213483022508L;

	@Id
	@Column(name = "ID_EMPRESA")
	@GeneratedValue(generator = "seq_empresa_hibernate")
	private Long id_empresa;

	@Column(name = "DS_EMPRESA", nullable = false)
	private String empresa;

	public EMPRESA() {
	}

	public EMPRESA(Long id_empresa) {
		this.id_empresa = id_empresa;
	}

	// Field initializers run before this body, so the fl_ativo passed here replaces the SIM
	// default, even when it is null.
	public EMPRESA(Long id_empresa, String empresa, Long id_pk, EnSimNao fl_ativo) {
		super();
		this.id_empresa = id_empresa;
		this.empresa = empresa;
		this.id_pk = id_pk;
		this.fl_ativo = fl_ativo;
	}

	// New instances start active; the value is written through SimNaoConverter into a
	// one-character column that may not be null.
	@Column(name = "FL_ATIVO", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_ativo = EnSimNao.SIM;

	// Optional, but a given alias must not repeat across rows because of the unq_empresa_alias
	// constraint.
	@Column(name = "NM_ALIAS", length = 50, nullable = true)
	private String nm_alias;

	// Persist, merge, refresh and detach carry through to the linked CLI_EMPRESA rows; remove does not.
	// SUBSELECT loads this list for every EMPRESA from the same query in one extra select.
	@ManyToMany(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@Fetch(FetchMode.SUBSELECT)
	@JoinTable(name = "EMPRESA_SERV", joinColumns = { @JoinColumn(name = "ID_EMPRESA") }, inverseJoinColumns = { @JoinColumn(name = "ID_CLI_EMPRESA") })
	private List<CLI_EMPRESA> empresaServ;

	// Value returned by the overridden getId_pk; it is set only through setId_pk or the
	// four-argument constructor.
	@Column(name = "ID_PK")
	private Long id_pk;
	
	@Override
	public Long getId_pk() {
		return id_pk;
	}

	public void setId_pk(Long id_pk) {
		this.id_pk = id_pk;
	}

	// Before an id is assigned, equality falls back to comparing hash codes, and a null argument
	// is never equal; once id_empresa is set, the superclass decides.
	@Override
	public boolean equals(Object obj) {

		if (this.id_empresa == null) {
			if (obj == null) {
				return false;
			}
			return this.hashCode() == obj.hashCode();
		}
		return super.equals(obj);
	}

	public Long getId_empresa() {
		return id_empresa;
	}

	public void setId_empresa(Long id_empresa) {
		this.id_empresa = id_empresa;
	}

	public String getEmpresa() {
		return empresa;
	}

	public void setEmpresa(String empresa) {
		this.empresa = empresa;
	}

	public List<CLI_EMPRESA> getEmpresaServ() {
		return empresaServ;
	}

	public void setEmpresaServ(List<CLI_EMPRESA> empresaServ) {
		this.empresaServ = empresaServ;
	}

	public EnSimNao getFl_ativo() {
		return fl_ativo;
	}

	public void setFl_ativo(EnSimNao fl_ativo) {
		this.fl_ativo = fl_ativo;
	}

	// Only SIM gives true; NAO or a null flag both give false.
	public boolean isfl_ativo_boolean() {
		return EnSimNao.SIM.equals(this.fl_ativo) ? true : false;
	}

	// true stores SIM and false stores NAO, so this setter never leaves the flag null.
	public void setfl_ativo_boolean(boolean fl_ativo_boolean) {
		this.fl_ativo = (fl_ativo_boolean) ? EnSimNao.SIM : EnSimNao.NAO;
	}

	public String getNm_alias() {
		return nm_alias;
	}

	public void setNm_alias(String nm_alias) {
		this.nm_alias = nm_alias;
	}

}
