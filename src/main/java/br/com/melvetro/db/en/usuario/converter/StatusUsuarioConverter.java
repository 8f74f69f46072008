/*
 * Converts EnStatusUsuario to and from its Long column value for JPA, passing null through
 * unchanged in both directions and otherwise delegating to the enum's getId and fromValueDb.
 */
package br.com.melvetro.db.en.usuario.converter;

import br.com.melvetro.db.en.usuario.en.EnStatusUsuario;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class StatusUsuarioConverter implements AttributeConverter<EnStatusUsuario, Long>{


	@Override
	public Long convertToDatabaseColumn(EnStatusUsuario attribute) {
		if(attribute == null) {
			return null;
		}
		
		return attribute.getId();
	}

	@Override
	public EnStatusUsuario convertToEntityAttribute(Long dbData) {
		if(dbData == null) {
			return null;
		}
		
		return EnStatusUsuario.fromValueDb(dbData);

	}

}
