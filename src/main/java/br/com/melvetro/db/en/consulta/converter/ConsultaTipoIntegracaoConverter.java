/*
 * Maps EnConsultaTipoIntegracao to a Long column for JPA: a write stores getId, and a read looks
 * the number up with fromValueDb.
 */
package br.com.melvetro.db.en.consulta.converter;

import br.com.melvetro.db.en.consulta.en.EnConsultaTipoIntegracao;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class ConsultaTipoIntegracaoConverter implements AttributeConverter<EnConsultaTipoIntegracao, Long> {

    @Override
    public Long convertToDatabaseColumn(EnConsultaTipoIntegracao attribute) {
        // Null passes through as null in both directions, so a nullable column stays null.
        if (attribute == null) return null;
        return attribute.getId();
    }

    @Override
    public EnConsultaTipoIntegracao convertToEntityAttribute(Long dbData) {
        // An unmatched number such as 3 yields null from fromValueDb, not an exception.
        if (dbData == null) return null;
        return EnConsultaTipoIntegracao.fromValueDb(dbData);
    }
}
