/*
 * Maps EnTipoSgdbBackupCfg to a Long column through getId and back through fromValueDb. Null in
 * either direction is returned directly, so neither enum method is ever given null.
 */
package br.com.melvetro.db.en.backup.converter;

import br.com.melvetro.db.en.backup.en.EnTipoSgdbBackupCfg;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class TipoSgdbBackupCfgConverter
		implements AttributeConverter<EnTipoSgdbBackupCfg, Long> {

	@Override
	public Long convertToDatabaseColumn(EnTipoSgdbBackupCfg attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnTipoSgdbBackupCfg convertToEntityAttribute(Long dbData) {
		if (dbData == null) {
			return null;
		}
		return EnTipoSgdbBackupCfg.fromValueDb(dbData);
	}

}
