/*
 * Converts EnSimNaoBackup to its Long id for storage and back through fromValueDb. Both directions
 * return null early on null input, so the enum is never asked to handle it.
 */
package br.com.melvetro.db.en.backup.converter;

import br.com.melvetro.db.en.backup.en.EnSimNaoBackup;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class SimNaoBackupConverter
		implements AttributeConverter<EnSimNaoBackup, Long> {

	@Override
	public Long convertToDatabaseColumn(EnSimNaoBackup attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnSimNaoBackup convertToEntityAttribute(Long dbData) {
		if (dbData == null) {
			return null;
		}
		return EnSimNaoBackup.fromValueDb(dbData);
	}

}
