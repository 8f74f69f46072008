/*
 * JPA entity for a parameter definition: description, observation, a value type stored through
 * TipoValorParametroConverter, an optional module link, an ordering number and a list of child
 * items. The parent owns its items through cascade ALL with orphan removal, so saving or deleting
 * a parameter saves or deletes its items. The items are loaded lazily, in item id order.
 */
package br.com.melvetro.db.map.parametros;

import br.com.melvetro.db.en.parametros.converter.TipoValorParametroConverter;
import br.com.melvetro.db.en.parametros.en.EnTipoValorParametro;
import br.com.melvetro.db.map.BaseEntity;
import br.com.melvetro.db.map.favo.MODULO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "PARAMETRO_WEBEE")
public class PARAMETRO_WEBEE extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 5535794978178459197L;

    /**
     * No generator is declared, so the id must be assigned before the entity is persisted.
     */
    @Id
    @Column(name = "ID_PARAMETRO_WEBEE")
    private Long id_parametro_webee;

    @Column(name = "DS_DESCRICAO", length = 200, nullable = true)
    private String ds_descricao;
    
    @Column(name = "DS_OBSERVACAO", length = 500, nullable = true)
    private String ds_observacao;
    
    @Column(name = "FL_TIPO", nullable = false)
    @Convert(converter = TipoValorParametroConverter.class)
    private EnTipoValorParametro fl_tipo;
    
    /**
     * Only REFRESH cascades, so saving this parameter never inserts, updates or deletes the module
     * row.
     */
    @ManyToOne(optional = true, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_MODULO", nullable = true)
    private MODULO modulo;
    
    @Column(name = "NR_ORDEM", nullable = true)
    private Long nr_ordem;
    
    /**
     * The item side owns the foreign key through its parametro_webee field, so each added item
     * needs setParametro_webee pointing here or its join column is not written. SUBSELECT loads
     * the items of every parent in the current result with one extra query, and orphanRemoval
     * deletes items taken out of this list.
     */
    @OneToMany(mappedBy = "parametro_webee", targetEntity = PARAMETRO_WEBEE_ITEM.class, fetch = FetchType.LAZY, 
            cascade = CascadeType.ALL, orphanRemoval = true)
    @Fetch(FetchMode.SUBSELECT)
    @OrderBy("id_parametro_webee_item")
    private List<PARAMETRO_WEBEE_ITEM> item;

    
    /**
     * Starts with an empty list so callers can add items without a null check.
     */
    public PARAMETRO_WEBEE() {
    	this.item = new ArrayList<>();
    }
    
	public PARAMETRO_WEBEE(Long id_parametro_webee, String ds_descricao, String ds_observacao,
			EnTipoValorParametro fl_tipo, MODULO modulo, Long nr_ordem, List<PARAMETRO_WEBEE_ITEM> item) {
		super();
		this.id_parametro_webee = id_parametro_webee;
		this.ds_descricao = ds_descricao;
		this.ds_observacao = ds_observacao;
		this.fl_tipo = fl_tipo;
		this.modulo = modulo;
		this.nr_ordem = nr_ordem;
		// A null list argument becomes an empty list.
		this.item = item != null ? item : new ArrayList<>();
	}
	
	/**
	 * item is not initialised here, so getItem returns null on an instance built this way until
	 * setItem is called.
	 */
	public PARAMETRO_WEBEE(Long id_parametro_webee) {
		this.id_parametro_webee = id_parametro_webee;
	}

	public Long getId_parametro_webee() {
		return id_parametro_webee;
	}

	public void setId_parametro_webee(Long id_parametro_webee) {
		this.id_parametro_webee = id_parametro_webee;
	}

	public String getDs_descricao() {
		return ds_descricao;
	}

	public void setDs_descricao(String ds_descricao) {
		this.ds_descricao = ds_descricao;
	}

	public String getDs_observacao() {
		return ds_observacao;
	}

	public void setDs_observacao(String ds_observacao) {
		this.ds_observacao = ds_observacao;
	}

	public EnTipoValorParametro getFl_tipo() {
		return fl_tipo;
	}

	public void setFl_tipo(EnTipoValorParametro fl_tipo) {
		this.fl_tipo = fl_tipo;
	}

	public MODULO getModulo() {
		return modulo;
	}

	public void setModulo(MODULO modulo) {
		this.modulo = modulo;
	}

	public Long getNr_ordem() {
		return nr_ordem;
	}

	public void setNr_ordem(Long nr_ordem) {
		this.nr_ordem = nr_ordem;
	}

	public List<PARAMETRO_WEBEE_ITEM> getItem() {
		return item;
	}

	/**
	 * Swaps the list reference; on a managed entity Hibernate expects an orphan-removal collection
	 * to be changed in place rather than replaced.
	 */
	public void setItem(List<PARAMETRO_WEBEE_ITEM> item) {
		this.item = item;
	}

}
