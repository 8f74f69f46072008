package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.favo.en.EnTipoMenu;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * Ids are not generated, so id_menu must be set before persisting. The same nm_menu may repeat
 * across systems but only once within one system.
 */
@Entity
@Table(name = "MENU", uniqueConstraints = {
		@UniqueConstraint(name = "unq_menu_nome", columnNames = { "id_sistema", "nm_menu" }) 
})
public class MENU implements Serializable{
	private static final long serialVersionUID = 1485726886688691564L;

	@Id
	@Column(name = "ID_MENU")
	private Long id_menu;

	// JPA loads many-to-one links eagerly by default, so reading a menu also loads its system,
	// resource and the whole parent chain.
	@ManyToOne
	@JoinColumn(name = "ID_SISTEMA", nullable = false)
	private SISTEMA sistema;

	// May be null; the menu then has no linked resource.
	@ManyToOne
	@JoinColumn(name = "ID_RECURSO", nullable = true)
	private RECURSO recurso;

	@Column(name = "NM_MENU", length = 100, nullable = false)
	private String nm_menu;

	// Self reference; null when the menu has no parent.
	@ManyToOne
	@JoinColumn(name = "ID_MENU_PAI", nullable = true)
	private MENU menuPai;

	// New menus start at position 1.
	@Column(name = "NR_POSICAO", nullable = false)
	private Long nr_posicao = 1L;
	
	@Column(name = "DS_TITULO", length = 100, nullable = false)
	private String ds_titulo;

	// Stored by constant name in a 1-character column, so EnTipoMenu names must be single letters.
	// New menus default to T.
	@Enumerated(EnumType.STRING)
	@Column(name="FL_TIPO", length = 1, nullable = false)
	private EnTipoMenu fl_tipo = EnTipoMenu.T;
	
	/**
	 * Indica se o texto sera exibido na barra do menu,
	 * se for SIM vai exibir o texto, caso contrario vai exibir o icone do menu.
	 */
	@Column(name="FL_EXIBE_BARRA", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_exibe_barra = EnSimNao.NAO;

	/**
	 * Indica se o menu sera exibido no menu Option do Icone no Menu Principal.
	 */
	@Column(name="FL_EXIBE_MENU_PRINCIPAL", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_exibe_menu_principal = EnSimNao.NAO;

	// ==================================================================
	// getters & setters

	/**
	 * @return the id_menu
	 */
	public Long getId_menu() {
		return id_menu;
	}

	/**
	 * @param id_menu
	 *            the id_menu to set
	 */
	public void setId_menu(Long id_menu) {
		this.id_menu = id_menu;
	}

	/**
	 * @return the sistema
	 */
	public SISTEMA getSistema() {
		return sistema;
	}

	/**
	 * @param sistema
	 *            the sistema to set
	 */
	public void setSistema(SISTEMA sistema) {
		this.sistema = sistema;
	}

	/**
	 * @return the recurso
	 */
	public RECURSO getRecurso() {
		return recurso;
	}

	/**
	 * @param recurso
	 *            the recurso to set
	 */
	public void setRecurso(RECURSO recurso) {
		this.recurso = recurso;
	}

	/**
	 * @return the nm_menu
	 */
	public String getNm_menu() {
		return nm_menu;
	}

	/**
	 * @param nm_menu
	 *            the nm_menu to set
	 */
	public void setNm_menu(String nm_menu) {
		this.nm_menu = nm_menu;
	}

	/**
	 * @return the menuPai
	 */
	public MENU getMenuPai() {
		return menuPai;
	}

	/**
	 * @param menuPai
	 *            the menuPai to set
	 */
	public void setMenuPai(MENU menuPai) {
		this.menuPai = menuPai;
	}

	/**
	 * @return the nr_posicao
	 */
	public Long getNr_posicao() {
		return nr_posicao;
	}

	/**
	 * @param nr_posicao
	 *            the nr_posicao to set
	 */
	public void setNr_posicao(Long nr_posicao) {
		this.nr_posicao = nr_posicao;
	}

	/**
	 * @return the ds_titulo
	 */
	public String getDs_titulo() {
		return ds_titulo;
	}

	/**
	 * @param ds_titulo
	 *            the ds_titulo to set
	 */
	public void setDs_titulo(String ds_titulo) {
		this.ds_titulo = ds_titulo;
	}


	public EnSimNao getFl_exibe_barra() {
		return fl_exibe_barra;
	}

	public void setFl_exibe_barra(EnSimNao fl_exibe_barra) {
		this.fl_exibe_barra = fl_exibe_barra;
	}

	public EnSimNao getFl_exibe_menu_principal() {
		return fl_exibe_menu_principal;
	}

	public void setFl_exibe_menu_principal(EnSimNao fl_exibe_menu_principal) {
		this.fl_exibe_menu_principal = fl_exibe_menu_principal;
	}

	public EnTipoMenu getFl_tipo() {
		return fl_tipo;
	}

	public void setFl_tipo(EnTipoMenu fl_tipo) {
		this.fl_tipo = fl_tipo;
	}

	
}
