/*
 * JPA converter that persists EnStatusPropostaContrato as its Long id. Null passes through
 * unchanged in both directions, and column values are resolved by the enum's fromValueDb.
 */
package br.com.melvetro.db.en.favo.converter;

import br.com.melvetro.db.en.favo.en.EnStatusPropostaContrato;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class StatusPropostaContratoConverter implements AttributeConverter<EnStatusPropostaContrato, Long> {

	@Override
	public Long convertToDatabaseColumn(EnStatusPropostaContrato attribute) {
		if (attribute == null) {
			return null;
		} else {
			return attribute.getId();
		}
	}

	/**
	 * The explicit null check keeps a null column from ever reaching fromValueDb.
	 */
	@Override
	public EnStatusPropostaContrato convertToEntityAttribute(Long dbData) {
		if (dbData == null) {
			return null;
		} else {
			return EnStatusPropostaContrato.fromValueDb(dbData);
		}
	}

}
