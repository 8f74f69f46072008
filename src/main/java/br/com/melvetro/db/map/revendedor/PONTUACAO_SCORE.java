/*
 * JPA entity for a tenant-account-scoped table in which each row pairs a score band (SCORE_MINIMO
 * to SCORE_MAXIMO) with a point value, two monetary limits and a status. Lombok generates the
 * accessors and constructors, and the id comes from a database sequence.
 */
package br.com.melvetro.db.map.revendedor;

import br.com.melvetro.db.en.revendedor.EnPontuacaoStatus;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.math.BigDecimal;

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

/**
 * Because of callSuper = true, equals and hashCode also compare the fields inherited from
 * TenantConta, not only the fields declared here.
 */
@Table(name = "PONTUACAO_SCORE")
@Entity
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@SequenceGenerator(name = "seq_pontuacao_score_hibernate", sequenceName = "seq_pontuacao_score", allocationSize = 1, initialValue = 1)
public class PONTUACAO_SCORE extends TenantConta implements Serializable {

	private static final long serialVersionUID = -3760126110539280069L;

	/**
	 * With allocationSize = 1, each insert draws exactly one value from seq_pontuacao_score, so
	 * ids match the sequence one to one.
	 */
	@Id
	@Column(name = "ID_PONTUACAO_SCORE")
    @GeneratedValue(generator = "seq_pontuacao_score_hibernate")
	private Long id_pontuacao_score;
	
	@Column(name = "SCORE_MINIMO", nullable = false)
	private Long score_minimo;
	
	@Column(name = "SCORE_MAXIMO", nullable = false)
	private Long score_maximo;
	
	@Column(name = "PONTUACAO", nullable = false)
	private Long pontuacao;
	
	/**
	 * The initializer satisfies the non-null column for objects built with the no-arg constructor.
	 * The all-args constructor replaces it with whatever is passed, including null.
	 */
	@Column(name = "LIMITE_MALETA_CH", nullable = false, columnDefinition = "NUMERIC(19, 2) default 0")
	private BigDecimal limite_maleta_ch = new BigDecimal("0");
	
	@Column(name = "LIMITE_MALETA_NP", nullable = false, columnDefinition = "NUMERIC(19, 2) default 0")
	private BigDecimal limite_maleta_np = new BigDecimal("0");
	
	/**
	 * Stored through the enum's converter rather than by JPA's default enum mapping.
	 */
	@Column(name = "FL_STATUS", nullable = false)
	@Convert(converter = EnPontuacaoStatus.Converter.class)
	private EnPontuacaoStatus fl_status; 
	
	/**
	 * Sets only the id and leaves the other fields at their defaults.
	 */
	public PONTUACAO_SCORE(Long id_pontuacao_score) {
		super();
		this.id_pontuacao_score = id_pontuacao_score;
	}
}
