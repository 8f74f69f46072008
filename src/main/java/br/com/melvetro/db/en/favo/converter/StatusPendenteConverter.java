/*
 * JPA converter that stores EnStatusPendente as its String id. Null maps to null both ways, and
 * reading delegates to fromValueDb. Without autoApply, each field needs an explicit @Convert.
 */
package br.com.melvetro.db.en.favo.converter;

import br.com.melvetro.db.en.favo.en.EnStatusPendente;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter 
public class StatusPendenteConverter implements AttributeConverter<EnStatusPendente, String> { 
    
    @Override 
    public String convertToDatabaseColumn(EnStatusPendente attribute) {
        if (attribute == null)
            return null;
        else
            return attribute.getId();
    }
 
    /**
     * Non-null column values go through fromValueDb, so an unrecognised code depends on that
     * method's handling.
     */
    @Override 
    public EnStatusPendente convertToEntityAttribute(String dbData) {
        if (dbData == null)
            return null;
    
        else
        	return EnStatusPendente.fromValueDb(dbData);
    }
}
