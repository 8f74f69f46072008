/*
 * JPA converter that stores EnNivelVisualizacao as its one-letter id, M or A, and reads that
 * letter back through fromValueDb.
 */
package br.com.melvetro.db.en.favo.en;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

/**
 * Define conversor de nível de visualização
 *
 *
 */
@Converter
public class NivelVisualizacaoConverter implements AttributeConverter<EnNivelVisualizacao, String> {

	@Override
	public String convertToDatabaseColumn(EnNivelVisualizacao attribute) {

		if (attribute == null) return null;

		return attribute.getId();

	}

	@Override
	public EnNivelVisualizacao convertToEntityAttribute(String dbData) {

		// Null maps to null both ways; a stored letter with no matching constant also reads back
		// as null.
		if (dbData == null) return null;

		return EnNivelVisualizacao.fromValueDb(dbData);
	}

}
