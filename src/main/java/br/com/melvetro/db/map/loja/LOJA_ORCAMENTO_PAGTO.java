/*
 * Maps one payment of a store quote to the LOJA_ORCAMENTO_PAGTO table, scoped to an account
 * through TenantConta. Lombok's @Data generates accessors, equals, hashCode and toString from the
 * fields, while the primary key is drawn from a database sequence. Besides the required link to
 * the quote, it stores payment gateway data: token, method, external id, captured transaction
 * text, status and boleto URL.
 */
package br.com.melvetro.db.map.loja;

import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

import lombok.Data;

@Entity
@SequenceGenerator(name = "seq_loja_orcamento_pagto_hibernate", sequenceName = "seq_loja_orcamento_pagto", allocationSize = 1, initialValue = 1)
@Table(name = "LOJA_ORCAMENTO_PAGTO")
@Data
public class LOJA_ORCAMENTO_PAGTO extends TenantConta implements Serializable, IChaveConta{
	
	private static final long serialVersionUID = -5049657063848974180L;

	/**
	 * With allocationSize 1, each new payment takes its id from seq_loja_orcamento_pagto through
	 * its own sequence call.
	 */
	@Id
	@Column(name = "ID_LOJA_ORCAMENTO_PAGTO")
	@GeneratedValue(generator = "seq_loja_orcamento_pagto_hibernate")
	private Long id_loja_orcamento_pagto;
	
	/**
	 * This defaults to the moment the object is built, not the insert time.
	 */
	@Column(name = "DT_PAGAMENTO", nullable = false)
	private Date dt_pagamento = Calendar.getInstance().getTime();
	
	@ManyToOne(optional = false, cascade = { CascadeType.REFRESH })
	@JoinColumn(name = "ID_LOJA_ORCAMENTO", nullable = false)
	private LOJA_ORCAMENTO loja_orcamento;
	
	@Column(name = "DS_TOKEN", nullable = true, columnDefinition = "text")
	private String ds_token;
	
	@Column(name = "DS_PAYMENT_METHOD", nullable = true, columnDefinition = "text")
	private String ds_payment_method;
	
	/**
	 * The column is declared non-null, so an external id must be set before the payment is saved.
	 */
	@Column(name = "ID_EXTERNO", nullable = false)
	private Long id_externo;

	@Column(name = "DS_TRANSACTION_CAPTURE", length = 65535, nullable = true)
	@Type(type="text")
	private String ds_transaction_capture;
	
	@Column(name = "VL_PAGAMENTO", nullable = true)
	private java.math.BigDecimal vl_pagamento;
	
	/**
	 * This is a separate nullable column, not the primary key; getId_pk returns it.
	 */
	@Column(name="ID_PK")
	private Long id_pk;
	
	/**
	 * Campo preenchido após baixa do boleto sincronizada do Pagarme
	 *  O intuito é armazenar a data em que o pagamento foi efetivado pelo cliente
	 */
	@Column(name = "DT_PAGAMENTO_ATUALIZADA", nullable = true)
	private Date dt_pagamento_atualizada;
	
	/**
	 * Campo preenchido após baixa do boleto sincronizada do Pagarme
	 *  O intuito é armazenar o valor autorizado pelo pagarme
	 */
	@Column(name = "VL_PAGAMENTO_AUTORIZADO", nullable = true)
	private java.math.BigDecimal vl_pagamento_autorizado;
	
	@Column(name = "FL_STATUS_PAGARME", length = 50, nullable = true)
	private String fl_status_pagarme;

	@Column(name = "URL_BOLETO", length = 1000, nullable = true)
	private String url_boleto;
	
	/**
	 * This is written by hand to satisfy IChaveConta; Lombok skips generating a getter that
	 * already exists.
	 */
	@Override
	public Long getId_pk() {
		return this.id_pk;
	}
	
	
}
