/*
 * Maps a CLI_EMPRESA row, a company tied to one CLI_SERVIDOR and one CLI_PESSOA, with price,
 * discount, status and exclusion flags and owned collections of systems and packages. A new
 * instance carries a fresh CLI_PESSOA that is saved with it by cascade. Helper accessors expose
 * the flags as booleans, the first ramo reachable through the systems, and the package links as
 * plain PACOTE lists.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.en.EnStatusCliEmpresa;
import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.CascadeType;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.SelectBeforeUpdate;

/**
 * The persistent class for the CLI_EMPRESA database table.
 */
@Entity
@SequenceGenerator(name = "seq_cli_empresa_hibernate", sequenceName = "seq_cli_empresa", allocationSize = 1, initialValue = 1)
@Table(name = "CLI_EMPRESA")
@SelectBeforeUpdate
@DynamicInsert
@DynamicUpdate
public class CLI_EMPRESA extends BaseEntity implements Serializable {

	private static final long serialVersionUID = -713318341892931381L;

	@Id
	@Column(name = "ID_CLI_EMPRESA")
	private Long id_cli_empresa;

	/**
	 * Required and not cascaded, so the server must already be persistent when this company is
	 * saved.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_CLI_SERVIDOR", nullable = false)
	private CLI_SERVIDOR clienteServidor;

	/**
	 * Hibernate's SAVE_UPDATE cascade saves or updates the person along with the company, and
	 * since the constructor fills this with a new CLI_PESSOA, saving a new company also inserts
	 * that person unless it is replaced first.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_CLI_PESSOA", nullable = false)
	@Cascade(CascadeType.SAVE_UPDATE)
	private CLI_PESSOA clientePessoa;

	@Column(name = "ID_EMPRESA", nullable = false)
	private Long id_empresa;

	/**
	 * A required one-character column with no default, so it must be set before insert.
	 */
	@Column(name = "FL_EMPRESA_GNP", length = 1, nullable = false)
	private String fl_empresa_gnp;

