/*
 * JPA converter storing an EnAssinaturaMetodoAutenticacao as its Long id and rebuilding it on
 * load, keeping null as null in both directions.
 */
package br.com.melvetro.db.en.assinaturaEletronica.converter;

import br.com.melvetro.db.en.assinaturaEletronica.en.EnAssinaturaMetodoAutenticacao;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class AssinaturaMetodoAutenticacaoConverter implements AttributeConverter<EnAssinaturaMetodoAutenticacao, Long>{

	@Override
	public Long convertToDatabaseColumn(EnAssinaturaMetodoAutenticacao attribute) {
		if (attribute == null) return null;
		return attribute.getId();
	}

	@Override
	public EnAssinaturaMetodoAutenticacao convertToEntityAttribute(Long dbData) {
		if (dbData == null) return null;
		// Only 1, 2 and 3 are known ids; for example 2 loads as SENHA, while 4 loads as null
		// instead of failing.
		return EnAssinaturaMetodoAutenticacao.fromValueDb(dbData);
	}

}
