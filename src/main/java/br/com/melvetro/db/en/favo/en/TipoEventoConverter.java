/*
 * Maps the EnTipoEvento attribute to and from its String id column. Null passes through unchanged
 * in both directions, and the reverse lookup is left to EnTipoEvento.fromValueDb.
 */
package br.com.melvetro.db.en.favo.en;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class TipoEventoConverter implements AttributeConverter<EnTipoEvento, String> {

	@Override
	public String convertToDatabaseColumn(EnTipoEvento attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnTipoEvento convertToEntityAttribute(String dbData) {
		if (dbData == null) {
			return null;
		}
		return EnTipoEvento.fromValueDb(dbData);
	}

}
