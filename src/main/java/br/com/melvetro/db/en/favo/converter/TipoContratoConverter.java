/*
 * Maps EnTipoContrato to a Long column for JPA, storing getId on write and delegating reads to
 * EnTipoContrato.fromValueDb.
 */
package br.com.melvetro.db.en.favo.converter;

import br.com.melvetro.db.en.favo.en.EnTipoContrato;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class TipoContratoConverter implements AttributeConverter<EnTipoContrato, Long> {
    @Override
    public Long convertToDatabaseColumn(EnTipoContrato attribute) {
        if (attribute == null) {
            return null;
        }
        return attribute.getId();
    }

    @Override
    public EnTipoContrato convertToEntityAttribute(Long dbData) {
        // Null is returned before delegating, so fromValueDb never receives a null column value;
        // the same guard on write avoids calling getId on null.
        if (dbData == null) {
            return null;
        }
        return EnTipoContrato.fromValueDb(dbData);
    }
}
