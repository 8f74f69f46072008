/*
 * Persists EnTipoBackupCfgDestino by its Long id and restores it through fromValueDb. Null input
 * returns null at once in both directions, so getId and fromValueDb only ever receive non-null
 * values.
 */
package br.com.melvetro.db.en.backup.converter;

import br.com.melvetro.db.en.backup.en.EnTipoBackupCfgDestino;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class TipoBackupCfgDestinoConverter
		implements AttributeConverter<EnTipoBackupCfgDestino, Long> {

	@Override
	public Long convertToDatabaseColumn(EnTipoBackupCfgDestino attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnTipoBackupCfgDestino convertToEntityAttribute(Long dbData) {
		if (dbData == null) {
			return null;
		}
		return EnTipoBackupCfgDestino.fromValueDb(dbData);
	}

}
