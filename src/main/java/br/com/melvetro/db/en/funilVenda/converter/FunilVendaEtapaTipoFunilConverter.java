/*
 * Persists EnFunilVendaEtapaTipoFunil as a Long id, MARKETING as 0 and VENDAS as 1, and rebuilds
 * it with fromValueDb. Null, or any other number, reads back as null.
 */
package br.com.melvetro.db.en.funilVenda.converter;

import br.com.melvetro.db.en.funilVenda.en.EnFunilVendaEtapaTipoFunil;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class FunilVendaEtapaTipoFunilConverter implements AttributeConverter<EnFunilVendaEtapaTipoFunil, Long> {

	@Override
	public Long convertToDatabaseColumn(EnFunilVendaEtapaTipoFunil attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnFunilVendaEtapaTipoFunil convertToEntityAttribute(Long dbData) {
		if (dbData == null) {
			return null;
		}
		return EnFunilVendaEtapaTipoFunil.fromValueDb(dbData);
	}

}
