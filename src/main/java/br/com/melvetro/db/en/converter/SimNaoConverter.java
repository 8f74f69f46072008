/*
 * JPA converter mapping EnSimNao to a String column via getId and back via EnSimNao.fromValueDb; a
 * null attribute or column value short-circuits to null without calling either.
 */
package br.com.melvetro.db.en.converter;

import br.com.melvetro.db.en.en.EnSimNao;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class SimNaoConverter implements AttributeConverter<EnSimNao, String> {

	@Override
	public String convertToDatabaseColumn(EnSimNao attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnSimNao convertToEntityAttribute(String dbData) {
		if (dbData == null) {
			return null;
		}
		return EnSimNao.fromValueDb(dbData);
	}

}
