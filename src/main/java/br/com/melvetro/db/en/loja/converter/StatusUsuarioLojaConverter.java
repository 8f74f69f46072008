/*
 * JPA attribute converter that stores EnStatusUsuarioLoja as its Long id and reads it back through
 * fromValueDb; null passes through unchanged in both directions.
 */
package br.com.melvetro.db.en.loja.converter;

import br.com.melvetro.db.en.loja.en.EnStatusUsuarioLoja;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class StatusUsuarioLojaConverter implements AttributeConverter<EnStatusUsuarioLoja, Long> {

	@Override
	public Long convertToDatabaseColumn(EnStatusUsuarioLoja attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnStatusUsuarioLoja convertToEntityAttribute(Long dbData) {
		if (dbData == null) {
			return null;
		}
		// An id matching no constant, such as 3L, also yields null, since fromValueDb returns null
		// when its scan finds nothing.
		return EnStatusUsuarioLoja.fromValueDb(dbData);
	}
}
