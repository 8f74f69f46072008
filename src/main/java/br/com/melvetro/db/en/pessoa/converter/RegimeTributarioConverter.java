/*
 * Converts EnRegimeTributario to its one-letter database code and back for JPA, mapping null to
 * null in both directions.
 */
package br.com.melvetro.db.en.pessoa.converter;

import br.com.melvetro.db.en.pessoa.en.EnRegimeTributario;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class RegimeTributarioConverter implements AttributeConverter<EnRegimeTributario, String> {
	@Override
	public String convertToDatabaseColumn(EnRegimeTributario attribute) {
		if (attribute == null)
			return null;

		return attribute.getId();
	}

	@Override
	public EnRegimeTributario convertToEntityAttribute(String dbData) {
		if (dbData == null)
			return null;

		// For example "S" reads as SUPER_SIMPLES, while an unmatched string returns null.
		return EnRegimeTributario.fromValueDb(dbData);
	}
}
