/*
 * JPA converter mapping EnSimNaoLong to a Long column through getId and back through fromValueDb,
 * returning null directly for null input in either direction.
 */
package br.com.melvetro.db.en.converter;

import br.com.melvetro.db.en.en.EnSimNaoLong;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class SimNaoLongConverter implements AttributeConverter<EnSimNaoLong, Long> {

	@Override
	public Long convertToDatabaseColumn(EnSimNaoLong attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnSimNaoLong convertToEntityAttribute(Long dbData) {
		if (dbData == null) {
			return null;
		}
		return EnSimNaoLong.fromValueDb(dbData);
	}

}
