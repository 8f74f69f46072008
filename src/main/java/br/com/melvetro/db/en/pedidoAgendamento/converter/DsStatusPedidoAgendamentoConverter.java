/*
 * Translates EnDsStatusPedidoAgendamento to its one-letter column code ("A", "D" or "C") and back
 * for JPA; a null on either side stays null.
 */
package br.com.melvetro.db.en.pedidoAgendamento.converter;

import br.com.melvetro.db.en.pedidoAgendamento.en.EnDsStatusPedidoAgendamento;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class DsStatusPedidoAgendamentoConverter implements AttributeConverter<EnDsStatusPedidoAgendamento, String> {
	@Override
	public String convertToDatabaseColumn(EnDsStatusPedidoAgendamento attribute) {
		if (attribute == null)
			return null;

		return attribute.getId();
	}

	@Override
	public EnDsStatusPedidoAgendamento convertToEntityAttribute(String dbData) {
		if (dbData == null)
			return null;

		// Any other code, including lowercase "a", matches nothing and returns null, because the
		// comparison is a case-sensitive String.equals.
		return EnDsStatusPedidoAgendamento.fromValueDb(dbData);
	}

}
