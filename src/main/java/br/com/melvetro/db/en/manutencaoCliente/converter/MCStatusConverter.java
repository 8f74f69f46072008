/*
 * JPA attribute converter that stores EnMCStatus as the Integer from getId and maps column values
 * back through EnMCStatus.fromValueDb.
 */
package br.com.melvetro.db.en.manutencaoCliente.converter;

import br.com.melvetro.db.en.manutencaoCliente.en.EnMCStatus;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class MCStatusConverter implements AttributeConverter<EnMCStatus, Integer> {

	@Override
	public Integer convertToDatabaseColumn(EnMCStatus attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnMCStatus convertToEntityAttribute(Integer dbData) {
		if (dbData == null) {
			// Null columns return null without a lookup.
			return null;
		}
		return EnMCStatus.fromValueDb(dbData);
	}
}
