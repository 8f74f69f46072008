/*
 * Stores EnSexo as "M" or "F" and reads it back, keeping null as null.
 */
package br.com.melvetro.db.en.pessoa.converter;

import br.com.melvetro.db.en.pessoa.en.EnSexo;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class SexoConverter implements AttributeConverter<EnSexo, String> {
	@Override
	public String convertToDatabaseColumn(EnSexo attribute) {
		if (attribute == null)
			return null;

		return attribute.getId();
	}

	@Override
	public EnSexo convertToEntityAttribute(String dbData) {
		if (dbData == null)
			return null;

		// Any other stored code, such as "m", becomes null instead of raising an error.
		return EnSexo.fromValueDb(dbData);
	}
}
