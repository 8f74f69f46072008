/*
 * Maps one row of the PERMISSAO table: a permission rule that can sit under a parent rule of the
 * same type and can be tied to a module and a resource. New ids come from the seq_permissao
 * sequence. The event type, active flag and display format are stored through converter classes,
 * while the rule type is stored by enum name. The boolean helpers read and write the same enum
 * fields as the plain accessors, so either pair can be used on one instance. The group flag lives
 * only in memory and is never written to the table.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.favo.en.EnTipoEvento;
import br.com.melvetro.db.en.favo.en.EnTipoPermissao;
import br.com.melvetro.db.en.favo.en.TipoEventoConverter;
import br.com.melvetro.db.map.BaseEntity;
import br.com.melvetro.db.map.permissao.EnFormatoVisualizacao;
import br.com.melvetro.db.map.permissao.converter.FormatoVisualizacaoConverter;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * allocationSize = 1 means every insert takes the next value straight from seq_permissao, so no
 * block of ids is reserved in memory.
 */
@Entity
@SequenceGenerator(name = "seq_permissao_hibernate", sequenceName = "seq_permissao", allocationSize = 1, initialValue = 1)
@Table(name = "PERMISSAO")
/**
 * Classe de tabela de regras do sistema*/
public class PERMISSAO extends BaseEntity implements Serializable {
	private static final long serialVersionUID = -8393608088028742072L;

	@Id
	@GeneratedValue(generator = "seq_permissao_hibernate")
	@Column(name = "ID_PERMISSAO")
	private Long id_permissao;

	@Column(name = "NM_PERMISSAO", length = 500, nullable = false)
	private String nm_permissao;

	@Column(name = "FL_TIPOEVENTO", length = 3, nullable = false)
	@Convert(converter = TipoEventoConverter.class)
	private EnTipoEvento fl_tipoevento;

	@Column(name = "DS_REDUZIDA", length = 500, nullable = false)
	private String ds_reduzida;

	@Column(name = "DS_OBS", length = 500, nullable = false)
	private String ds_obs;

	@Column(name = "DS_OBS_TECNICA", length = 500, nullable = true)
	private String ds_obs_tecnica;

	@Column(name = "DS_NOMECOMPONENTE", length = 250, nullable = false)
	private String ds_nomecomponente;

	@ManyToOne
	@JoinColumn(name = "ID_PERMISSAO_PAI", nullable = true)
	private PERMISSAO permissao;

	/**
	 * Stored as the enum constant's name in a 3-character column, so every constant used here
	 * needs a name of at most three characters, as NRM has. New objects start as NRM.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "FL_TIPO", length = 3, nullable = false)
	private EnTipoPermissao fl_tipo = EnTipoPermissao.NRM;

	@Column(name = "DS_FORMULARIO", length = 250, nullable = true)
	private String ds_formulario;

	@ManyToOne
	@JoinColumn(name = "ID_MODULO", nullable = true)
	private MODULO modulo;

	@ManyToOne
	@JoinColumn(name = "ID_RECURSO", nullable = true)
	private RECURSO recurso;

	/**
	 * New objects get SIM from the Java initializer. The 'S' default in columnDefinition only
	 * matters where the table is created from this mapping and a row is inserted without the
	 * column.
	 */
	@Column(name = "FL_ATIVO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'S'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_ativo = EnSimNao.SIM;
	
	@Column(name = "FL_FORMATO_VISUALIZACAO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'H'")
	@Convert(converter = FormatoVisualizacaoConverter.class)
	private EnFormatoVisualizacao fl_formato_visualizacao = EnFormatoVisualizacao.HABILITADO_DESABILITADO;
	
	@Transient
	private boolean fl_permissao_grupo;
	
	public Long getId_permissao() {
		return id_permissao;
	}

	public void setId_permissao(final Long id_permissao) {
		this.id_permissao = id_permissao;
	}

	public String getNm_permissao() {
		return nm_permissao;
	}

	public void setNm_permissao(final String nm_permissao) {
		this.nm_permissao = nm_permissao;
	}

	public String getDs_reduzida() {
		return ds_reduzida;
	}

	public void setDs_reduzida(final String ds_reduzida) {
		this.ds_reduzida = ds_reduzida;
	}

	public String getDs_obs() {
		return ds_obs;
	}

	public void setDs_obs(final String ds_obs) {
		this.ds_obs = ds_obs;
	}

	public String getDs_obs_tecnica() {
		return ds_obs_tecnica;
	}

	public void setDs_obs_tecnica(final String ds_obs_tecnica) {
		this.ds_obs_tecnica = ds_obs_tecnica;
	}

	public String getDs_nomecomponente() {
		return ds_nomecomponente;
	}

	public void setDs_nomecomponente(final String ds_nomecomponente) {
		this.ds_nomecomponente = ds_nomecomponente;
	}

	public PERMISSAO getPermissao() {
		return permissao;
	}

	public void setPermissao(final PERMISSAO permissao) {
		this.permissao = permissao;
	}

	public EnTipoPermissao getFl_tipo() {
		return fl_tipo;
	}

	public void setFl_tipo(final EnTipoPermissao fl_tipo) {
		this.fl_tipo = fl_tipo;
	}

	public EnTipoEvento getFl_tipoevento() {
		return fl_tipoevento;
	}

	public void setFl_tipoevento(final EnTipoEvento fl_tipoevento) {
		this.fl_tipoevento = fl_tipoevento;
	}

	public String getDs_formulario() {
		return ds_formulario;
	}

	public void setDs_formulario(final String ds_formulario) {
		this.ds_formulario = ds_formulario;
	}

	public MODULO getModulo() {
		return modulo;
	}

	public void setModulo(final MODULO modulo) {
		this.modulo = modulo;
	}

	public RECURSO getRecurso() {
		return recurso;
	}

	public void setRecurso(final RECURSO recurso) {
		this.recurso = recurso;
	}

	public EnSimNao getFl_ativo() {
		return fl_ativo;
	}

	public void setFl_ativo(final EnSimNao fl_ativo) {
		this.fl_ativo = fl_ativo;
	}
	
	/**
	 * True only for SIM. NAO and a null field both give false; for example, after
	 * setFl_ativo(null) this returns false.
	 */
	public boolean isFl_ativo_boolean() {
		return EnSimNao.SIM.equals(this.fl_ativo);
	}
	
	/**
	 * Writes the enum field itself, so getFl_ativo sees the change: true becomes SIM and false
	 * becomes NAO.
	 */
	public void setFl_ativo_boolean(final boolean fl_ativo) {
		this.fl_ativo = fl_ativo ? EnSimNao.SIM : EnSimNao.NAO;
	}

	public EnFormatoVisualizacao getFl_formato_visualizacao() {
		return fl_formato_visualizacao;
	}

	public void setFl_formato_visualizacao(EnFormatoVisualizacao fl_formato_visualizacao) {
		this.fl_formato_visualizacao = fl_formato_visualizacao;
	}

	/**
	 * Se verdadeiro, alguma regra desta regra pertence a um grupo.*/
	@Transient
	public boolean isFl_permissao_grupo() {
		return fl_permissao_grupo;
	}

	/**
	 * Se verdadeiro, alguma regra desta regra pertence a um grupo.*/
	@Transient
	public void setFl_permissao_grupo(boolean fl_permissao_grupo) {
		this.fl_permissao_grupo = fl_permissao_grupo;
	}
}
