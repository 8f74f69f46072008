/*
 * Maps table VENDA_LEVANTAMENTO_REQUISITO_SISTEMA, where each row is one SISTEMA chosen for a
 * VENDA_LEVANTAMENTO_REQUISITO. Each row also holds a user count and the
 * VENDA_LEVANTAMENTO_REQUISITO_RECURSO rows under it. The recursos list is the inverse side of
 * those rows' sistemaVenda link and cascades every operation. Saving, merging or deleting this
 * entity therefore carries its resources along. Each child must still point back here through
 * setSistemaVenda before flush.
 */
package br.com.melvetro.db.map.checklist;

import br.com.melvetro.db.map.BaseEntity;
import br.com.melvetro.db.map.favo.SISTEMA;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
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
 * Ids come from sequence seq_venda_levantamento_requisito_sistema one value per insert, since
 * allocationSize 01 is 1.
 */
@Entity
@SequenceGenerator(name = "seq_venda_levantamento_requisito_sistema_hibernate", sequenceName = "seq_venda_levantamento_requisito_sistema", allocationSize = 01, initialValue = 01)
@Table(name = "VENDA_LEVANTAMENTO_REQUISITO_SISTEMA")
public class VENDA_LEVANTAMENTO_REQUISITO_SISTEMA extends BaseEntity implements Serializable
{

   private static final long serialVersionUID = -6956932345401842669L;

   @Id
   @GeneratedValue(generator = "seq_venda_levantamento_requisito_sistema_hibernate")
   @Column(name = "ID_VENDA_LEVANTAMENTO_REQUISITO_SISTEMA")
   private Long id_venda_levantamento_requisito_sistema;

   @ManyToOne
   @JoinColumn(name = "ID_SISTEMA", nullable = false)
   private SISTEMA sistema;

   /**
    * ID_SISTEMA and ID_VENDA_LEVANTAMENTO_REQUISITO are both NOT NULL, so sistema and venda must
    * be set before flush.
    */
   @ManyToOne
   @JoinColumn(name = "ID_VENDA_LEVANTAMENTO_REQUISITO", nullable = false)
   private VENDA_LEVANTAMENTO_REQUISITO venda;

   /**
    * New instances start at 1 user. The column is NOT NULL, so setting null makes the insert or
    * update fail.
    */
   @Column(name = "NR_USUARIOS", nullable = false)
   private Long nr_usuarios = 1L;

   /**
    * The list is lazy, so it loads on first access, and that access needs an open session.
    * SUBSELECT then fetches the recursos of every row from the same query in one extra select
    * instead of one select per parent. With orphanRemoval, taking a resource out of this list
    * deletes its row at flush. The list starts empty, so a new instance can take children without
    * a null check.
    */
   @OneToMany(mappedBy = "sistemaVenda", targetEntity = VENDA_LEVANTAMENTO_REQUISITO_RECURSO.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
   @Fetch(FetchMode.SUBSELECT)
   private List<VENDA_LEVANTAMENTO_REQUISITO_RECURSO> recursos = new ArrayList<VENDA_LEVANTAMENTO_REQUISITO_RECURSO>();

   /**
    * @return the id_venda_levantamento_requisito_sistema
    */
   public Long getId_venda_levantamento_requisito_sistema()
   {
      return id_venda_levantamento_requisito_sistema;
   }

   /**
    * @param id_venda_levantamento_requisito_sistema
    *           the id_venda_levantamento_requisito_sistema to set
    */
   public void setId_venda_levantamento_requisito_sistema(Long id_venda_levantamento_requisito_sistema)
   {
      this.id_venda_levantamento_requisito_sistema = id_venda_levantamento_requisito_sistema;
   }

   /**
    * @return the sistema
    */
   public SISTEMA getSistema()
   {
      return sistema;
   }

   /**
    * @param sistema
    *           the sistema to set
    */
   public void setSistema(SISTEMA sistema)
   {
      this.sistema = sistema;
   }

   /**
    * @return the venda
    */
   public VENDA_LEVANTAMENTO_REQUISITO getVenda()
   {
      return venda;
   }

   /**
    * @param venda
    *           the venda to set
    */
   public void setVenda(VENDA_LEVANTAMENTO_REQUISITO venda)
   {
      this.venda = venda;
   }

   /**
    * @return the recursos
    */
   public List<VENDA_LEVANTAMENTO_REQUISITO_RECURSO> getRecursos()
   {
      return recursos;
   }

   /**
    * @param recursos
    *           the recursos to set
    */
   public void setRecursos(List<VENDA_LEVANTAMENTO_REQUISITO_RECURSO> recursos)
   {
      // On a managed instance, change the list that getRecursos returns rather than passing in a
      // new one. Hibernate tracks an orphan-removal collection by its instance and rejects a
      // replaced one at flush.
      this.recursos = recursos;
   }

   /**
    * @return the nr_usuarios
    */
   public Long getNr_usuarios()
   {
      return nr_usuarios;
   }

   /**
    * @param nr_usuarios
    *           the nr_usuarios to set
    */
   public void setNr_usuarios(Long nr_usuarios)
   {
      this.nr_usuarios = nr_usuarios;
   }

}
