/*
 * JPA entity that ties one required EMAIL row to a title, two yes/no flags and a list of
 * FUNIL_VENDA records. These are linked through the join table EMAIL_NEGOCIO_CONFIG_FUNIL. Each
 * flag is stored as EnSimNao through SimNaoConverter. Each flag also has a boolean getter and
 * setter that convert to and from that enum, so callers can work with either form. It extends
 * TenantConta, so any columns that class maps are added to these.
 */
package br.com.melvetro.db.map.email;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.funilVenda.FUNIL_VENDA;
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
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@SequenceGenerator(name = "seq_email_negocio_config_hibernate", sequenceName = "seq_email_negocio_config", allocationSize = 1, initialValue = 1)
@Table(name = "EMAIL_NEGOCIO_CONFIG")
public class EMAIL_NEGOCIO_CONFIG extends TenantConta implements Serializable {

	private static final long serialVersionUID = -5453985219596643245L;

	@Id
	@GeneratedValue(generator = "seq_email_negocio_config_hibernate")
	@Column(name = "ID_EMAIL_NEGOCIO_CONFIG")
	private Long id_email_negocio_config;

	/**
	 * Only REFRESH cascades, so the referenced EMAIL must already be persistent before this row is
	 * saved.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_EMAIL", nullable = false)
	private EMAIL email;

	@Column(name = "DS_TITULO", length = 100, nullable = true)
	private String ds_titulo;

	/**
	 * The Java default SIM and the database default 'S' agree, so rows created either way start
	 * active.
	 */
	@Column(name = "FL_ATIVO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'S'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_ativo = EnSimNao.SIM;
	
	/**
	 * This flag follows the same pattern as fl_ativo and also starts as SIM both in Java and in
	 * the schema.
	 */
	@Column(name = "FL_TODOS", length = 1, nullable = false, columnDefinition = "character varying(1) default 'S'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_todos = EnSimNao.SIM;
	
	/**
	 * This side owns the join table. The funnel list loads eagerly, and SUBSELECT fetches the
	 * lists for every loaded config in one extra query that reuses the original query. MERGE
	 * cascades, so merging a config also merges the listed FUNIL_VENDA entities.
	 */
	@ManyToMany(fetch = FetchType.EAGER, cascade = CascadeType.MERGE)
	@Fetch(FetchMode.SUBSELECT)
	@JoinTable(name = "EMAIL_NEGOCIO_CONFIG_FUNIL", joinColumns = { @JoinColumn(name = "ID_EMAIL_NEGOCIO_CONFIG") }, inverseJoinColumns = { @JoinColumn(name = "ID_FUNIL_VENDA") })
	private List<FUNIL_VENDA> funis;
	
	public Long getId_email_negocio_config() {
		return id_email_negocio_config;
	}

	public void setId_email_negocio_config(Long id_email_negocio_config) {
		this.id_email_negocio_config = id_email_negocio_config;
	}

	public EMAIL getEmail() {
		return email;
	}

	public void setEmail(EMAIL email) {
		this.email = email;
	}

	public String getDs_titulo() {
		return ds_titulo;
	}

	public void setDs_titulo(String ds_titulo) {
		this.ds_titulo = ds_titulo;
	}

	public EnSimNao getFl_ativo() {
		return fl_ativo;
	}

	public void setFl_ativo(EnSimNao fl_ativo) {
		this.fl_ativo = fl_ativo;
	}
	
	public EnSimNao getFl_todos() {
		return fl_todos;
	}
	
	public void setFl_todos(EnSimNao fl_todos) {
		this.fl_todos = fl_todos;
	}
	
	/**
	 * This returns true only for SIM. Both NAO and null give false.
	 */
	public boolean getFl_ativo_boolean() {
		return EnSimNao.SIM.equals(fl_ativo);
	}

	/**
	 * This maps true to SIM and false to NAO, so the stored enum is never null after a call.
	 */
	public void setFl_ativo_boolean(boolean fl_ativo_boolean) {
		this.fl_ativo = (fl_ativo_boolean ? EnSimNao.SIM : EnSimNao.NAO);
	}
	
	public boolean getFl_todos_boolean() {
		return EnSimNao.SIM.equals(fl_todos);
	}

	public void setFl_todos_boolean(boolean fl_todos_boolean) {
		this.fl_todos = (fl_todos_boolean ? EnSimNao.SIM : EnSimNao.NAO);
	}
	
	public List<FUNIL_VENDA> getFunis() {
		return funis;
	}
	
	public void setFunis(List<FUNIL_VENDA> funis) {
		this.funis = funis;
	}

}
