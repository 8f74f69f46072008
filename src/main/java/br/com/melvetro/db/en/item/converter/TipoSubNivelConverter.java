/*
 * JPA converter that writes an EnTipoSubNivel as its one-letter code and reads it back through
 * EnTipoSubNivel.fromValueDb, mapping null to null in both directions.
 */
package br.com.melvetro.db.en.item.converter;

import br.com.melvetro.db.en.item.en.EnTipoSubNivel;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class TipoSubNivelConverter implements AttributeConverter<EnTipoSubNivel, String>{
	
	@Override
	public String convertToDatabaseColumn(EnTipoSubNivel object) {
		if(object==null)
			return null;
		return object.getId();
	}
	
	@Override
	public EnTipoSubNivel convertToEntityAttribute(String dbData) {
		if (dbData == null) 
			return null;
		// "G" becomes GRUPO; an unknown code becomes null rather than an exception.
		return EnTipoSubNivel.fromValueDb(dbData);
	}
}
