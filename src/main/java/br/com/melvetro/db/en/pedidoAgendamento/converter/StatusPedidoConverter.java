/*
 * Persists EnStatusPedido as its one-letter code and restores it on read, letting null through
 * unchanged.
 */
package br.com.melvetro.db.en.pedidoAgendamento.converter;

import br.com.melvetro.db.en.pedidoAgendamento.en.EnStatusPedido;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class StatusPedidoConverter implements AttributeConverter<EnStatusPedido, String> {
	@Override
	public String convertToDatabaseColumn(EnStatusPedido attribute) {
		if (attribute == null)
			return null;

		return attribute.getId();
	}

	@Override
	public EnStatusPedido convertToEntityAttribute(String dbData) {
		if (dbData == null)
			return null;

		// The code is not always the initial of the name: "P" reads back as CANCELADO and "I" as
		// FINALIZACO_CHEF; unknown codes give null.
		return EnStatusPedido.fromValueDb(dbData);
	}
}
