/*
 * JPA converter mapping EnTipoPessoa to a String column with getId and back with fromValueDb; null
 * input returns null at once, so the enum methods only see non-null values.
 */
package br.com.melvetro.db.en.converter;

import br.com.melvetro.db.en.en.EnTipoPessoa;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class TipoPessoaConverter implements AttributeConverter<EnTipoPessoa, String> {

	@Override
	public String convertToDatabaseColumn(EnTipoPessoa attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnTipoPessoa convertToEntityAttribute(String dbData) {
		if (dbData == null) {
			return null;
		}
		return EnTipoPessoa.fromValueDb(dbData);
	}

}
