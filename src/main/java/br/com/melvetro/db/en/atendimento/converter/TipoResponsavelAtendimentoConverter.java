/*
 * Stores EnTipoResponsavelAtendimento in a Long column as its id and reads it back through
 * fromValueDb. The annotation leaves autoApply at its default of false, so an entity field uses
 * this only when named in @Convert.
 */
package br.com.melvetro.db.en.atendimento.converter;

import br.com.melvetro.db.en.atendimento.en.EnTipoResponsavelAtendimento;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class TipoResponsavelAtendimentoConverter
		implements AttributeConverter<EnTipoResponsavelAtendimento, Long> {

	@Override
	public Long convertToDatabaseColumn(EnTipoResponsavelAtendimento attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnTipoResponsavelAtendimento convertToEntityAttribute(Long dbData) {
		if (dbData == null) {
			return null;
		}
		return EnTipoResponsavelAtendimento.fromValueDb(dbData);
	}

}
