/*
 * JPA converter mapping EnTipoEmail to a String column through getId and back through fromValueDb,
 * with null short-circuited to null in both directions.
 */
package br.com.melvetro.db.en.email.converter;

import br.com.melvetro.db.en.email.en.EnTipoEmail;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class TipoEmailConverter implements AttributeConverter<EnTipoEmail, String> {

	@Override
	public String convertToDatabaseColumn(EnTipoEmail attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnTipoEmail convertToEntityAttribute(String dbData) {
		if (dbData == null) {
			return null;
		}
		return EnTipoEmail.fromValueDb(dbData);
	}

}
