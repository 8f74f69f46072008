/*
 * JPA AttributeConverter storing EnTipoGrade as its Long id and reading it back through
 * EnTipoGrade.fromValueDb; null maps to null both ways.
 */
package br.com.melvetro.db.en.item.converter;

import br.com.melvetro.db.en.item.en.EnTipoGrade;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class TipoGradeConverter
		implements AttributeConverter<EnTipoGrade, Long> {

	@Override
	public Long convertToDatabaseColumn(EnTipoGrade attribute) {
		// Guard needed because attribute.getId() would throw on a null attribute.
		if (attribute == null) {
			return null;
		}
		
		return attribute.getId();
	}

	@Override
	public EnTipoGrade convertToEntityAttribute(Long dbData) {
		if (dbData == null) {
			return null;
		}

		return EnTipoGrade.fromValueDb(dbData);
	}

}
