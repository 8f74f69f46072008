/*
 * Maps the REVENDEDOR_RECEBIMENTO table as a JPA entity, linking each row to a PESSOA, a
 * REVENDEDOR_CAIXA, a REVENDEDOR_PEDIDO and a FORMA_PAGTO, along with its status, origin, dates,
 * amount and note. The TenantUsuario superclass supplies the tenant and user mapping. Lombok
 * generates the accessors, equality, and the no-arg and all-args constructors, and id_pk is
 * exposed through IChaveConta.
 */
package br.com.melvetro.db.map.revendedor;

import br.com.melvetro.db.en.revendedor.EnOrigemRecebimento;
import br.com.melvetro.db.en.revendedor.EnRecebimento;
import br.com.melvetro.db.map.formaPagto.FORMA_PAGTO;
import br.com.melvetro.db.map.pessoa.PESSOA;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantUsuario;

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

/**
 * Lombok's equals and hashCode compare every field declared here plus the superclass's, so two
 * instances with the same id but different amounts are not equal.
 */
@Entity
@SequenceGenerator(name = "seq_revendedor_recebimento_hibernate", sequenceName = "seq_revendedor_recebimento", initialValue = 1, allocationSize = 1)
@Table(name = "REVENDEDOR_RECEBIMENTO")

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class REVENDEDOR_RECEBIMENTO extends TenantUsuario implements Serializable, IChaveConta{

	/**
	 * Fixed serial version so serialized instances stay compatible while the class shape is
	 * unchanged.
	 */
	private static final long serialVersionUID = 1549099271244919677L;
	
	/**
	 * With allocationSize = 1, Hibernate fetches a new sequence value for each insert, so every id
	 * is taken straight from seq_revendedor_recebimento.
	 */
	@Id
	@Column(name = "ID_REVENDEDOR_RECEBIMENTO")
	@GeneratedValue(generator = "seq_revendedor_recebimento_hibernate")
	private Long id_revendedor_recebimento;
	
	/**
	 * Each relation cascades only refresh: reloading this row also reloads the referenced entity,
	 * but persist, merge and remove are not propagated. nullable = false makes the join column NOT
	 * NULL in a generated schema.
	 */
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_PESSOA", nullable = false)
	private PESSOA pessoa;

	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_REVENDEDOR_CAIXA", nullable = false)
	private REVENDEDOR_CAIXA caixa;
	
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_REVENDEDOR_PEDIDO", nullable = false)
	private REVENDEDOR_PEDIDO pedido;
	
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_FORMA_PAGTO", nullable = false)
	private FORMA_PAGTO forma_pagto;
	
	/**
	 * When columnDefinition is set, Hibernate uses it as the DDL type, so the column is varchar(3)
	 * with default 'ABE'. The converter maps the enum to the stored text and back.
	 */
	@Column(name = "FL_STATUS", length = 1, nullable = false, columnDefinition = "character varying(3) default 'ABE'")
	@Convert(converter = EnRecebimento.Converter.class)	
	private EnRecebimento fl_status;
	
	@Column(name = "FL_ORIGEM", length = 1, nullable = false, columnDefinition = "character varying(3) default 'LAN'")
	@Convert(converter = EnOrigemRecebimento.Converter.class)
	private EnOrigemRecebimento fl_origem;
	
	/**
	 * The database default now() fills the column only when an insert leaves it out.
	 */
	@Column(name = "DT_LANCAMENTO", nullable = false, columnDefinition = "timestamp without time zone default now()")
	private java.util.Date dt_lancamento;

	@Column(name = "DT_VENCIMENTO", nullable = false)
	private java.util.Date dt_vencimento;
	
	@Column(name = "DT_PAGAMENTO", nullable = true)
	private java.util.Date dt_pagamento;
	
	@Column(name = "VL_RECEBIMENTO", nullable = false, columnDefinition = "NUMERIC(19, 2) default 0") 
	private java.math.BigDecimal vl_recebimento;
	
	@Column(name = "DS_OBSERVACAO", length = 80, nullable = false)
	private java.lang.String ds_observacao;
	
	@Column(name = "ID_PK")
	private Long id_pk;

	/**
	 * Sets only the key and leaves every other field null. That is enough to stand in as a
	 * reference to an existing row.
	 */
	public REVENDEDOR_RECEBIMENTO(Long id_revendedor_recebimento) {
		this.id_revendedor_recebimento = id_revendedor_recebimento;
	}
	
	@Override
	public Long getId_pk() {
       return id_pk;
	}
	
}
