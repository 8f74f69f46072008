/*
 * JPA entity for a user-scoped cash-box table holding a description and a balance. It exposes a
 * separate ID_PK column through IChaveConta, and its own primary key comes from
 * seq_revendedor_caixa.
 */
package br.com.melvetro.db.map.revendedor;

import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantUsuario;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Table(name = "REVENDEDOR_CAIXA")
@Entity
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@SequenceGenerator(name = "seq_revendedor_caixa_hibernate", sequenceName = "seq_revendedor_caixa", allocationSize = 1, initialValue = 1)
public class REVENDEDOR_CAIXA extends TenantUsuario implements Serializable, IChaveConta {

	private static final long serialVersionUID = -8775691815269558207L;

	@Id
	@Column(name = "ID_REVENDEDOR_CAIXA")
    @GeneratedValue(generator = "seq_revendedor_caixa_hibernate")
	private Long id_revendedor_caixa;
	
	@Column(name = "DS_CAIXA", length=80, nullable = false)
	private String ds_caixa;

	/**
	 * Starts at zero so that a new object satisfies the non-null balance column.
	 */
	@Column(name = "VL_SALDO", nullable = false, columnDefinition = "NUMERIC(19, 2) default 0")
	private BigDecimal vl_saldo = new BigDecimal("0");
	
	public REVENDEDOR_CAIXA(Long id_revendedor_caixa) {
		super();
		this.id_revendedor_caixa = id_revendedor_caixa;
	}
	
	/**
	 * ID_PK is distinct from the generated primary key and may be null. Because it is declared
	 * last, it is also the last parameter of the Lombok all-args constructor.
	 */
	@Column(name = "ID_PK")
	@Setter
	private Long id_pk;
	
	/**
	 * The getter is written explicitly to implement IChaveConta; the setter still comes from
	 * Lombok.
	 */
	@Override
	public Long getId_pk() {
		return id_pk;
	}
}
