/*
 * JPA attribute converter that persists EnMCServidorStatus as the Integer from getId and restores
 * it from the column with fromValueDb.
 */
package br.com.melvetro.db.en.manutencaoCliente.converter;

import br.com.melvetro.db.en.manutencaoCliente.en.EnMCServidorStatus;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class MCServidorStatusConverter implements AttributeConverter<EnMCServidorStatus, Integer> {

	@Override
	public Integer convertToDatabaseColumn(EnMCServidorStatus attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnMCServidorStatus convertToEntityAttribute(Integer dbData) {
		if (dbData == null) {
			// Null columns short-circuit to a null attribute, so fromValueDb only ever receives a
			// non-null Integer.
			return null;
		}
		return EnMCServidorStatus.fromValueDb(dbData);
	}

}
