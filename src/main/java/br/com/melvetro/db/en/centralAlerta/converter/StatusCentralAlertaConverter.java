/*
 * JPA converter that stores EnStatusCentralAlerta as its one-letter code and reads the code back
 * through fromValueDb.
 */
package br.com.melvetro.db.en.centralAlerta.converter;

import br.com.melvetro.db.en.centralAlerta.en.EnStatusCentralAlerta;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class StatusCentralAlertaConverter implements AttributeConverter<EnStatusCentralAlerta, String> {
	
	@Override
	public String convertToDatabaseColumn(EnStatusCentralAlerta attribute) {
		
		if (attribute==null) return null;
		return attribute.getId();
	}

	@Override
	public EnStatusCentralAlerta convertToEntityAttribute(String dbData) {

		if (dbData==null) return null;
		return EnStatusCentralAlerta.fromValueDb(dbData);
	}

}