	/**
	 * Stored by constant name; new companies start as A, the only value getFl_status_boolean
	 * treats as true.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "FL_STATUS", length = 1, nullable = false)
	private EnStatusCliEmpresa fl_status = EnStatusCliEmpresa.A;

	@Column(name = "DT_CADASTRO", nullable = false)
	private Date dt_cadastro = Calendar.getInstance().getTime();

	@Column(name = "DS_EMPRESA", length = 100, nullable = true)
	private String ds_empresa;

	@Column(name = "VL_PRECO", nullable = true)
	private BigDecimal vl_preco;

	@Column(name = "VL_DESCONTO", nullable = true)
	private BigDecimal vl_desconto;

	@Column(name = "PE_DESCONTO", nullable = true)
	private BigDecimal pe_desconto;

	/**
	 * The columnDefinition default N only shapes generated schema; what an insert from here writes
	 * is the Java default NAO.
	 */
	@Column(name = "FL_VALOR_FIXADO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_valor_fixado = EnSimNao.NAO;

	@Column(name = "FL_EXCLUIDO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_excluido = EnSimNao.NAO;

	/**
	 * CLI_EMP_SISTEMA.clienteEmpresa owns the foreign key. Orphan removal deletes a system's row
	 * once it leaves the list, and the key order used on load decides what getRamoEmpresa returns.
	 */
	@OneToMany(mappedBy = "clienteEmpresa", targetEntity = CLI_EMP_SISTEMA.class, fetch = FetchType.LAZY, cascade = javax.persistence.CascadeType.ALL,  orphanRemoval = true)
	@Fetch(value = FetchMode.SUBSELECT)
	@OrderBy("id_cli_emp_sistema")
	private List<CLI_EMP_SISTEMA> sistemas = new ArrayList<>();

	/**
	 * Same ownership and orphan removal as sistemas, with no defined order; each element needs
	 * clienteEmpresa set to this company, or its required join column is empty on insert.
	 */
	@OneToMany(mappedBy = "clienteEmpresa", targetEntity = CLI_EMP_PACOTE.class, fetch = FetchType.LAZY, cascade = javax.persistence.CascadeType.ALL, orphanRemoval = true)
	@Fetch(value = FetchMode.SUBSELECT)
	private List<CLI_EMP_PACOTE> pacotes = new ArrayList<>();

	/**
	 * Never persisted; null until setPacotesSelecionados stores a list here.
	 */
	@Transient
	private List<PACOTE> pacotesSelecionadosLocal;
	
	public CLI_EMPRESA() {
		super();
		clientePessoa = new CLI_PESSOA();
	}

	public CLI_EMPRESA(Long id_cli_empresa) {
		this();
		this.id_cli_empresa = id_cli_empresa;
	}

	public Long getId_cli_empresa() {
		return id_cli_empresa;
	}

	public void setId_cli_empresa(Long id_cli_empresa) {
		this.id_cli_empresa = id_cli_empresa;
	}

	public CLI_SERVIDOR getClienteServidor() {
		return clienteServidor;
	}

	public void setClienteServidor(CLI_SERVIDOR clienteServidor) {
		this.clienteServidor = clienteServidor;
	}

	public CLI_PESSOA getClientePessoa() {
		return clientePessoa;
	}

	public void setClientePessoa(CLI_PESSOA clientePessoa) {
		this.clientePessoa = clientePessoa;
	}

	public Long getId_empresa() {
		return id_empresa;
	}

	public void setId_empresa(Long id_empresa) {
		this.id_empresa = id_empresa;
	}

	public String getFl_empresa_gnp() {
		return fl_empresa_gnp;
	}

	public void setFl_empresa_gnp(String fl_empresa_gnp) {
		this.fl_empresa_gnp = fl_empresa_gnp;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public EnStatusCliEmpresa getFl_status() {
		return fl_status;
	}

	public void setFl_status(EnStatusCliEmpresa fl_status) {
		this.fl_status = fl_status;
	}

	public List<CLI_EMP_SISTEMA> getSistemas() {
		return sistemas;
	}

	public void setSistemas(List<CLI_EMP_SISTEMA> sistemas) {
		this.sistemas = sistemas;
	}

	/**
	 * True only for A; null or any other constant gives false.
	 */
	public boolean getFl_status_boolean() {
		return EnStatusCliEmpresa.A.equals(getFl_status());
	}

	public List<CLI_EMP_PACOTE> getPacotes() {
		return pacotes;
	}

	public void setPacotes(List<CLI_EMP_PACOTE> pacotes) {
		this.pacotes = pacotes;
	}

	public String getDs_empresa() {
		return ds_empresa;
	}

	public void setDs_empresa(String ds_empresa) {
		this.ds_empresa = ds_empresa;
	}

	// First ramo of the first sistema that has any
	@Transient
	public CLI_EMP_RAMO getRamoEmpresa() {
		// For sistemas S1 with null ramos, S2 with none and S3 with R5 then R7, this returns R5,
		// and null if no sistema has any; walking these lazy collections needs an open session.
		if (sistemas != null)
			for (CLI_EMP_SISTEMA sistema : sistemas)
				if (sistema.getRamos() != null)
					for (CLI_EMP_RAMO ramo : sistema.getRamos())
						return ramo;
		return null;
	}
	
	@Transient
	public List<PACOTE> getPacotesSelecionados() {
		// Builds a new list on each call, one PACOTE per link in pacotes order whatever the link's
		// status, keeping duplicates; editing the result leaves pacotes unchanged, and a null
		// pacotes list throws here.
		List<PACOTE> list = new ArrayList<>();
		for(CLI_EMP_PACOTE cliEmpPacote : this.getPacotes()) {
			list.add(cliEmpPacote.getPacote());
		}
		return list;
	}
	
	@Transient	
	public void setPacotesSelecionados(List<PACOTE> list) {
		// Leaves pacotes untouched, so getPacotesSelecionados keeps reflecting the persisted links
		// while this list is held apart.
		this.pacotesSelecionadosLocal = list;
	}

	@Transient	
	public List<PACOTE> getPacotesSelecionadosLocal() {
		return pacotesSelecionadosLocal;
	}

	public BigDecimal getVl_preco() {
		return vl_preco;
	}

	public void setVl_preco(BigDecimal vl_preco) {
		this.vl_preco = vl_preco;
	}

	public BigDecimal getVl_desconto() {
		return vl_desconto;
	}

	public void setVl_desconto(BigDecimal vl_desconto) {
		this.vl_desconto = vl_desconto;
	}

	public BigDecimal getPe_desconto() {
		return pe_desconto;
	}

	public void setPe_desconto(BigDecimal pe_desconto) {
		this.pe_desconto = pe_desconto;
	}

	public EnSimNao getFl_valor_fixado() {
		return fl_valor_fixado;
	}

	public void setFl_valor_fixado(EnSimNao fl_valor_fixado) {
		this.fl_valor_fixado = fl_valor_fixado;
	}

	public EnSimNao getFl_excluido() {
		return fl_excluido;
	}

	public void setFl_excluido(EnSimNao fl_excluido) {
		this.fl_excluido = fl_excluido;
	}
	
	public boolean isFl_excluido_boolean() {
		// A null flag counts as not excluded.
		return EnSimNao.SIM.equals(fl_excluido) ? true : false;
	}

	public void setFl_excluido_boolean(boolean fl_excluido_boolean) {
		// False stores NAO rather than null, keeping the required column filled.
		this.fl_excluido = fl_excluido_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}

}
