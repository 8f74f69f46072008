/*
 * Maps one row of RPLB_TABELA_FK. Each row belongs to one RPLB_TABELA_CAMPO, may point at a second
 * RPLB_TABELA_CAMPO, and owns a list of RPLB_TABELA_FK_LIGACAO rows. It is the owning side of
 * RPLB_TABELA_CAMPO.campoFk, whose mappedBy names the rplb_tabela_campo field. It is the inverse
 * side of RPLB_TABELA_FK_LIGACAO.rplb_tabela_fk. Saving or deleting an instance cascades to its
 * ligacao rows but never to the campo rows it references, which only follow a refresh.
 */
package br.com.melvetro.db.map.replicacao.rplb;

import br.com.melvetro.db.en.converter.SimNaoLongConverter;
import br.com.melvetro.db.en.en.EnSimNaoLong;
import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * With allocationSize=1, each new id takes one call to seq_rplb_tabela_fk, so ids equal the
 * sequence values and are not drawn from a block kept in memory.
 */
@Entity 
@SequenceGenerator(name="seq_rplb_tabela_fk_hibernate", sequenceName = "seq_rplb_tabela_fk", allocationSize=1, initialValue=1)
@Table(name = "RPLB_TABELA_FK")
public class RPLB_TABELA_FK extends BaseEntity implements Serializable {

	private static final long serialVersionUID = -6158853593288632069L;

	@Id
	@GeneratedValue(generator = "seq_rplb_tabela_fk_hibernate")
	@Column(name="ID_RPLB_TABELA_FK" ,nullable=false, columnDefinition = "do_inteiro")
	private Long id_rplb_tabela_fk;
	
	/**
	 * Renaming this field breaks the mappedBy in RPLB_TABELA_CAMPO. A row cannot be saved without
	 * it, since optional=false and the column is NOT NULL.
	 */
	@ManyToOne(optional=false,  cascade=CascadeType.REFRESH)
	@JoinColumn(name="ID_RPLB_TABELA_CAMPO", nullable=false, columnDefinition = "do_inteiro")	
	private RPLB_TABELA_CAMPO rplb_tabela_campo;
	
	//Indica se e Automatico ou Manual a classe que recebera este Id
	 @Column(name="ID_MANUAL" , nullable=false, columnDefinition = "do_smallint default 1")
	 @Convert(converter = SimNaoLongConverter.class)
     private EnSimNaoLong id_manual = EnSimNaoLong.NAO;	
	
	//SE o campo CAMPO_PK for preenchido indica qual o campo utilizar
	@ManyToOne(optional=true,  cascade=CascadeType.REFRESH)
	@JoinColumn(name="ID_RPLB_TABELA_CAMPO_PK", nullable=true, columnDefinition = "do_inteiro_null")
	private RPLB_TABELA_CAMPO rplb_tabela_campo_pk;
	
	@Column(name="ID_LIGACAO" ,nullable=true, columnDefinition = "do_inteiro_null")
	private Long id_ligacao;	

	
	/**
	 * The join column lives on RPLB_TABELA_FK_LIGACAO, so only that side's rplb_tabela_fk writes
	 * the link: each element added here must have it set to this instance. Removing an element
	 * from the list deletes its row. SUBSELECT loads the lists of all FKs read by the same query
	 * in one extra select.
	 */
	@OneToMany(mappedBy = "rplb_tabela_fk", targetEntity = RPLB_TABELA_FK_LIGACAO.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL,orphanRemoval = true)
	@Fetch(FetchMode.SUBSELECT)
	private List<RPLB_TABELA_FK_LIGACAO> campoFkLigacao; 

	/**
	 * @return the id_rplb_tabela_fk
	 */
	public Long getId_rplb_tabela_fk() {
		return id_rplb_tabela_fk;
	}

	/**
	 * @param id_rplb_tabela_fk the id_rplb_tabela_fk to set
	 */
	public void setId_rplb_tabela_fk(Long id_rplb_tabela_fk) {
		this.id_rplb_tabela_fk = id_rplb_tabela_fk;
	}


	/**
	 * @return the rplb_tabela_campo
	 */
	public RPLB_TABELA_CAMPO getRplb_tabela_campo() {
		return rplb_tabela_campo;
	}

	/**
	 * @param rplb_tabela_campo the rplb_tabela_campo to set
	 */
	public void setRplb_tabela_campo(RPLB_TABELA_CAMPO rplb_tabela_campo) {
		this.rplb_tabela_campo = rplb_tabela_campo;
	}

	/**
	 * @return the rplb_tabela_campo_pk
	 */
	public RPLB_TABELA_CAMPO getRplb_tabela_campo_pk() {
		return rplb_tabela_campo_pk;
	}

	/**
	 * @param rplb_tabela_campo_pk the rplb_tabela_campo_pk to set
	 */
	public void setRplb_tabela_campo_pk(
			RPLB_TABELA_CAMPO rplb_tabela_campo_pk) {
		this.rplb_tabela_campo_pk = rplb_tabela_campo_pk;
	}



	
	/**
	 * @return the id_ligacao
	 */
	public Long getId_ligacao() {
		return id_ligacao;
	}

	/**
	 * @param id_ligacao the id_ligacao to set
	 */
	public void setId_ligacao(Long id_ligacao) {
		this.id_ligacao = id_ligacao;
	}
	

	/**
	 * @return the id_manual
	 */
	public EnSimNaoLong getId_manual() {
		return id_manual;
	}

	/**
	 * @param id_manual the id_manual to set
	 */
	public void setId_manual(EnSimNaoLong id_manual) {
		this.id_manual = id_manual;
	}

	public void setId_manual_boolean(boolean id_manual_boolean){
		// true stores SIM and false stores NAO, so this setter never leaves the field null.
		this.id_manual = id_manual_boolean ? EnSimNaoLong.SIM : EnSimNaoLong.NAO;
	}
	
	public boolean isId_manual_boolean(){
		// Returns false for NAO and also for a null field, so callers need no null check.
		return EnSimNaoLong.SIM.equals(id_manual);
	}	

	/**
	 * @return the campoFkLigacao
	 */
	public List<RPLB_TABELA_FK_LIGACAO> getCampoFkLigacao() {
		return campoFkLigacao;
	}

	/**
	 * @param campoFkLigacao the campoFkLigacao to set
	 */
	public void setCampoFkLigacao(List<RPLB_TABELA_FK_LIGACAO> campoFkLigacao) {
		// With orphanRemoval, Hibernate expects the list of a managed entity to be changed in
		// place; putting in a new list instance can make the flush fail.
		this.campoFkLigacao = campoFkLigacao;
	}	

}
