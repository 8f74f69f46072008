/*
 * Persists EnStatusSecundarioTitulo as its one-letter String id and reads it back through
 * fromValueDb. A column value that matches no constant, such as "X", loads as null rather than
 * failing.
 */
package br.com.melvetro.db.en.financeiro.converter;

import br.com.melvetro.db.en.financeiro.en.EnStatusSecundarioTitulo;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class StatusSecundarioTituloConverter implements AttributeConverter<EnStatusSecundarioTitulo, String> {

	@Override
	public String convertToDatabaseColumn(EnStatusSecundarioTitulo attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnStatusSecundarioTitulo convertToEntityAttribute(String dbData) {
		if (dbData == null) {
			return null;
		}
		return EnStatusSecundarioTitulo.fromValueDb(dbData);
	}

}
