/*
 * Maps table VENDA_LEVANTAMENTO_REQUISITO_RECURSO, where each row ties a SIS_RECURSO to one
 * VENDA_LEVANTAMENTO_REQUISITO_SISTEMA. This class holds the foreign key behind the recursos list
 * in VENDA_LEVANTAMENTO_REQUISITO_SISTEMA. That list is mapped by sistemaVenda, so a row gets its
 * parent from the value set here and not from the list it sits in.
 */
package br.com.melvetro.db.map.checklist;

import br.com.melvetro.db.map.BaseEntity;
import br.com.melvetro.db.map.favo.SIS_RECURSO;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Ids come from sequence seq_venda_levantamento_requisito_recurso one value per insert, since
 * allocationSize 01 is 1.
 */
@Entity
@SequenceGenerator(name = "seq_venda_levantamento_requisito_recurso_hibernate", sequenceName = "seq_venda_levantamento_requisito_recurso", allocationSize = 01, initialValue = 01)
@Table(name = "VENDA_LEVANTAMENTO_REQUISITO_RECURSO")
public class VENDA_LEVANTAMENTO_REQUISITO_RECURSO extends BaseEntity implements Serializable
{
   /**
    * Fixed so that serialized instances stay readable after a recompile; changing it breaks
    * reading earlier serialized forms.
    */
   private static final long serialVersionUID = -1576740805495297060L;

   @Id
   @GeneratedValue(generator = "seq_venda_levantamento_requisito_recurso_hibernate")
   @Column(name = "ID_VENDA_LEVANTAMENTO_REQUISITO_RECURSO")
   private Long id_venda_levantamento_requisito_recurso;

   /**
    * This is the owning side of the parent link, and ID_VENDA_LEVANTAMENTO_REQUISITO_SISTEMA is
    * NOT NULL. An instance added to the parent's recursos without setSistemaVenda therefore
    * cascades into an insert with a null key, and the insert fails.
    */
   @ManyToOne
   @JoinColumn(name = "ID_VENDA_LEVANTAMENTO_REQUISITO_SISTEMA", nullable = false)
   private VENDA_LEVANTAMENTO_REQUISITO_SISTEMA sistemaVenda;

   /**
    * ID_SIS_RECURSO is also NOT NULL, so sistemaRecurso must be set before flush.
    */
   @ManyToOne
   @JoinColumn(name = "ID_SIS_RECURSO", nullable = false)
   private SIS_RECURSO sistemaRecurso;

   /**
    * @return the id_venda_levantamento_requisito_recurso
    */
   public Long getId_venda_levantamento_requisito_recurso()
   {
      return id_venda_levantamento_requisito_recurso;
   }

   /**
    * @param id_venda_levantamento_requisito_recurso
    *           the id_venda_levantamento_requisito_recurso to set
    */
   public void setId_venda_levantamento_requisito_recurso(Long id_venda_levantamento_requisito_recurso)
   {
      this.id_venda_levantamento_requisito_recurso = id_venda_levantamento_requisito_recurso;
   }

   /**
    * @return the sistemaVenda
    */
   public VENDA_LEVANTAMENTO_REQUISITO_SISTEMA getSistemaVenda()
   {
      return sistemaVenda;
   }

   /**
    * @param sistemaVenda
    *           the sistemaVenda to set
    */
   public void setSistemaVenda(VENDA_LEVANTAMENTO_REQUISITO_SISTEMA sistemaVenda)
   {
      this.sistemaVenda = sistemaVenda;
   }

   /**
    * @return the sistemaRecurso
    */
   public SIS_RECURSO getSistemaRecurso()
   {
      return sistemaRecurso;
   }

   /**
    * @param sistemaRecurso
    *           the sistemaRecurso to set
    */
   public void setSistemaRecurso(SIS_RECURSO sistemaRecurso)
   {
      this.sistemaRecurso = sistemaRecurso;
   }

}
