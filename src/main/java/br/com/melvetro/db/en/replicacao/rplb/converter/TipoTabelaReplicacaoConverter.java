/*
 * Bridges EnTipoTabelaReplicacao and a Long database column for JPA, writing the constant's id and
 * resolving ids back through fromValueDb.
 */
package br.com.melvetro.db.en.replicacao.rplb.converter;

import br.com.melvetro.db.en.replicacao.rplb.en.EnTipoTabelaReplicacao;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class TipoTabelaReplicacaoConverter implements AttributeConverter<EnTipoTabelaReplicacao, Long> {
	
	@Override
	public Long convertToDatabaseColumn(EnTipoTabelaReplicacao attribute) {	
		if (attribute == null)
			return null;
		
		return attribute.getId();
	}

	@Override
	public EnTipoTabelaReplicacao convertToEntityAttribute(Long dbData) {
		// Null in either direction returns null before any lookup, so a missing value stays
		// missing.
		if (dbData == null)
			return null;
		
		return EnTipoTabelaReplicacao.fromValueDb(dbData);
	}

}
