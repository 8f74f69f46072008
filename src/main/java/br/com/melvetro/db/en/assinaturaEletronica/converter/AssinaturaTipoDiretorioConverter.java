/*
 * JPA converter storing an EnAssinaturaTipoDiretorio as its Long id and rebuilding it on load; a
 * null value stays null both ways.
 */
package br.com.melvetro.db.en.assinaturaEletronica.converter;

import br.com.melvetro.db.en.assinaturaEletronica.en.EnAssinaturaTipoDiretorio;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class AssinaturaTipoDiretorioConverter implements AttributeConverter<EnAssinaturaTipoDiretorio, Long>{

	@Override
	public Long convertToDatabaseColumn(EnAssinaturaTipoDiretorio attribute) {
		if (attribute == null) return null;
		return attribute.getId();
	}

	@Override
	public EnAssinaturaTipoDiretorio convertToEntityAttribute(Long dbData) {
		if (dbData == null) return null;
		// A stored 1 loads as COFRE and 2 as DIRETORIO; any other number loads as null without an
		// error.
		return EnAssinaturaTipoDiretorio.fromValueDb(dbData);
	}

}
