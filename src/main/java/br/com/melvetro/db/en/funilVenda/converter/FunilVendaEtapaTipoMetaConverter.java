/*
 * Converts EnFunilVendaEtapaTipoMeta to its Long id, QUANTIDADE as 0 and PERCENTUAL as 1, and back
 * again. The early null checks keep null from reaching getId, and unmatched numbers load as null.
 */
package br.com.melvetro.db.en.funilVenda.converter;

import br.com.melvetro.db.en.funilVenda.en.EnFunilVendaEtapaTipoMeta;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class FunilVendaEtapaTipoMetaConverter implements AttributeConverter<EnFunilVendaEtapaTipoMeta, Long> {

	@Override
	public Long convertToDatabaseColumn(EnFunilVendaEtapaTipoMeta attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnFunilVendaEtapaTipoMeta convertToEntityAttribute(Long dbData) {
		if (dbData == null) {
			return null;
		}
		return EnFunilVendaEtapaTipoMeta.fromValueDb(dbData);
	}

}
