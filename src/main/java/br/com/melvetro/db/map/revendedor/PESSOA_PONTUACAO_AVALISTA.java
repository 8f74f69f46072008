/*
 * Maps one row of PESSOA_PONTUACAO_AVALISTA as a JPA entity, scoped by the TenantConta superclass,
 * that ties a PESSOA to a required score, a set of free-text answers and the results derived from
 * them: points, two case limits, a status and a step counter. Lombok generates accessors, an empty
 * constructor and an all-fields constructor. Its equals and hashCode also take in the superclass
 * fields.
 */
package br.com.melvetro.db.map.revendedor;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.revendedor.EnPontuacaoStatus;
import br.com.melvetro.db.map.pessoa.PESSOA;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serial;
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
 * allocationSize 1 makes every insert draw its key straight from seq_pessoa_pontuacao_avalista,
 * with no block of ids cached in memory.
 */
@Data
@Entity
@SequenceGenerator(name = "seq_pessoa_pontuacao_avalista_hibernate", sequenceName = "seq_pessoa_pontuacao_avalista", allocationSize = 1, initialValue = 1)
@Table(name = "PESSOA_PONTUACAO_AVALISTA")
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode( callSuper = true )
public class PESSOA_PONTUACAO_AVALISTA extends TenantConta implements Serializable
{
	@Serial
	private static final long serialVersionUID = -2485337729257032586L;

	@Id
	@Column( name = "ID_PESSOA_PONTUACAO_AVALISTA")
	@GeneratedValue( generator = "seq_pessoa_pontuacao_avalista_hibernate")
	private Long id_pessoa_pontuacao_avalista;

	/**
	 * Cascade is REFRESH only, so refreshing this row reloads the linked PESSOA, while persist,
	 * merge and remove never reach the person.
	 */
	@ManyToOne( optional = false, cascade = { CascadeType.REFRESH } )
	@JoinColumn( name = "ID_PESSOA", nullable = true )
	private PESSOA pessoa;

	@Column(name = "SCORE", nullable = false)
	private Long score;

	@Column(name = "TRAB_FORMAL", nullable = true)
	private String trab_formal;

	@Column(name = "AUTONOMO", nullable = true)
	private String autonomo;

	@Column(name = "MED_SALARIO", nullable = true)
	private String med_salario;

	@Column(name = "TEMPO_TRAB", nullable = true)
	private String tempo_trab;

	@Column(name = "CARTAO_CRED", nullable = true)
	private String cartao_cred;

	@Column(name = "FAT_CARTAO", nullable = true)
	private String fat_cartao;

	@Column(name = "FAT_FORNECEDOR", nullable = true)
	private String fat_fornecedor;

	@Column(name = "MIDIA_SOCIAL", nullable = true)
	private String midia_social;

	@Column(name = "ENDERECO", nullable = true)
	private String endereco;

	@Column(name = "REFERENCIA_SOCIAL", nullable = true)
	private String referencia_social;

	@Column(name = "CLIENTES", nullable = true)
	private String clientes;

	/**
	 * SimNaoConverter turns EnSimNao into a one-character column value and back; this column can
	 * be left null.
	 */
	@Column(name = "FL_CONSIGNADO", length = 1)
	@Convert( converter = SimNaoConverter.class)
	private EnSimNao fl_consignado;

	/**
	 * The status passes through the nested converter of EnPontuacaoStatus and must be set before a
	 * flush, since the column is not null.
	 */
	@Column(name = "FL_STATUS", nullable = false)
	@Convert( converter = EnPontuacaoStatus.Converter.class)
	private EnPontuacaoStatus fl_status;

	@Column(name = "PONTUACAO", nullable = true)
	private Long pontuacao;

	@Column(name = "LIMITE_MALETA_CH", nullable = true)
	private Long limite_maleta_ch;

	@Column(name = "LIMITE_MALETA_NP", nullable = true)
	private Long limite_maleta_np;

	/**
	 * A primitive int, so a new instance holds 0, the same as the column default, and reads never
	 * yield null here.
	 */
	@Column( name = "NR_ETAPA", nullable = false, columnDefinition = "Integer default 0")
	private int etapa;

	/**
	 * Builds an instance carrying only its key; every other field stays null and etapa stays 0.
	 */
	public PESSOA_PONTUACAO_AVALISTA( Long id_pessoa_pontuacao_avalista )
	{
		this.id_pessoa_pontuacao_avalista = id_pessoa_pontuacao_avalista;
	}
}
