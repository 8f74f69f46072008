/*
 * Persists one nr_fabricante string, up to 50 characters, attached to an ITEM through ID_ITEM, so
 * one item can hold many rows. Ids come from a database sequence and fl_principal is a
 * one-character yes/no flag.
 */
package br.com.melvetro.db.map.cotacao;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.item.ITEM;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@SequenceGenerator(name = "seq_item_nr_fabricante_hibernate", sequenceName = "seq_item_nr_fabricante", allocationSize = 1, initialValue = 1)
@Table(name = "ITEM_NR_FABRICANTE")
public class ITEM_NR_FABRICANTE extends TenantConta implements Serializable {

	private static final long serialVersionUID = 1055792979681930937L;

	/**
	 * Filled from the seq_item_nr_fabricante sequence on insert; allocationSize 1 means each new
	 * row fetches one value from the database, starting at 1.
	 */
	@Id
	@Column(name = "ID_ITEM_NR_FABRICANTE")
	@GeneratedValue(generator = "seq_item_nr_fabricante_hibernate")
	private Long id_item_nr_fabricante;
	
	/**
	 * Many rows can point to one ITEM; the join column and the relation are optional by default
	 * here, and nothing cascades to the item.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_ITEM")
	private ITEM item;
	
	/**
	 * Plain numeric column with no generator; it holds whatever the caller sets.
	 */
	@Column(name = "ID_SEQUENCIAL")
	private Long id_sequencial;
	
	@Column(name = "NR_FABRICANTE", length = 50, nullable = false)
	private String nr_fabricante;
	
	/**
	 * Stored through SimNaoConverter in a non-null one-character column with no default, so it
	 * must be set before saving.
	 */
	@Column(name = "FL_PRINCIPAL", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_principal;

	public Long getId_item_nr_fabricante() {
		return id_item_nr_fabricante;
	}

	public void setId_item_nr_fabricante(Long id_item_nr_fabricante) {
		this.id_item_nr_fabricante = id_item_nr_fabricante;
	}

	public ITEM getItem() {
		return item;
	}

	public void setItem(ITEM item) {
		this.item = item;
	}

	public Long getId_sequencial() {
		return id_sequencial;
	}

	public void setId_sequencial(Long id_sequencial) {
		this.id_sequencial = id_sequencial;
	}

	public String getNr_fabricante() {
		return nr_fabricante;
	}

	public void setNr_fabricante(String nr_fabricante) {
		this.nr_fabricante = nr_fabricante;
	}

	public EnSimNao getFl_principal() {
		return fl_principal;
	}

	public void setFl_principal(EnSimNao fl_principal) {
		this.fl_principal = fl_principal;
	}	
}
