/*
 * Composite key for COLECAO_BANHO; field names and types must match its @Id fields, and Lombok
 * equals/hashCode give value identity.
 */
package br.com.melvetro.db.map.colecao;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class Colecao_banho_id implements Serializable {

	private static final long serialVersionUID = -6068396655039450615L;

	private Long id_colecao;
	private Long id_banho;

}
