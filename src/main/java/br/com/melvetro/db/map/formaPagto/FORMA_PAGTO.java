/*
 * JPA entity for one payment method row in the FORMA_PAGTO table: a description, an active flag,
 * an optional type, whether installments are accepted and the maximum installment count, plus the
 * tenant and user data inherited from TenantUsuario. Lombok generates the accessors, both
 * constructors, toString, and an equals/hashCode that also covers the superclass fields. The two
 * boolean helpers translate the stored EnSimNao flag for callers that work with true/false.
 */
package br.com.melvetro.db.map.formaPagto;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.financeiro.en.EnTipoFormaPagto;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantUsuario;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString(includeFieldNames = true)
@EqualsAndHashCode(callSuper = true)
@Entity
@SequenceGenerator(name = "seq_forma_pagto_hibernate", sequenceName = "seq_forma_pagto", allocationSize = 1, initialValue = 1)
@Table(name = "FORMA_PAGTO")
public class FORMA_PAGTO extends TenantUsuario implements Serializable, IChaveConta {

	private static final long serialVersionUID = 8533345530593013057L;
	/**
	 * Primary key from sequence seq_forma_pagto. With allocationSize 1, each insert takes the next
	 * sequence value and no ids are pooled in memory.
	 */
	@Id
	@Column(name = "ID_FORMA_PGTO")
	@GeneratedValue(generator = "seq_forma_pagto_hibernate")
	private Long id_forma_pgto;

	@Column(name = "DS_FORMA_PAGTO", length = 80, nullable = false)
	private String ds_forma_pagto;

	/**
	 * The SIM initializer covers objects built by the no-arg or one-argument constructor. The
	 * all-args constructor overwrites it with whatever is passed in, null included.
	 */
	@Column(name = "FL_ATIVO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'S'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_ativo = EnSimNao.SIM;

	@Column(name = "FL_TIPO_FORMA_PAGTO", length = 3, nullable = true)
	@Convert(converter = EnTipoFormaPagto.Converter.class)
	private EnTipoFormaPagto fl_tipo_forma_pagto;

	/**
	 * New instances start with installments not accepted (NAO). The database default 'N' only
	 * matters for inserts that leave the column out.
	 */
	@Column(name = "FL_ACEITA_PARCELAMENTO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_aceita_parcelamento = EnSimNao.NAO;

	/**
	 * Unlike the flags, this field has no Java initializer, so the default of 1 exists only in the
	 * column definition.
	 */
	@Column(name = "NR_MAXIMO_PARCELAS", nullable = false, columnDefinition = "bigint default 1")
	private Long nr_maximo_parcelas;

	@Column(name = "ID_PK")
	private Long id_pk;

	/**
	 * Builds a reference carrying just the key. Field initializers still run, so the active flag
	 * is SIM, installments are NAO, and every other field is null.
	 */
	public FORMA_PAGTO(Long id_forma_pgto) {
		this.id_forma_pgto		= id_forma_pgto;
	}

	/**
	 * Overrides an inherited or interface getter. id_pk is a separate column from the primary key
	 * id_forma_pgto.
	 */
	@Override
	public Long getId_pk() {
		return this.id_pk;
	}

	/**
	 * Returns true only for SIM, so both NAO and null read as inactive.
	 */
	public boolean isFl_ativo_boolean() {
		return EnSimNao.SIM.equals(this.fl_ativo);
	}

	public void setFl_ativo_boolean(boolean fl_ativo_boolean) {
		this.fl_ativo = fl_ativo_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}

}
