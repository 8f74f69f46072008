/*
 * JPA attribute converter for EnMCServidorStatusProcessando, using the Integer from getId for the
 * column and fromValueDb to read it back.
 */
package br.com.melvetro.db.en.manutencaoCliente.converter;

import br.com.melvetro.db.en.manutencaoCliente.en.EnMCServidorStatusProcessando;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class MCServidorStatusProcessandoFacesConverter
		implements AttributeConverter<EnMCServidorStatusProcessando, Integer> {

	@Override
	public Integer convertToDatabaseColumn(EnMCServidorStatusProcessando attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnMCServidorStatusProcessando convertToEntityAttribute(Integer dbData) {
		if (dbData == null) {
			// A null column yields a null attribute; a non-null value is handed to fromValueDb and
			// its result returned as is.
			return null;
		}
		return EnMCServidorStatusProcessando.fromValueDb(dbData);
	}
}
