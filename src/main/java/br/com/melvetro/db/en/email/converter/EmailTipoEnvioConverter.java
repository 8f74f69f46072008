/*
 * JPA converter mapping EnEmailTipoEnvio to a String column via getId and back via
 * EnEmailTipoEnvio.fromValueDb; null on either side is returned as null before any enum method
 * runs.
 */
package br.com.melvetro.db.en.email.converter;

import br.com.melvetro.db.en.email.en.EnEmailTipoEnvio;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class EmailTipoEnvioConverter implements AttributeConverter<EnEmailTipoEnvio, String> {

	@Override
	public String convertToDatabaseColumn(EnEmailTipoEnvio attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnEmailTipoEnvio convertToEntityAttribute(String dbData) {
		if (dbData == null) {
			return null;
		}
		return EnEmailTipoEnvio.fromValueDb(dbData);
	}

}
