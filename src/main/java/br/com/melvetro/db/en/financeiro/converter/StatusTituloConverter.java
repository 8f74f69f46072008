/*
 * Stores EnStatusTitulo as its String id ("A", "B", "C" or "P") and rebuilds it with fromValueDb.
 * Null stays null in both directions, and any unmatched id also loads as null.
 */
package br.com.melvetro.db.en.financeiro.converter;

import br.com.melvetro.db.en.financeiro.en.EnStatusTitulo;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class StatusTituloConverter implements AttributeConverter<EnStatusTitulo, String> {

	@Override
	public String convertToDatabaseColumn(EnStatusTitulo attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnStatusTitulo convertToEntityAttribute(String dbData) {
		if (dbData == null) {
			return null;
		}
		return EnStatusTitulo.fromValueDb(dbData);
	}

}
