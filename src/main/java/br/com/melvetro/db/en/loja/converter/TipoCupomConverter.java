/*
 * JPA converter that stores an EnTipoCupom as its Long id and rebuilds the constant when reading;
 * a null on either side passes through as null.
 */
package br.com.melvetro.db.en.loja.converter;

import br.com.melvetro.db.en.loja.en.EnTipoCupom;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class TipoCupomConverter implements AttributeConverter<EnTipoCupom, Long> {
    @Override
    public Long convertToDatabaseColumn(EnTipoCupom attribute) {
        if (attribute == null) return null;
        return attribute.getId();
    }

    @Override
    public EnTipoCupom convertToEntityAttribute(Long dbData) {
        if (dbData == null) return null;
        // A column value with no matching id also comes back as null, because fromValueDb finds no
        // constant.
        return EnTipoCupom.fromValueDb(dbData);
    }
}
