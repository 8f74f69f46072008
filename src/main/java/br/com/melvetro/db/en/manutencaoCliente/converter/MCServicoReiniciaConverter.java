/*
 * JPA attribute converter mapping EnMCServicoReinicia to the Integer from its getId and back
 * through fromValueDb.
 */
package br.com.melvetro.db.en.manutencaoCliente.converter;

import br.com.melvetro.db.en.manutencaoCliente.en.EnMCServicoReinicia;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class MCServicoReiniciaConverter implements AttributeConverter<EnMCServicoReinicia, Integer> {

	@Override
	public Integer convertToDatabaseColumn(EnMCServicoReinicia attribute) {
		// A null attribute is written as a null column rather than dereferenced.
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnMCServicoReinicia convertToEntityAttribute(Integer dbData) {
		// A null column is returned as null before fromValueDb is reached.
		if (dbData == null) {
			return null;
		}
		return EnMCServicoReinicia.fromValueDb(dbData);
	}
}
