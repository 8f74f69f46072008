/*
 * JPA converter that stores an EnTipoItemConhecimento as its Long id and rebuilds the constant on
 * load; null maps to null in both directions.
 */
package br.com.melvetro.db.en.conhecimento.converter;

import br.com.melvetro.db.en.conhecimento.en.EnTipoItemConhecimento;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class TipoItemConhecimentoConverter implements AttributeConverter<EnTipoItemConhecimento, Long> {

	@Override
	public Long convertToDatabaseColumn(EnTipoItemConhecimento attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnTipoItemConhecimento convertToEntityAttribute(Long dbData) {
		if (dbData == null) {
			return null;
		}
		// An id with no matching constant, such as 7L, yields null rather than an error.
		return EnTipoItemConhecimento.fromValueDb(dbData);
	}

}
