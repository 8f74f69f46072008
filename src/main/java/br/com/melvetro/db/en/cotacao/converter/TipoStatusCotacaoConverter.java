/*
 * JPA converter between EnStatusCotacao and its one-letter String code ("A", "C" or "O"); null
 * stays null, and an unrecognised code loads as null through fromValueDb.
 */
package br.com.melvetro.db.en.cotacao.converter;

import br.com.melvetro.db.en.cotacao.en.EnStatusCotacao;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class TipoStatusCotacaoConverter implements AttributeConverter<EnStatusCotacao, String> {

	@Override
	public String convertToDatabaseColumn(EnStatusCotacao attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnStatusCotacao convertToEntityAttribute(String dbData) {
		if (dbData == null) {
			return null;
		}
		return EnStatusCotacao.fromValueDb(dbData);
	}

}
