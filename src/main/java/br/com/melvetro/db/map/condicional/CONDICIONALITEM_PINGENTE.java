/*
 * JPA entity for table CONDICIONALITEM_PINGENTE. Each row links one CONDICIONALITEM to one
 * ITEM_PERSONALIZADO_PL and carries a yes/no flag, with the tenant fields inherited from
 * TenantConta.
 */
package br.com.melvetro.db.map.condicional;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.item.ITEM_PERSONALIZADO_PL;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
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

/**
 * Equality and hash include the inherited fields but leave out the condicionalitem link. The
 * sequence's allocationSize of 1 means each new row takes its own database sequence value.
 */
@Entity
@SequenceGenerator(name = "seq_condicionalitem_pingente_hibernate", sequenceName = "seq_condicionalitem_pingente", allocationSize = 1, initialValue = 1)
@Table(name = "CONDICIONALITEM_PINGENTE")
@Data
@ToString
@EqualsAndHashCode(callSuper = true, exclude = "condicionalitem")
@AllArgsConstructor
@NoArgsConstructor
public class CONDICIONALITEM_PINGENTE extends TenantConta implements Serializable{
	private static final long serialVersionUID = 5664988896839123016L;
	
	@Id
	@Column(name = "ID_CONDICIONALITEM_PINGENTE")
	@GeneratedValue(generator = "seq_condicionalitem_pingente_hibernate")
	private Long id_condicionalitem_pingente;
	
	@JoinColumn(name = "ID_CONDICIONALITEM_PK", nullable = false)
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	private CONDICIONALITEM condicionalitem;
	
	@JoinColumn(name = "ID_ITEM_PERSONALIZADO_PL", nullable = false)
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	private ITEM_PERSONALIZADO_PL personalizado_pl;
	
	/**
	 * Stored as a single character through SimNaoConverter.
	 */
	@Column(name = "FL_BRINDE", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_brinde = EnSimNao.NAO;
	
	/**
	 * Builds an instance holding only the id, with both links left null. The field initializer
	 * still runs, so fl_brinde starts as NAO.
	 */
	public CONDICIONALITEM_PINGENTE(Long id) {
		this.id_condicionalitem_pingente = id;
	}
}
