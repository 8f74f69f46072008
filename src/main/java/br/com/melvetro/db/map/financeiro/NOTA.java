/*
 * Maps the NOTA table as a persistent entity with a sequence-generated key and an ID_PK column,
 * with the rest of its mapping inherited from TenantConta. TITULO_NOTA rows reference it, and
 * TITULO's fl_nota formula checks for those rows.
 */
package br.com.melvetro.db.map.financeiro;

import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@SequenceGenerator(name = "seq_nota_hibernate", sequenceName = "seq_nota", allocationSize = 1, initialValue = 1)
@Table(name = "NOTA")
public class NOTA extends TenantConta implements Serializable, IChaveConta {

	private static final long	serialVersionUID	= -8782986099960371808L;
	
	/**
	 * Because allocationSize is 1, each insert takes its key directly from seq_nota, one value at
	 * a time.
	 */
	@Id
	@GeneratedValue(generator = "seq_nota_hibernate")
	@Column(name="ID_NOTA")
	private Long 				id_nota;
	
	/**
	 * No setter is declared, so this value arrives through field access, as when Hibernate loads
	 * the row.
	 */
	@Column(name="ID_PK")
	private Long 				id_pk;
	
	public NOTA() {

	}
	
	/* --------------------------------------------------*
	 * 		GETS & SETS  
	 * --------------------------------------------------*/
	
	public Long 			getId_nota() {	return id_nota; }		
	public void 			setId_nota(Long id_nota) { this.id_nota = id_nota; }
	@Override
	public Long 			getId_pk() { return id_pk; }
	
}
