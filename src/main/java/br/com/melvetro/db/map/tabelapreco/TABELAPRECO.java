/*
 * Maps the TABELAPRECO table to a JPA entity that inherits tenant fields from TenantConta and
 * implements IChaveConta. Its key comes from the seq_tabelapreco sequence, and Lombok generates
 * accessors, both constructors, toString and equality.
 */
package br.com.melvetro.db.map.tabelapreco;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.converter.TipoPessoaConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.en.EnTipoPessoa;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;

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

/**
 * Because callSuper is true, equals and hashCode compare the inherited TenantConta fields as well
 * as those declared here.
 */
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Data
@Entity
@SequenceGenerator(name = "seq_tabelapreco_hibernate", sequenceName = "seq_tabelapreco", allocationSize = 1, initialValue = 1)
@Table(name = "TABELAPRECO")
public class TABELAPRECO extends TenantConta implements Serializable, IChaveConta {

	private static final long serialVersionUID = 8261853800042633226L;
	
	/**
	 * With allocationSize 1, Hibernate fetches one fresh sequence value for every insert instead
	 * of reserving a block.
	 */
	@Id
	@Column(name = "ID_TABELAPRECO")
	@GeneratedValue(generator = "seq_tabelapreco_hibernate")
	private Long id_tabelapreco;
	@Column(name = "DS_TABELAPRECO", length = 80, nullable = false)
	private String ds_tabelapreco;
	/**
	 * Starts as NAO in Java and as 'N' in the column default, so rows built in code and rows
	 * inserted without this column agree.
	 */
	@Column(name = "FL_ATIVO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_ativo = EnSimNao.NAO;
	@Column(name = "DS_OBSERVACAO", length = 1000, nullable = true)
	private String ds_observacao;
	@Column(name = "FL_TIPO_PESSOA", length = 1, nullable = true)
	@Convert(converter = TipoPessoaConverter.class)
	private EnTipoPessoa fl_tipo_pessoa;
	@Column(name = "DS_EMPRESAS", length = 500, nullable = true)
	private String ds_empresas;
	@Column(name = "ID_PK")
	private Long id_pk;
	
}
