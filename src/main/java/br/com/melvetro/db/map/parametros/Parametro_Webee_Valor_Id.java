/*
 * Composite key class for PARAMETRO_WEBEE_VALOR. Lombok @Data generates value-based equals and
 * hashCode over the three ids, which JPA uses to identify a row.
 */
package br.com.melvetro.db.map.parametros;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class Parametro_Webee_Valor_Id implements Serializable {

	private static final long serialVersionUID = 7641857484966590866L;
	private Long id_parametro;
	private Long id_tenant_conta;
	private Long id_empresa;
}
