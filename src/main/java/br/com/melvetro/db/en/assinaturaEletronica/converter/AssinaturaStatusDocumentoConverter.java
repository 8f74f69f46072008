/*
 * JPA converter storing an EnAssinaturaStatusDocumento as its Long id and back; without autoApply
 * it applies only to attributes that reference it with @Convert.
 */
package br.com.melvetro.db.en.assinaturaEletronica.converter;

import br.com.melvetro.db.en.assinaturaEletronica.en.EnAssinaturaStatusDocumento;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class AssinaturaStatusDocumentoConverter implements AttributeConverter<EnAssinaturaStatusDocumento, Long>{

	@Override
	public Long convertToDatabaseColumn(EnAssinaturaStatusDocumento attribute) {
		if (attribute == null) return null;
		return attribute.getId();
	}

	@Override
	public EnAssinaturaStatusDocumento convertToEntityAttribute(Long dbData) {
		if (dbData == null) return null;
		// Values 1 to 6 resolve, so 6 loads as CANCELADO, while 0 or 7 loads as null.
		return EnAssinaturaStatusDocumento.fromValueDb(dbData);
	}

}
