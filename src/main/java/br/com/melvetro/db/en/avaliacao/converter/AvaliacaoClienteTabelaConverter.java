/*
 * Writes EnAvaliacaoClienteTabela as its Long id and reads it back via fromValueDb. Null passes
 * through untouched, and a stored id other than 1 or 2 comes back as null.
 */
package br.com.melvetro.db.en.avaliacao.converter;

import br.com.melvetro.db.en.avaliacao.en.EnAvaliacaoClienteTabela;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class AvaliacaoClienteTabelaConverter implements AttributeConverter<EnAvaliacaoClienteTabela, Long> {


	@Override
	public Long convertToDatabaseColumn(EnAvaliacaoClienteTabela attribute) {
		if (attribute == null){
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnAvaliacaoClienteTabela convertToEntityAttribute(Long dbData) {
		if (dbData == null){
			return null;
		}
		return EnAvaliacaoClienteTabela.fromValueDb(dbData);
	}
}
