/*
 * Maps EnOrigemConsulta to a Long column for JPA, storing getId on write and resolving through
 * fromValueDb on read, with null kept as null both ways.
 */
package br.com.melvetro.db.en.consulta.converter;

import br.com.melvetro.db.en.consulta.en.EnOrigemConsulta;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class OrigemConsultaConverter implements AttributeConverter<EnOrigemConsulta, Long> {

    @Override
    public Long convertToDatabaseColumn(EnOrigemConsulta attribute) {
        if (attribute == null) return null;
        return attribute.getId();
    }

    @Override
    public EnOrigemConsulta convertToEntityAttribute(Long dbData) {
        if (dbData == null) return null;
        // The value arrives as a Long, so it can equal the Long id: 1 gives CDL_POA_SCPC, and any
        // other number gives null.
        return EnOrigemConsulta.fromValueDb(dbData);
    }
}
