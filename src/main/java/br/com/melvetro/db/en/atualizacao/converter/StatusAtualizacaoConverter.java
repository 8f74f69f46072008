/*
 * Persists EnStatusAtualizacao as its Long id and reads it back through fromValueDb; null stays
 * null both ways, and an id outside 1 to 6 also reads as null.
 */
package br.com.melvetro.db.en.atualizacao.converter;

import br.com.melvetro.db.en.atualizacao.en.EnStatusAtualizacao;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class StatusAtualizacaoConverter
		implements AttributeConverter<EnStatusAtualizacao, Long> {

	@Override
	public Long convertToDatabaseColumn(EnStatusAtualizacao attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnStatusAtualizacao convertToEntityAttribute(Long dbData) {
		if (dbData == null) {
			return null;
		}
		return EnStatusAtualizacao.fromValueDb(dbData);
	}

}
