/*
 * Maps one row of RPLB_TABELA_FK_LIGACAO. Its key is made of the owning RPLB_TABELA_FK, a value
 * campo and the text value, and it also holds a required reference to a PK campo. Rows are
 * normally saved and deleted through the owning FK's campoFkLigacao list, which cascades every
 * operation here.
 */
package br.com.melvetro.db.map.replicacao.rplb;

import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity 
@Table(name = "RPLB_TABELA_FK_LIGACAO")
public class RPLB_TABELA_FK_LIGACAO extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 2817140457479183676L;

	@Id
	@ManyToOne
	@JoinColumn(name="ID_RPLB_TABELA_FK" ,nullable=false, columnDefinition = "do_inteiro")		
	private RPLB_TABELA_FK rplb_tabela_fk;
	
	@Id
	@ManyToOne
	@JoinColumn(name="ID_RPLB_TABELA_CAMPO_VL" ,nullable=false, columnDefinition = "do_inteiro")
	private RPLB_TABELA_CAMPO rplb_tabela_campo_vl;
	
	@Id	
	@Column(name="VL_CAMPO" ,nullable=false, columnDefinition = "do_text")
	private String vl_campo;
	
	/**
	 * Not part of the key and only refreshed by cascade, so the referenced campo must already
	 * exist in the database.
	 */
	@ManyToOne(optional=false,  cascade=CascadeType.REFRESH)
	@JoinColumn(name="ID_RPLB_TABELA_CAMPO_PK", nullable=false, columnDefinition = "do_inteiro")
	private RPLB_TABELA_CAMPO rplb_tabela_campo_pk;

	

	public String getVl_campo() {
		return vl_campo;
	}

	public void setVl_campo(String vl_campo) {
		this.vl_campo = vl_campo;
	}

	public RPLB_TABELA_CAMPO getRplb_tabela_campo_pk() {
		return rplb_tabela_campo_pk;
	}

	public void setRplb_tabela_campo_pk(RPLB_TABELA_CAMPO rplb_tabela_campo_pk) {
		this.rplb_tabela_campo_pk = rplb_tabela_campo_pk;
	}

	public RPLB_TABELA_CAMPO getRplb_tabela_campo_vl() {
		return rplb_tabela_campo_vl;
	}

	public void setRplb_tabela_campo_vl(RPLB_TABELA_CAMPO rplb_tabela_campo_vl) {
		this.rplb_tabela_campo_vl = rplb_tabela_campo_vl;
	}

	public RPLB_TABELA_FK getRplb_tabela_fk() {
		return rplb_tabela_fk;
	}

	public void setRplb_tabela_fk(RPLB_TABELA_FK rplb_tabela_fk) {
		this.rplb_tabela_fk = rplb_tabela_fk;
	}
	
}
