/*
 * Links a tenant-scoped delivery row to a CEP and stores an optional delivery fee, a free-shipping
 * target amount and a delivery time. Lombok supplies the accessors, the constructors, and an
 * equals/hashCode that includes TenantConta fields.
 */
package br.com.melvetro.db.map.loja;

import br.com.melvetro.db.map.endereco.CEP;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Time;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Entity
@SequenceGenerator(
		name = "seq_cep_delivery_hibernate",
		sequenceName = "seq_cep_delivery",
		allocationSize = 1,
		initialValue = 1
)
@Table(name="CEP_DELIVERY")
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class CEP_DELIVERY extends TenantConta implements Serializable{
	
	private static final long serialVersionUID = -3446718485745737422L;
	
	@Id	
	@Column(name = "ID_CEP_DELIVERY")
	@GeneratedValue(generator = "seq_cep_delivery_hibernate")	
	private Long id_cep_delivery;
	
	/**
	 * Only REFRESH cascades, so saving this row never saves the CEP, which must already be
	 * persisted. optional=false together with nullable=false means every row needs one.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "NR_CEP", nullable=false)
	private CEP					cep;
	
	@Column(name="VL_TAXA_ENTREGA", nullable=true)
	private BigDecimal			vl_taxa_entrega;

	@Column(name="VL_META_FRETE_GRATUITO", nullable=true)
	private BigDecimal			vl_meta_frete_gratuito;
	
	/**
	 * java.sql.Time holds only a time of day, so no date is stored.
	 */
	@Column(name="HR_ENTREGA", nullable=true)
	private Time hr_entrega;
}
