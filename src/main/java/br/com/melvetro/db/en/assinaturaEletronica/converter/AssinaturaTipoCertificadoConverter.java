/*
 * JPA converter storing an EnAssinaturaTipoCertificado as its Long id and rebuilding it on load,
 * with null passed through unchanged.
 */
package br.com.melvetro.db.en.assinaturaEletronica.converter;

import br.com.melvetro.db.en.assinaturaEletronica.en.EnAssinaturaTipoCertificado;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class AssinaturaTipoCertificadoConverter implements AttributeConverter<EnAssinaturaTipoCertificado, Long>{

	@Override
	public Long convertToDatabaseColumn(EnAssinaturaTipoCertificado attribute) {
		if (attribute == null) return null;
		return attribute.getId();
	}

	@Override
	public EnAssinaturaTipoCertificado convertToEntityAttribute(Long dbData) {
		if (dbData == null) return null;
		// The known ids are 0 and 2, with a gap at 1, so a stored 1 loads as null like any other
		// unknown number.
		return EnAssinaturaTipoCertificado.fromValueDb(dbData);
	}

}
