/*
 * JPA entity for one row of ITEM_PERSONALIZADO_POSICAO, keyed by the pair of item id and position
 * number through the Item_personalizado_posicao_id id class. It extends TenantConta, and Lombok's
 * equals and hashCode include the inherited fields because callSuper is true. The item id is held
 * twice: as the plain id_item key field, and as the read-only item association on the same column.
 */
package br.com.melvetro.db.map.item;

import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.item.en.EnAlinhamento;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@IdClass(Item_personalizado_posicao_id.class)
@Table(name = "ITEM_PERSONALIZADO_POSICAO")
@Entity
public class ITEM_PERSONALIZADO_POSICAO extends TenantConta implements Serializable {
	private static final long serialVersionUID = -3441363397699494802L;

	// Pk
	@Id
	@Column(name = "ID_ITEM", nullable = false)
	private Long id_item;
	
	/**
	 * This join reuses the ID_ITEM key column with insertable and updatable false, so only id_item
	 * writes it; setting item alone never changes the stored key. Only REFRESH cascades, so saving
	 * or deleting this row does not touch the item.
	 */
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_ITEM", nullable = true, insertable = false, updatable = false)
	private ITEM item;

	@Id
	@Column(name = "NR_POSICAO", nullable = false)
	private Long nr_posicao;

	@Column(name = "NR_POSICAO_X", nullable = false)
	private Long nr_posicao_x;
	
	@Column(name = "NR_POSICAO_Y", nullable = false)
	private Long nr_posicao_y;
	
	@Column(name = "DS_FRENTE", length = 250, nullable = true)
	private String ds_frente;
	
	@Column(name = "DS_VERSO", length = 250, nullable = true)
	private String ds_verso;

	@Column(name = "NR_TAMANHO", nullable = true)
	private Long nr_tamanho;

	@Column(name = "FL_ALINHAMENTO", length = 1, nullable = true)
	@Convert(converter = EnAlinhamento.Converter.class)
	private EnAlinhamento fl_alinhamento;

	@Column(name = "NR_TAMANHO_FONTE", nullable = true)
	private Long nr_tamanho_fonte;

	@Column(name = "NR_CHAR_FONTE", nullable = true)
	private Long nr_char_fonte;

	/**
	 * Starting at zero lets a newly built object satisfy the not-null column, and the
	 * columnDefinition also gives generated DDL a default of 0.
	 */
	@Column(name = "VL_TEXTO_FRENTE", nullable = false, columnDefinition = "NUMERIC(19, 2) default 0")
	private BigDecimal vl_texto_frente = new BigDecimal(0);

	@Column(name = "VL_TEXTO_VERSO", nullable = false, columnDefinition = "NUMERIC(19, 2) default 0")
	private BigDecimal vl_texto_verso = new BigDecimal(0);

	private EnSimNao fl_brinde;

	@Column(name = "FL_TEXTO", length = 20, nullable = true)
	private String fl_texto;
	
	
}
