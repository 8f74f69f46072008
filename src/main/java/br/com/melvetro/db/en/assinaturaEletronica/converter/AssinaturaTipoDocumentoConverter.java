/*
 * JPA converter storing an EnAssinaturaTipoDocumento as its Long id and back; without autoApply it
 * is used only where @Convert names it.
 */
package br.com.melvetro.db.en.assinaturaEletronica.converter;

import br.com.melvetro.db.en.assinaturaEletronica.en.EnAssinaturaTipoDocumento;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class AssinaturaTipoDocumentoConverter implements AttributeConverter<EnAssinaturaTipoDocumento, Long>{

	@Override
	public Long convertToDatabaseColumn(EnAssinaturaTipoDocumento attribute) {
		if (attribute == null) return null;
		return attribute.getId();
	}

	@Override
	public EnAssinaturaTipoDocumento convertToEntityAttribute(Long dbData) {
		if (dbData == null) return null;
		// Stored 1, 2 and 3 become LOCAL, CONTRATO and TICKET; any other number becomes null.
		return EnAssinaturaTipoDocumento.fromValueDb(dbData);
	}

}
