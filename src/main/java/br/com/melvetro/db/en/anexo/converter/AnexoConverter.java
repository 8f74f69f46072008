/*
 * JPA converter that stores an EnAnexo as its short text code and rebuilds it from that code; null
 * passes through unchanged both ways.
 */
package br.com.melvetro.db.en.anexo.converter;

import br.com.melvetro.db.en.anexo.en.EnAnexo;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class AnexoConverter implements AttributeConverter<EnAnexo, String>{

	@Override
	public String convertToDatabaseColumn(EnAnexo attribute) {
		if (attribute == null) return null;
		return attribute.getId();
	}

	@Override
	public EnAnexo convertToEntityAttribute(String dbData) {
		if (dbData == null) return null;
		// A stored code that matches no constant, such as one differing only in case, loads as
		// null instead of raising an error.
		return EnAnexo.fromValueDb(dbData);
	}

}
