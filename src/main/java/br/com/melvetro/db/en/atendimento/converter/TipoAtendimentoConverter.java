/*
 * Maps EnTipoAtendimento to and from a Long column by its id, for JPA. Null passes through as null
 * both ways, and a stored number with no matching constant also reads back as null.
 */
package br.com.melvetro.db.en.atendimento.converter;

import br.com.melvetro.db.en.atendimento.en.EnTipoAtendimento;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class TipoAtendimentoConverter
		implements AttributeConverter<EnTipoAtendimento, Long> {

	@Override
	public Long convertToDatabaseColumn(EnTipoAtendimento attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnTipoAtendimento convertToEntityAttribute(Long dbData) {
		if (dbData == null) {
			return null;
		}
		return EnTipoAtendimento.fromValueDb(dbData);
	}

}
