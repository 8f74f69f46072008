/*
 * JPA entity mapping one row of ITEM_PARAMETRO, a set of per-item settings keyed by the same
 * ID_ITEM column that also links to the ITEM entity. Most settings are yes/no flags stored as
 * one-character columns through SimNaoConverter. One replenishment mode is stored through
 * EnPrazoReposicao's own converter, alongside a day count and a block text. Field initializers
 * give new instances defaults that match the column defaults. equals and hashCode compare every
 * mapped field plus the TenantEmpresa state, so two rows are equal only when all their settings
 * match.
 */
package br.com.melvetro.db.map.item;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.item.en.EnPrazoReposicao;
import br.com.melvetro.db.map.tenant.TenantEmpresa;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "ITEM_PARAMETRO")
public class ITEM_PARAMETRO extends TenantEmpresa implements Serializable {
	/**
	 * Fixed serial version, so serialized instances stay readable while the field layout is
	 * unchanged.
	 */
	private static final long serialVersionUID = 6159367894584080045L;

	/**
	 * The primary key is assigned by the caller, since no generator is declared. This field is the
	 * only writable mapping of ID_ITEM.
	 */
	@Id
	@Column(name = "ID_ITEM", nullable = false)
	private Long id_item;

	/**
	 * Read-only view of the same ID_ITEM column: insertable and updatable are false, so ID_ITEM is
	 * written from id_item alone. Setting only this reference never changes the stored key.
	 * REFRESH cascade means refreshing this entity also reloads the linked ITEM.
	 */
	@ManyToOne(optional = true,  cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_ITEM", nullable = true, insertable = false, updatable = false)
	private ITEM item;
	
	/**
	 * Unlike the other flags, this one has no Java initializer and no column default, so a new
	 * instance holds null until it is set.
	 */
	@Column(name = "FL_ENVIA_SOMENTE_COMP_PED_NFS", length = 1, nullable = true)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_envia_somente_comp_ped_nfs;

	/**
	 * The Java default NAO is what JPA writes on insert for a new instance. The columnDefinition
	 * default only applies to rows inserted outside JPA and to schema generation.
	 */
	@Column(name = "FL_LAJE_PRE_MOLDADA", length = 1, nullable = true, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_laje_pre_moldada = EnSimNao.NAO;

	@Column(name = "FL_TAVELA", length = 1, nullable = true, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_tavela = EnSimNao.NAO;

	@Column(name = "FL_TRABALHA_COM_LOTE", length = 1, nullable = true, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_trabalha_com_lote = EnSimNao.NAO;

	/**
	 * Same pattern as the other flags: optional column, NAO in Java, 'N' in the column default.
	 */
	@Column(name = "FL_TABELA_NUTRICIONAL", length = 1, nullable = true, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_tabela_nutricional = EnSimNao.NAO;
	
	@Column(name = "FL_CHEF_MOBILE_COPOS", length = 1, nullable = true, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_chef_mobile_copos = EnSimNao.NAO;
	
	/**
	 * Free text of up to 30 characters with no default. Null is allowed and is compared by equals
	 * like any other value.
	 */
	@Column(name = "NR_BLOCO", length = 30, nullable = true)
	private String nr_bloco;
	
	@Column(name = "FL_SOMENTECONSUMO", length = 1, nullable = true, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_somenteconsumo = EnSimNao.NAO;
	
	/**
	 * Uses the converter nested in EnPrazoReposicao rather than SimNaoConverter. Its column
	 * default and the Java default SEM_REPOSICAO are set separately, so a change to either should
	 * be made to both.
	 */
	@Column(name = "FL_PRAZO_REPOSICAO", length = 1, nullable = true, columnDefinition = "character varying(1) default 'S'")
	@Convert(converter = EnPrazoReposicao.Converter.class)
	private EnPrazoReposicao fl_prazo_reposicao = EnPrazoReposicao.SEM_REPOSICAO;
	
	/**
	 * Defaults to 0 for new instances. The column is nullable, so a loaded row can still yield
	 * null here.
	 */
	@Column(name = "NR_DIAS", nullable = true)
	private Long nr_dias = 0L;

	public Long getId_item() {
		return id_item;
	}

	public ITEM getItem() {
		return item;
	}

	public EnSimNao getFl_envia_somente_comp_ped_nfs() {
		return fl_envia_somente_comp_ped_nfs;
	}
	
	public EnSimNao getFl_laje_pre_moldada() {
		return fl_laje_pre_moldada;
	}

	public EnSimNao getFl_tavela() {
		return fl_tavela;
	}

	public EnSimNao getFl_trabalha_com_lote() {
		return fl_trabalha_com_lote;
	}

	public EnSimNao getFl_tabela_nutricional() {
		return fl_tabela_nutricional;
	}

	public EnSimNao getFl_chef_mobile_copos() {
		return fl_chef_mobile_copos;
	}

	public String getNr_bloco() {
		return nr_bloco;
	}

	public EnSimNao getFl_somenteconsumo() {
		return fl_somenteconsumo;
	}

	public EnPrazoReposicao getFl_prazo_reposicao() {
		return fl_prazo_reposicao;
	}

	public Long getNr_dias() {
		return nr_dias;
	}

	/**
	 * Changing this changes the persisted key and the join column that the item reference reads
	 * from.
	 */
	public void setId_item(Long id_item) {
		this.id_item = id_item;
	}

	/**
	 * Only updates the in-memory reference; the stored ID_ITEM follows id_item, not this value.
	 */
	public void setItem(ITEM item) {
		this.item = item;
	}

	public void setFl_envia_somente_comp_ped_nfs(EnSimNao fl_envia_somente_comp_ped_nfs) {
		this.fl_envia_somente_comp_ped_nfs = fl_envia_somente_comp_ped_nfs;
	}
	
	public void setFl_laje_pre_moldada(EnSimNao fl_laje_pre_moldada) {
		this.fl_laje_pre_moldada = fl_laje_pre_moldada;
	}

	public void setFl_tavela(EnSimNao fl_tavela) {
		this.fl_tavela = fl_tavela;
	}

	public void setFl_trabalha_com_lote(EnSimNao fl_trabalha_com_lote) {
		this.fl_trabalha_com_lote = fl_trabalha_com_lote;
	}

	public void setFl_tabela_nutricional(EnSimNao fl_tabela_nutricional) {
		this.fl_tabela_nutricional = fl_tabela_nutricional;
	}

	public void setFl_chef_mobile_copos(EnSimNao fl_chef_mobile_copos) {
		this.fl_chef_mobile_copos = fl_chef_mobile_copos;
	}

	public void setNr_bloco(String nr_bloco) {
		this.nr_bloco = nr_bloco;
	}

	public void setFl_somenteconsumo(EnSimNao fl_somenteconsumo) {
		this.fl_somenteconsumo = fl_somenteconsumo;
	}

	public void setFl_prazo_reposicao(EnPrazoReposicao fl_prazo_reposicao) {
		this.fl_prazo_reposicao = fl_prazo_reposicao;
	}

	public void setNr_dias(Long nr_dias) {
		this.nr_dias = nr_dias;
	}

	/**
	 * Concatenates every field, including the item's own toString output, so the text grows with
	 * whatever ITEM prints.
	 */
	public String toString() {
		return "ITEM_PARAMETRO(id_item=" + this.getId_item() + ", item=" + this.getItem() + ", fl_envia_somente_comp_ped_nfs=" + this.getFl_envia_somente_comp_ped_nfs() + ", fl_laje_pre_moldada=" + this.getFl_laje_pre_moldada()
				+ ", fl_tavela=" + this.getFl_tavela() + ", fl_trabalha_com_lote=" + this.getFl_trabalha_com_lote() + ", fl_tabela_nutricional=" + this.getFl_tabela_nutricional() + ", fl_chef_mobile_copos=" + this.getFl_chef_mobile_copos() + ", nr_bloco="
				+ this.getNr_bloco() + ", fl_somenteconsumo=" + this.getFl_somenteconsumo() + ", fl_prazo_reposicao=" + this.getFl_prazo_reposicao() + ", nr_dias=" + this.getNr_dias() + ")";
	}

	/**
	 * Field-by-field equality: every pair must be both null or equal by equals. The first mismatch
	 * returns false, and the checks run in declaration order.
	 */
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof ITEM_PARAMETRO)) {
			return false;
		}
		final ITEM_PARAMETRO other = (ITEM_PARAMETRO) o;
		// Lets a subclass that overrides canEqual refuse the comparison, so a.equals(b) and
		// b.equals(a) give the same answer.
		if (!other.canEqual(this)) {
			return false;
		}
		// Includes the TenantEmpresa state, so identical settings under different tenant data are
		// not equal.
		if (!super.equals(o)) {
			return false;
		}
		final Object this$id_item = this.getId_item();
		final Object other$id_item = other.getId_item();
		if (this$id_item == null ? other$id_item != null : !this$id_item.equals(other$id_item)) {
			return false;
		}
		// Compares the linked item with ITEM's own equals, so equality here also depends on that
		// class.
		final Object this$item = this.getItem();
		final Object other$item = other.getItem();
		if (this$item == null ? other$item != null : !this$item.equals(other$item)) {
			return false;
		}
		final Object this$fl_envia_somente_comp_ped_nfs = this.getFl_envia_somente_comp_ped_nfs();
		final Object other$fl_envia_somente_comp_ped_nfs = other.getFl_envia_somente_comp_ped_nfs();
		if (this$fl_envia_somente_comp_ped_nfs == null ? other$fl_envia_somente_comp_ped_nfs != null : !this$fl_envia_somente_comp_ped_nfs.equals(other$fl_envia_somente_comp_ped_nfs)) {
			return false;
		}
		final Object this$fl_laje_pre_moldada = this.getFl_laje_pre_moldada();
		final Object other$fl_laje_pre_moldada = other.getFl_laje_pre_moldada();
		if (this$fl_laje_pre_moldada == null ? other$fl_laje_pre_moldada != null : !this$fl_laje_pre_moldada.equals(other$fl_laje_pre_moldada)) {
			return false;
		}
		final Object this$fl_tavela = this.getFl_tavela();
		final Object other$fl_tavela = other.getFl_tavela();
		if (this$fl_tavela == null ? other$fl_tavela != null : !this$fl_tavela.equals(other$fl_tavela)) {
			return false;
		}
		final Object this$fl_trabalha_com_lote = this.getFl_trabalha_com_lote();
		final Object other$fl_trabalha_com_lote = other.getFl_trabalha_com_lote();
		if (this$fl_trabalha_com_lote == null ? other$fl_trabalha_com_lote != null : !this$fl_trabalha_com_lote.equals(other$fl_trabalha_com_lote)) {
			return false;
		}
		final Object this$fl_tabela_nutricional = this.getFl_tabela_nutricional();
		final Object other$fl_tabela_nutricional = other.getFl_tabela_nutricional();
		if (this$fl_tabela_nutricional == null ? other$fl_tabela_nutricional != null : !this$fl_tabela_nutricional.equals(other$fl_tabela_nutricional)) {
			return false;
		}
		final Object this$fl_chef_mobile_copos = this.getFl_chef_mobile_copos();
		final Object other$fl_chef_mobile_copos = other.getFl_chef_mobile_copos();
		if (this$fl_chef_mobile_copos == null ? other$fl_chef_mobile_copos != null : !this$fl_chef_mobile_copos.equals(other$fl_chef_mobile_copos)) {
			return false;
		}
		// Plain string equality: case and surrounding spaces in the block text count.
		final Object this$nr_bloco = this.getNr_bloco();
		final Object other$nr_bloco = other.getNr_bloco();
		if (this$nr_bloco == null ? other$nr_bloco != null : !this$nr_bloco.equals(other$nr_bloco)) {
			return false;
		}
		final Object this$fl_somenteconsumo = this.getFl_somenteconsumo();
		final Object other$fl_somenteconsumo = other.getFl_somenteconsumo();
		if (this$fl_somenteconsumo == null ? other$fl_somenteconsumo != null : !this$fl_somenteconsumo.equals(other$fl_somenteconsumo)) {
			return false;
		}
		final Object this$fl_prazo_reposicao = this.getFl_prazo_reposicao();
		final Object other$fl_prazo_reposicao = other.getFl_prazo_reposicao();
		if (this$fl_prazo_reposicao == null ? other$fl_prazo_reposicao != null : !this$fl_prazo_reposicao.equals(other$fl_prazo_reposicao)) {
			return false;
		}
		final Object this$nr_dias = this.getNr_dias();
		final Object other$nr_dias = other.getNr_dias();
		if (this$nr_dias == null ? other$nr_dias != null : !this$nr_dias.equals(other$nr_dias)) {
			return false;
		}
		// Reached only when the superclass state and all twelve fields matched.
		return true;
	}

	/**
	 * Any ITEM_PARAMETRO or subclass instance qualifies unless that subclass narrows this check.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof ITEM_PARAMETRO;
	}

	/**
	 * Builds the hash from the superclass hash, then for each field in declaration order
	 * multiplies by 59 and adds the field's hash, or 43 for null. For example, with a superclass
	 * hash of 0, id_item 1 and item null: 0*59+1 = 1, then 1*59+43 = 102, and so on.
	 */
	public int hashCode() {
		final int PRIME = 59;
		// Starting from the superclass hash keeps hashCode consistent with equals, which also
		// checks superclass state.
		int result = super.hashCode();
		final Object $id_item = this.getId_item();
		result = result * PRIME + ($id_item == null ? 43 : $id_item.hashCode());
		final Object $item = this.getItem();
		result = result * PRIME + ($item == null ? 43 : $item.hashCode());
		final Object $fl_envia_somente_comp_ped_nfs = this.getFl_envia_somente_comp_ped_nfs();
		result = result * PRIME + ($fl_envia_somente_comp_ped_nfs == null ? 43 : $fl_envia_somente_comp_ped_nfs.hashCode());
		final Object $fl_laje_pre_moldada = this.getFl_laje_pre_moldada();
		result = result * PRIME + ($fl_laje_pre_moldada == null ? 43 : $fl_laje_pre_moldada.hashCode());
		final Object $fl_tavela = this.getFl_tavela();
		result = result * PRIME + ($fl_tavela == null ? 43 : $fl_tavela.hashCode());
		final Object $fl_trabalha_com_lote = this.getFl_trabalha_com_lote();
		result = result * PRIME + ($fl_trabalha_com_lote == null ? 43 : $fl_trabalha_com_lote.hashCode());
		final Object $fl_tabela_nutricional = this.getFl_tabela_nutricional();
		result = result * PRIME + ($fl_tabela_nutricional == null ? 43 : $fl_tabela_nutricional.hashCode());
		final Object $fl_chef_mobile_copos = this.getFl_chef_mobile_copos();
		result = result * PRIME + ($fl_chef_mobile_copos == null ? 43 : $fl_chef_mobile_copos.hashCode());
		final Object $nr_bloco = this.getNr_bloco();
		result = result * PRIME + ($nr_bloco == null ? 43 : $nr_bloco.hashCode());
		final Object $fl_somenteconsumo = this.getFl_somenteconsumo();
		result = result * PRIME + ($fl_somenteconsumo == null ? 43 : $fl_somenteconsumo.hashCode());
		final Object $fl_prazo_reposicao = this.getFl_prazo_reposicao();
		result = result * PRIME + ($fl_prazo_reposicao == null ? 43 : $fl_prazo_reposicao.hashCode());
		final Object $nr_dias = this.getNr_dias();
		// All fields are mutable, so changing any of them after storing the entity in a hash-based
		// collection changes this value and breaks lookup.
		result = result * PRIME + ($nr_dias == null ? 43 : $nr_dias.hashCode());
		return result;
	}

}
