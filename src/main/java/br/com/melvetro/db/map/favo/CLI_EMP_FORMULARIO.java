/*
 * Maps a CLI_EMP_FORMULARIO row keyed by the pair of company and parent form, so a company has at
 * most one row per parent form, naming a single child form. fl_relatorio_visualizar defaults to
 * SIM and fl_relatorio_imprimir_direto to NAO.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * The persistent class for the CLI_EMP_FORMULARIO database table.
 */
@Entity
@Table(name = "CLI_EMP_FORMULARIO")
public class CLI_EMP_FORMULARIO extends BaseEntity implements Serializable {

	private static final long serialVersionUID = -7776289909254342372L;

	@ManyToOne
	@JoinColumn(name = "ID_CLI_EMPRESA", nullable = false)
	@Id
	private CLI_EMPRESA clienteEmpresa;

	@ManyToOne
	@JoinColumn(name = "ID_FORMULARIO_PAI", nullable = false)
	@Id
	private FORMULARIO formularioPai;

	/**
	 * Not part of the key, so a given company and parent form point at only one child at a time.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_FORMULARIO_FILHO", nullable = false)
	private FORMULARIO formularioFilho;

	@Column(name = "FL_RELATORIO_VISUALIZAR", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_relatorio_visualizar = EnSimNao.SIM;

	@Column(name = "FL_RELATORIO_IMPRIMIR_DIRETO", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_relatorio_imprimir_direto = EnSimNao.NAO;

	public CLI_EMPRESA getClienteEmpresa() {
		return clienteEmpresa;
	}

	public void setClienteEmpresa(CLI_EMPRESA clienteEmpresa) {
		this.clienteEmpresa = clienteEmpresa;
	}

	public FORMULARIO getFormularioPai() {
		return formularioPai;
	}

	public void setFormularioPai(FORMULARIO formularioPai) {
		this.formularioPai = formularioPai;
	}

	public FORMULARIO getFormularioFilho() {
		return formularioFilho;
	}

	public void setFormularioFilho(FORMULARIO formularioFilho) {
		this.formularioFilho = formularioFilho;
	}

	public EnSimNao getFl_relatorio_visualizar() {
		return fl_relatorio_visualizar;
	}

	public void setFl_relatorio_visualizar(EnSimNao fl_relatorio_visualizar) {
		this.fl_relatorio_visualizar = fl_relatorio_visualizar;
	}

	public EnSimNao getFl_relatorio_imprimir_direto() {
		return fl_relatorio_imprimir_direto;
	}

	public void setFl_relatorio_imprimir_direto(EnSimNao fl_relatorio_imprimir_direto) {
		this.fl_relatorio_imprimir_direto = fl_relatorio_imprimir_direto;
	}

}
