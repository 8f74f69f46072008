/*
 * JPA converter mapping EnTipoEmailPara to a String column through getId and back through
 * fromValueDb; the null checks mean the enum methods are only called with non-null values.
 */
package br.com.melvetro.db.en.email.converter;

import br.com.melvetro.db.en.email.en.EnTipoEmailPara;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class TipoEmailParaConverter implements AttributeConverter<EnTipoEmailPara, String> {

	@Override
	public String convertToDatabaseColumn(EnTipoEmailPara attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnTipoEmailPara convertToEntityAttribute(String dbData) {
		if (dbData == null) {
			return null;
		}
		return EnTipoEmailPara.fromValueDb(dbData);
	}

}
