/*
 * JPA converter that writes EnStatusVersao as a Long column through getId and reads it back
 * through fromValueDb. Nulls stay null, and the converter applies only where @Convert names it.
 */
package br.com.melvetro.db.en.favo.converter;

import br.com.melvetro.db.en.favo.en.EnStatusVersao;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter 
public class StatusVersaoConverter implements AttributeConverter<EnStatusVersao, Long> { 
    
    @Override 
    public Long convertToDatabaseColumn(EnStatusVersao attribute) {
        if (attribute == null)
            return null;
        else
            return attribute.getId();
    }
 
    /**
     * The null guard returns null before the enum lookup is consulted.
     */
    @Override 
    public EnStatusVersao convertToEntityAttribute(Long dbData) {
        if (dbData == null)
            return null;
    
        else
        	return EnStatusVersao.fromValueDb(dbData);
    }
}
