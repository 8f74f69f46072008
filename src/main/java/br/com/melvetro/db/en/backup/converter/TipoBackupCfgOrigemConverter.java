/*
 * Persists EnTipoBackupCfgOrigem by its Long id and restores it through fromValueDb. Null input
 * returns null at once in both directions, so getId and fromValueDb only ever receive non-null
 * values.
 */
package br.com.melvetro.db.en.backup.converter;

import br.com.melvetro.db.en.backup.en.EnTipoBackupCfgOrigem;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class TipoBackupCfgOrigemConverter
		implements AttributeConverter<EnTipoBackupCfgOrigem, Long> {

	@Override
	public Long convertToDatabaseColumn(EnTipoBackupCfgOrigem attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnTipoBackupCfgOrigem convertToEntityAttribute(Long dbData) {
		if (dbData == null) {
			return null;
		}
		return EnTipoBackupCfgOrigem.fromValueDb(dbData);
	}

}
