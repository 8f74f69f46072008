/*
 * Maps EnStatusObraRequisicao to its one-letter database code for JPA and back, passing null
 * through unchanged in both directions.
 */
package br.com.melvetro.db.en.obra.converter;

import br.com.melvetro.db.en.obra.en.EnStatusObraRequisicao;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class StatusObraRequisicaoConverter implements AttributeConverter<EnStatusObraRequisicao, String> {
	@Override
	public String convertToDatabaseColumn(EnStatusObraRequisicao attribute) {
		if (attribute == null)
			return null;

		return attribute.getId();
	}

	@Override
	public EnStatusObraRequisicao convertToEntityAttribute(String dbData) {
		if (dbData == null)
			return null;

		// Unknown codes yield null rather than an error; for example "F" reads back as OUTRO.
		return EnStatusObraRequisicao.fromValueDb(dbData);
	}
}
