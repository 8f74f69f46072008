/*
 * JPA converter storing an EnAssinaturaSignatarioStatusEmail as its Long id and rebuilding it on
 * load, with null kept as null.
 */
package br.com.melvetro.db.en.assinaturaEletronica.converter;

import br.com.melvetro.db.en.assinaturaEletronica.en.EnAssinaturaSignatarioStatusEmail;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class AssinaturaSignatarioStatusEmailConverter implements AttributeConverter<EnAssinaturaSignatarioStatusEmail, Long>{

	@Override
	public Long convertToDatabaseColumn(EnAssinaturaSignatarioStatusEmail attribute) {
		if (attribute == null) return null;
		return attribute.getId();
	}

	@Override
	public EnAssinaturaSignatarioStatusEmail convertToEntityAttribute(Long dbData) {
		if (dbData == null) return null;
		// Zero is a real value here and loads as NAO_ENVIADO, so a zero column differs from a null
		// column; 2 or any other number loads as null.
		return EnAssinaturaSignatarioStatusEmail.fromValueDb(dbData);
	}

}
