/*
 * Stores EnTipoValorParametro as its numeric Long id in the database column and rebuilds the
 * constant on read, with null kept as null.
 */
package br.com.melvetro.db.en.parametros.converter;

import br.com.melvetro.db.en.parametros.en.EnTipoValorParametro;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class TipoValorParametroConverter implements AttributeConverter<EnTipoValorParametro, Long> {
	@Override
	public Long convertToDatabaseColumn(EnTipoValorParametro attribute) {
		if (attribute == null)
			return null;

		return attribute.getId();
	}

	@Override
	public EnTipoValorParametro convertToEntityAttribute(Long dbData) {
		if (dbData == null)
			return null;

		// Matching uses Long.equals, so 7 yields BOOLEAN and an id outside 1 to 11 yields null.
		return EnTipoValorParametro.fromValueDb(dbData);
	}
}
