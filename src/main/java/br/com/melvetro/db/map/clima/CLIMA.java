/*
 * Maps table CLIMA, a named row with a sequence-generated ID_CLIMA and a separate ID_PK column,
 * built on TenantConta. It meets the IChaveConta contract through getId_pk.
 */
package br.com.melvetro.db.map.clima;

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
@SequenceGenerator(name = "seq_clima_hibernate", sequenceName = "seq_clima", allocationSize = 01, initialValue = 01)
@Table(name = "CLIMA")
public class CLIMA extends TenantConta implements Serializable, IChaveConta
{
   private static final long serialVersionUID = -193364884316273949L;

   @Id
   @Column(name = "ID_CLIMA")
   @GeneratedValue(generator = "seq_clima_hibernate")
   private Long id_clima;

   /**
    * Up to 100 characters and NOT NULL, so a new CLIMA needs setNm_clima before insert.
    */
   @Column(name = "NM_CLIMA", length = 100, nullable = false)
   private String nm_clima;
   
   /**
    * This class has no setter for id_pk, so the field is only filled directly when a row is
    * loaded. It stays null on a new instance.
    */
   @Column(name = "ID_PK")
   private Long id_pk;

   public Long getId_clima()
   {
      return id_clima;
   }

   public void setId_clima(Long id_clima)
   {
      this.id_clima = id_clima;
   }

   public String getNm_clima()
   {
      return nm_clima;
   }

   public void setNm_clima(String nm_clima)
   {
      this.nm_clima = nm_clima;
   }

   /**
    * Returns the ID_PK column, not the generated id_clima, so the two keys can differ for the same
    * row.
    */
   @Override
   public Long getId_pk()
   {
      return this.id_pk;
   }
}
