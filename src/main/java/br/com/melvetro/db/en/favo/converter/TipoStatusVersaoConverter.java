/*
 * JPA converter that maps EnTipoStatusVersao to a Long column through getId and back through
 * fromValueDb. Null is kept in both directions, and fields must opt in with @Convert.
 */
package br.com.melvetro.db.en.favo.converter;

import br.com.melvetro.db.en.favo.en.EnTipoStatusVersao;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter 
public class TipoStatusVersaoConverter implements AttributeConverter<EnTipoStatusVersao, Long> { 
    
    @Override 
    public Long convertToDatabaseColumn(EnTipoStatusVersao attribute) {
        if (attribute == null)
            return null;
        else
            return attribute.getId();
    }
 
    /**
     * The null guard keeps fromValueDb from ever receiving a null column value.
     */
    @Override 
    public EnTipoStatusVersao convertToEntityAttribute(Long dbData) {
        if (dbData == null)
            return null;
    
        else
        	return EnTipoStatusVersao.fromValueDb(dbData);
    }
}
