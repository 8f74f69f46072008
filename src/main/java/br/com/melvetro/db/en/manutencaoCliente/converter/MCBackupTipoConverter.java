/*
 * JPA attribute converter that stores EnMCBackupTipo as the Integer from its getId and rebuilds it
 * from a column value through fromValueDb.
 */
package br.com.melvetro.db.en.manutencaoCliente.converter;

import br.com.melvetro.db.en.manutencaoCliente.en.EnMCBackupTipo;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class MCBackupTipoConverter implements AttributeConverter<EnMCBackupTipo, Integer> {

	@Override
	public Integer convertToDatabaseColumn(EnMCBackupTipo attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnMCBackupTipo convertToEntityAttribute(Integer dbData) {
		// The null check keeps fromValueDb from being called for empty columns.
		if (dbData == null) {
			return null;
		}
		return EnMCBackupTipo.fromValueDb(dbData);
	}
}
