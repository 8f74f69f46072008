/*
 * JPA entity for one child row of a PARAMETRO_WEBEE, holding an item label of up to 75 characters
 * and a value of up to 3 characters. It owns the foreign key of the parent's item list.
 */
package br.com.melvetro.db.map.parametros;

import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "PARAMETRO_WEBEE_ITEM")
public class PARAMETRO_WEBEE_ITEM extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 4411948266831146121L;

    /**
     * No generator is declared, so the caller assigns the id.
     */
    @Id
    @Column(name = "ID_PARAMETRO_WEBEE_ITEM")
    private Long id_parametro_webee_item;
	
    /**
     * The join column is NOT NULL, so the parent must be set before the row is flushed.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PARAMETRO_WEBEE", nullable = false)
	private PARAMETRO_WEBEE parametro_webee;

    @Column(name = "ITEM", length = 75, nullable = true)
    private String item;
    
    @Column(name = "VALOR", length = 3, nullable = true)
    private String valor;

	public Long getId_parametro_webee_item() {
		return id_parametro_webee_item;
	}

	public void setId_parametro_webee_item(Long id_parametro_webee_item) {
		this.id_parametro_webee_item = id_parametro_webee_item;
	}

	public String getItem() {
		return item;
	}

	public void setItem(String item) {
		this.item = item;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

	public PARAMETRO_WEBEE getParametro_webee() {
		return parametro_webee;
	}

	public void setParametro_webee(PARAMETRO_WEBEE parametro_webee) {
		this.parametro_webee = parametro_webee;
	}

}
