/*
 * JPA converter storing EnStatusCotacaoFornecedor as its one-letter code and restoring it with
 * fromValueDb; null passes through unchanged.
 */
package br.com.melvetro.db.en.cotacao.converter;

import br.com.melvetro.db.en.cotacao.en.EnStatusCotacaoFornecedor;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class StatusCotacaoFornecedorConverter implements AttributeConverter<EnStatusCotacaoFornecedor, String> {

	@Override
	public String convertToDatabaseColumn(EnStatusCotacaoFornecedor attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnStatusCotacaoFornecedor convertToEntityAttribute(String dbData) {
		if (dbData == null) {
			return null;
		}
		// A code other than "A", "I" or "R", including lowercase ones, gives null.
		return EnStatusCotacaoFornecedor.fromValueDb(dbData);
	}

}
