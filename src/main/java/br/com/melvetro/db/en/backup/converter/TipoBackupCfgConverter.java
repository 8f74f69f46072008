/*
 * Translates EnTipoBackupCfg to its Long id and back through fromValueDb. With autoApply left
 * false, only entity fields marked with @Convert naming this class use it.
 */
package br.com.melvetro.db.en.backup.converter;

import br.com.melvetro.db.en.backup.en.EnTipoBackupCfg;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class TipoBackupCfgConverter
		implements AttributeConverter<EnTipoBackupCfg, Long> {

	@Override
	public Long convertToDatabaseColumn(EnTipoBackupCfg attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnTipoBackupCfg convertToEntityAttribute(Long dbData) {
		if (dbData == null) {
			return null;
		}
		return EnTipoBackupCfg.fromValueDb(dbData);
	}

}
