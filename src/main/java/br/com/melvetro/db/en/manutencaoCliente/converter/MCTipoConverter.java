/*
 * JPA attribute converter storing EnMCTipo as the Integer from its getId and reading it back with
 * EnMCTipo.fromValueDb.
 */
package br.com.melvetro.db.en.manutencaoCliente.converter;

import br.com.melvetro.db.en.manutencaoCliente.en.EnMCTipo;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class MCTipoConverter implements AttributeConverter<EnMCTipo, Integer> {

	@Override
	public Integer convertToDatabaseColumn(EnMCTipo attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnMCTipo convertToEntityAttribute(Integer dbData) {
		if (dbData == null) {
			// Null passes through without calling fromValueDb.
			return null;
		}
		return EnMCTipo.fromValueDb(dbData);
	}
}
