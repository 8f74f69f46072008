/*
 * JPA converter storing an EnAssinaturaTipoIntegracao as its Long id and rebuilding it on load,
 * keeping null as null in both directions.
 */
package br.com.melvetro.db.en.assinaturaEletronica.converter;

import br.com.melvetro.db.en.assinaturaEletronica.en.EnAssinaturaTipoIntegracao;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class AssinaturaTipoIntegracaoConverter implements AttributeConverter<EnAssinaturaTipoIntegracao, Long>{

	@Override
	public Long convertToDatabaseColumn(EnAssinaturaTipoIntegracao attribute) {
		if (attribute == null) return null;
		return attribute.getId();
	}

	@Override
	public EnAssinaturaTipoIntegracao convertToEntityAttribute(Long dbData) {
		if (dbData == null) return null;
		// Only id 1 is defined, so every other stored number loads as null without raising an
		// error.
		return EnAssinaturaTipoIntegracao.fromValueDb(dbData);
	}

}
