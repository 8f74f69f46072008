/*
 * JPA converter that stores an EnVisualizacaoItemConhecimento as its Long id (0, 1 or 2) and
 * rebuilds the constant on load; null passes through unchanged.
 */
package br.com.melvetro.db.en.conhecimento.converter;

import br.com.melvetro.db.en.conhecimento.en.EnVisualizacaoItemConhecimento;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class VisualizacaoItemConhecimentoConverter implements AttributeConverter<EnVisualizacaoItemConhecimento, Long> {

	@Override
	public Long convertToDatabaseColumn(EnVisualizacaoItemConhecimento attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnVisualizacaoItemConhecimento convertToEntityAttribute(Long dbData) {
		if (dbData == null) {
			return null;
		}
		// Ids outside 0 to 2 find no constant and come back as null.
		return EnVisualizacaoItemConhecimento.fromValueDb(dbData);
	}

}
