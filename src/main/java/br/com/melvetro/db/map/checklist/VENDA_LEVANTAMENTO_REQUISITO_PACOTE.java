/*
 * Maps one row of table VENDA_LEVANTAMENTO_REQUISITO_PACOTE, which pairs a
 * VENDA_LEVANTAMENTO_REQUISITO with a PACOTE through two many-to-one links. The row has its own
 * key, taken from a sequence. The mapping annotations sit on the fields, so persistence reads and
 * writes the fields directly. The getters and setters are plain and only serve application code.
 */
package br.com.melvetro.db.map.checklist;

import br.com.melvetro.db.map.BaseEntity;
import br.com.melvetro.db.map.favo.PACOTE;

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
 * Ids come from sequence seq_venda_levantamento_requisito_pacote one value per insert, because
 * allocationSize 01 is the int 1, so no block of ids is reserved ahead.
 */
@Entity
@SequenceGenerator(name = "seq_venda_levantamento_requisito_pacote_hibernate", sequenceName = "seq_venda_levantamento_requisito_pacote", allocationSize = 01, initialValue = 01)
@Table(name = "VENDA_LEVANTAMENTO_REQUISITO_PACOTE")
public class VENDA_LEVANTAMENTO_REQUISITO_PACOTE extends BaseEntity implements Serializable
{
   /**
    * Fixed so that serialized instances stay readable after a recompile; changing it makes earlier
    * serialized forms fail to deserialize.
    */
   private static final long serialVersionUID = 5478881700580630777L;

   @Id
   @GeneratedValue(generator = "seq_venda_levantamento_requisito_pacote_hibernate")
   @Column(name = "ID_VENDA_LEVANTAMENTO_REQUISITO_PACOTE")
   private Long id_venda_levantamento_requisito_pacote;

   /**
    * Both join columns are declared NOT NULL, so venda and pacote must each be set before the row
    * is flushed.
    */
   @ManyToOne
   @JoinColumn(name = "ID_VENDA_LEVANTAMENTO_REQUISITO", nullable = false)
   private VENDA_LEVANTAMENTO_REQUISITO venda;

   @ManyToOne
   @JoinColumn(name = "ID_PACOTE", nullable = false)
   private PACOTE pacote;

   /**
    * @return the id_venda_levantamento_requisito_pacote
    */
   public Long getId_venda_levantamento_requisito_pacote()
   {
      return id_venda_levantamento_requisito_pacote;
   }

   /**
    * @param id_venda_levantamento_requisito_pacote
    *           the id_venda_levantamento_requisito_pacote to set
    */
   public void setId_venda_levantamento_requisito_pacote(Long id_venda_levantamento_requisito_pacote)
   {
      this.id_venda_levantamento_requisito_pacote = id_venda_levantamento_requisito_pacote;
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
    * @return the pacote
    */
   public PACOTE getPacote()
   {
      return pacote;
   }

   /**
    * @param pacote
    *           the pacote to set
    */
   public void setPacote(PACOTE pacote)
   {
      this.pacote = pacote;
   }

}
