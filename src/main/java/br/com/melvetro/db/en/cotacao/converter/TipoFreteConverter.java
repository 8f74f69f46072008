/*
 * JPA converter storing EnTipoFrete as "CIF" or "FOB" and restoring it via fromValueDb; null
 * passes through, and any other text, such as "cif", loads as null.
 */
package br.com.melvetro.db.en.cotacao.converter;

import br.com.melvetro.db.en.cotacao.en.EnTipoFrete;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class TipoFreteConverter implements AttributeConverter<EnTipoFrete, String> {

	@Override
	public String convertToDatabaseColumn(EnTipoFrete attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnTipoFrete convertToEntityAttribute(String dbData) {
		if (dbData == null) {
			return null;
		}
		return EnTipoFrete.fromValueDb(dbData);
	}

}
