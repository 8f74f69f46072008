/*
 * JPA attribute converter that writes EnMCServidorStatusProcessando as the Integer from its getId
 * and reads it back through fromValueDb.
 */
package br.com.melvetro.db.en.manutencaoCliente.converter;

import br.com.melvetro.db.en.manutencaoCliente.en.EnMCServidorStatusProcessando;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class MCServidorStatusProcessandoConverter implements AttributeConverter<EnMCServidorStatusProcessando, Integer> {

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
			// Null is returned directly, so fromValueDb only sees non-null values; whatever it
			// returns for an unknown id is passed on unchanged.
			return null;
		}
		return EnMCServidorStatusProcessando.fromValueDb(dbData);
	}
}
