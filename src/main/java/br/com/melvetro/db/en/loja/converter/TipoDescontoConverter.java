/*
 * JPA converter that stores an EnTipoDesconto as its Long id and rebuilds the constant when
 * reading; a null on either side passes through as null.
 */
package br.com.melvetro.db.en.loja.converter;

import br.com.melvetro.db.en.loja.en.EnTipoDesconto;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class TipoDescontoConverter implements AttributeConverter<EnTipoDesconto, Long> {
    @Override
    public Long convertToDatabaseColumn(EnTipoDesconto attribute) {
        if (attribute == null) return null;
        return attribute.getId();
    }

    @Override
    public EnTipoDesconto convertToEntityAttribute(Long dbData) {
        if (dbData == null) return null;
        // An id other than 0 or 1 has no constant, so fromValueDb returns null and the attribute
        // is read as null.
        return EnTipoDesconto.fromValueDb(dbData);
    }
}
