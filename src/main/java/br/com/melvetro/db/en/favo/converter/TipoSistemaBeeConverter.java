/*
 * JPA converter that stores EnTipoSistemaBee as its Long id and restores it through fromValueDb.
 * Null values pass through both methods unchanged.
 */
package br.com.melvetro.db.en.favo.converter;

import br.com.melvetro.db.en.favo.en.EnTipoSistemaBee;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class TipoSistemaBeeConverter implements AttributeConverter<EnTipoSistemaBee, Long> {

	@Override
	public Long convertToDatabaseColumn(EnTipoSistemaBee attribute) {
		if (attribute == null) {
			return null;
		} else {
			return attribute.getId();
		}
	}

	/**
	 * A null column returns null without calling the enum lookup.
	 */
	@Override
	public EnTipoSistemaBee convertToEntityAttribute(Long dbData) {
		if (dbData == null) {
			return null;
		} else {
			return EnTipoSistemaBee.fromValueDb(dbData);
		}
	}

}
