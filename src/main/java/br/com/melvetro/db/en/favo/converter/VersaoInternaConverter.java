/*
 * JPA converter that persists EnVersaoInterna as a Long id via getId and restores it via
 * fromValueDb. Null passes through both ways, and entities must name it in @Convert.
 */
package br.com.melvetro.db.en.favo.converter;

import br.com.melvetro.db.en.favo.en.EnVersaoInterna;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter 
public class VersaoInternaConverter implements AttributeConverter<EnVersaoInterna, Long> { 
    
    @Override 
    public Long convertToDatabaseColumn(EnVersaoInterna attribute) {
        if (attribute == null)
            return null;
        else
            return attribute.getId();
    }
 
    /**
     * The null check comes first, so only a real Long column value reaches the enum lookup.
     */
    @Override 
    public EnVersaoInterna convertToEntityAttribute(Long dbData) {
        if (dbData == null)
            return null;
    
        else
        	return EnVersaoInterna.fromValueDb(dbData);
    }
}
