/*
 * Maps EnResultBackupResult to a Long column, using getId on write and
 * EnResultBackupResult.fromValueDb on read. Null is checked first in both directions, so neither
 * enum method is reached with null.
 */
package br.com.melvetro.db.en.backup.converter;

import br.com.melvetro.db.en.backup.en.EnResultBackupResult;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class ResultBackupResultConverter
		implements AttributeConverter<EnResultBackupResult, Long> {

	@Override
	public Long convertToDatabaseColumn(EnResultBackupResult attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnResultBackupResult convertToEntityAttribute(Long dbData) {
		if (dbData == null) {
			return null;
		}
		return EnResultBackupResult.fromValueDb(dbData);
	}

}
