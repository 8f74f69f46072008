/*
 * Bridges EnFunilVendaStatusDocGe and a String column for an entity attribute that names this
 * converter. @Converter without autoApply does not attach it to attributes on its own.
 */
package br.com.melvetro.db.en.funilVenda.converter;

import br.com.melvetro.db.en.funilVenda.en.EnFunilVendaStatusDocGe;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

/**
 * Stores the status as its one-letter id; reading goes through fromValueDb.
 */
@Converter
public class FunilVendaStatusDocGeConverter implements AttributeConverter<EnFunilVendaStatusDocGe, String> {

	@Override
	public String convertToDatabaseColumn(EnFunilVendaStatusDocGe attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnFunilVendaStatusDocGe convertToEntityAttribute(String dbData) {
		if (dbData == null) {
			return null;
		}
		// An id such as "X" that matches no constant returns null here, so unexpected column data
		// surfaces as a null status.
		return EnFunilVendaStatusDocGe.fromValueDb(dbData);
	}

}
