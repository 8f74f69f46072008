/*
 * Lets JPA store EnTipoPKReplicaTabelaCampo as a Long column by writing getId and reading through
 * fromValueDb; a null on either side short-circuits to null.
 */
package br.com.melvetro.db.en.replicacao.rplb.converter;

import br.com.melvetro.db.en.replicacao.rplb.en.EnTipoPKReplicaTabelaCampo;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class TipoPKReplicaTabelaCampoConverter implements AttributeConverter<EnTipoPKReplicaTabelaCampo, Long> {
	@Override
	public Long convertToDatabaseColumn(EnTipoPKReplicaTabelaCampo attribute) {
		if (attribute == null)
			return null;

		return attribute.getId();
	}

	@Override
	public EnTipoPKReplicaTabelaCampo convertToEntityAttribute(Long dbData) {
		// The guard keeps a null column from reaching fromValueDb.
		if (dbData == null)
			return null;

		return EnTipoPKReplicaTabelaCampo.fromValueDb(dbData);
	}

}
