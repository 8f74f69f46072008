/*
 * Stores EnStatusBackupCfg as the Long from getId and rebuilds it with fromValueDb. A null
 * attribute or column value short-circuits to null before either enum method runs.
 */
package br.com.melvetro.db.en.backup.converter;

import br.com.melvetro.db.en.backup.en.EnStatusBackupCfg;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class StatusBackupCfgConverter
		implements AttributeConverter<EnStatusBackupCfg, Long> {

	@Override
	public Long convertToDatabaseColumn(EnStatusBackupCfg attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnStatusBackupCfg convertToEntityAttribute(Long dbData) {
		if (dbData == null) {
			return null;
		}
		return EnStatusBackupCfg.fromValueDb(dbData);
	}

}
