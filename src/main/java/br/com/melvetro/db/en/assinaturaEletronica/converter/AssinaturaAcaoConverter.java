/*
 * JPA converter storing an EnAssinaturaAcao as its Long id and back; without autoApply it takes
 * effect only where an attribute names it through @Convert.
 */
package br.com.melvetro.db.en.assinaturaEletronica.converter;

import br.com.melvetro.db.en.assinaturaEletronica.en.EnAssinaturaAcao;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class AssinaturaAcaoConverter implements AttributeConverter<EnAssinaturaAcao, Long>{

	@Override
	public Long convertToDatabaseColumn(EnAssinaturaAcao attribute) {
		if (attribute == null) return null;
		return attribute.getId();
	}

	@Override
	public EnAssinaturaAcao convertToEntityAttribute(Long dbData) {
		if (dbData == null) return null;
		// Ids 1 to 8 map to constants; any other stored number loads as null without an error.
		return EnAssinaturaAcao.fromValueDb(dbData);
	}

}
