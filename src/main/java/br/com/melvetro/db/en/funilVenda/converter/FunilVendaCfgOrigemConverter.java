/*
 * Stores EnFunilVendaCfgOrigem as its Long id and reads it back via fromValueDb. With only one
 * constant, only 1 loads as a value; any other number, or null, yields null.
 */
package br.com.melvetro.db.en.funilVenda.converter;

import br.com.melvetro.db.en.funilVenda.en.EnFunilVendaCfgOrigem;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class FunilVendaCfgOrigemConverter implements AttributeConverter<EnFunilVendaCfgOrigem, Long> {

	@Override
	public Long convertToDatabaseColumn(EnFunilVendaCfgOrigem attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnFunilVendaCfgOrigem convertToEntityAttribute(Long dbData) {
		if (dbData == null) {
			return null;
		}
		return EnFunilVendaCfgOrigem.fromValueDb(dbData);
	}

}
