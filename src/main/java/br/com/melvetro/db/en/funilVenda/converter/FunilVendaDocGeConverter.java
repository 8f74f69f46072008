/*
 * Writes EnFunilVendaDocGe as its three-letter String id, for example PEDIDO as "PED", and reads
 * it back through fromValueDb. Null or unknown codes become null.
 */
package br.com.melvetro.db.en.funilVenda.converter;

import br.com.melvetro.db.en.funilVenda.en.EnFunilVendaDocGe;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class FunilVendaDocGeConverter implements AttributeConverter<EnFunilVendaDocGe, String> {

	@Override
	public String convertToDatabaseColumn(EnFunilVendaDocGe attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnFunilVendaDocGe convertToEntityAttribute(String dbData) {
		if (dbData == null) {
			return null;
		}
		return EnFunilVendaDocGe.fromValueDb(dbData);
	}

}
