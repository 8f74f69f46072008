/*
 * A JPA attribute converter that stores an EnCloudPorta as its Long id and reads it back through
 * EnCloudPorta.fromValueDb.
 */
package br.com.melvetro.db.en.cloud.converter;

import br.com.melvetro.db.en.cloud.en.EnCloudPorta;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class CloudPortaConverter implements AttributeConverter<EnCloudPorta, Long> {

    @Override
    public Long convertToDatabaseColumn(EnCloudPorta attribute) {
        if (attribute == null) {
            return null;
        }
        return attribute.getId();
    }

    @Override
    public EnCloudPorta convertToEntityAttribute(Long dbData) {
        // Null maps to null in both directions. An id with no matching constant also reads back as
        // null.
        if (dbData == null) {
            return null;
        }
        return EnCloudPorta.fromValueDb(dbData);
    }

}
