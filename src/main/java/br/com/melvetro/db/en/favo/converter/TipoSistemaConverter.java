/*
 * JPA converter between EnTipoSistema and a Long column, using getId on write and fromValueDb on
 * read. A null on either side stays null.
 */
package br.com.melvetro.db.en.favo.converter;

import br.com.melvetro.db.en.favo.en.EnTipoSistema;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class TipoSistemaConverter implements AttributeConverter<EnTipoSistema, Long> {

	@Override
	public Long convertToDatabaseColumn(EnTipoSistema attribute) {
		if (attribute == null) {
			return null;
		} else {
			return attribute.getId();
		}
	}

	/**
	 * Non-null ids are resolved by EnTipoSistema.fromValueDb.
	 */
	@Override
	public EnTipoSistema convertToEntityAttribute(Long dbData) {
		if (dbData == null) {
			return null;
		} else {
			return EnTipoSistema.fromValueDb(dbData);
		}
	}

}
