/*
 * Maps EnTipoReplicaTabelaCampo to the Long id held in its column and back, so the entity keeps
 * the enum while the table keeps a number.
 */
package br.com.melvetro.db.en.replicacao.rplb.converter;

import br.com.melvetro.db.en.replicacao.rplb.en.EnTipoReplicaTabelaCampo;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class TipoReplicaTabelaCampoConverter implements AttributeConverter<EnTipoReplicaTabelaCampo, Long> {
	@Override
	public Long convertToDatabaseColumn(EnTipoReplicaTabelaCampo attribute) {
		if (attribute == null)
			return null;

		return attribute.getId();
	}

	@Override
	public EnTipoReplicaTabelaCampo convertToEntityAttribute(Long dbData) {
		// Null columns return null here and never reach fromValueDb.
		if (dbData == null)
			return null;

		return EnTipoReplicaTabelaCampo.fromValueDb(dbData);
	}

}
