/*
 * Maps a payment condition to CONDICAO_PGTO as a tenant-scoped entity. It holds descriptions, a
 * minimum value, an automatic discount percentage, an active flag and an optional owned
 * FORMA_PAGTO. The flag passes through SimNaoConverter between EnSimNao and a one-character
 * column. Lombok generates the accessors, the constructors, and an equals/hashCode that includes
 * TenantConta state.
 */
package br.com.melvetro.db.map.loja;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.formaPagto.FORMA_PAGTO;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Entity
@SequenceGenerator(
		name = "seq_condicao_pgto_hibernate",
		sequenceName = "seq_condicao_pgto",
		allocationSize = 1,
		initialValue = 1
)
@Table(name="CONDICAO_PGTO")
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class CONDICAO_PGTO extends TenantConta implements Serializable, IChaveConta{

	private static final long serialVersionUID = -5259637328441617032L;

	@Id	
	@Column(name = "ID_CONDICAO_PGTO")
	@GeneratedValue(generator = "seq_condicao_pgto_hibernate")	
	private Long 				id_condicao_pgto;
	
	@Column(name="DS_CONDICAO_PGTO", nullable=false)
	private String 				ds_condicao_pgto;
	
	@Column(name="VL_MINIMO", nullable=false)
	private BigDecimal 			vl_minimo;
	
	@Column(name="PE_DESCONTO_AUTO", nullable=false)
	private BigDecimal 			pe_desconto_auto;
	
    /**
     * CascadeType.ALL carries persist, merge, remove and refresh of a condition over to its
     * FORMA_PAGTO, so deleting the condition also deletes that payment form.
     */
    @OneToOne(optional = true, cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_FORMA_PGTO", nullable = true)
	private FORMA_PAGTO			forma_pgto;
	
	@Column(name="DS_CONDICAO", nullable=false)
	private String 				ds_condicao;
	
	/**
	 * The initializer gives SIM under the no-argument and id-only constructors. The all-arguments
	 * constructor overwrites it with whatever is passed, including null. The columnDefinition
	 * default applies only when the schema is generated from this mapping.
	 */
	@Column(name="FL_ATIVO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'S'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao 			fl_ativo = EnSimNao.SIM;

	public CONDICAO_PGTO(Long id_condicao_pgto) {
		this.id_condicao_pgto = id_condicao_pgto;
	}

	/**
	 * Always returns null, since this class maps no ID_PK column.
	 */
	@Override
	public Long getId_pk(){
		return null;
	}
	
}
