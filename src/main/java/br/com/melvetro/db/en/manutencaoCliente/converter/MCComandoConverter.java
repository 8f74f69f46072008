/*
 * JPA attribute converter that writes EnMCComando as the Integer from getId and reads a column
 * value back with EnMCComando.fromValueDb.
 */
package br.com.melvetro.db.en.manutencaoCliente.converter;

import br.com.melvetro.db.en.manutencaoCliente.en.EnMCComando;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class MCComandoConverter implements AttributeConverter<EnMCComando, Integer> {

	@Override
	public Integer convertToDatabaseColumn(EnMCComando attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnMCComando convertToEntityAttribute(Integer dbData) {
		// Null in the column becomes a null attribute without a lookup.
		if (dbData == null) {
			return null;
		}
		return EnMCComando.fromValueDb(dbData);
	}
}
