/*
 * Writes EnTipoBackupLog as its Long id and reads it back with fromValueDb. Null is returned early
 * both ways, so the enum methods are only called with real values.
 */
package br.com.melvetro.db.en.backup.converter;

import br.com.melvetro.db.en.backup.en.EnTipoBackupLog;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class TipoBackupLogConverter
		implements AttributeConverter<EnTipoBackupLog, Long> {

	@Override
	public Long convertToDatabaseColumn(EnTipoBackupLog attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnTipoBackupLog convertToEntityAttribute(Long dbData) {
		if (dbData == null) {
			return null;
		}
		return EnTipoBackupLog.fromValueDb(dbData);
	}

}
