/*
 * Maps EnFunilVendaEtapaFormatoTempo to its Long id, HORAS to 0 and DIAS to 1, and back through
 * fromValueDb. A stored 2, or null, becomes a null attribute.
 */
package br.com.melvetro.db.en.funilVenda.converter;

import br.com.melvetro.db.en.funilVenda.en.EnFunilVendaEtapaFormatoTempo;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class FunilVendaEtapaFormatoTempoConverter implements AttributeConverter<EnFunilVendaEtapaFormatoTempo, Long> {

	@Override
	public Long convertToDatabaseColumn(EnFunilVendaEtapaFormatoTempo attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnFunilVendaEtapaFormatoTempo convertToEntityAttribute(Long dbData) {
		if (dbData == null) {
			return null;
		}
		return EnFunilVendaEtapaFormatoTempo.fromValueDb(dbData);
	}

}
