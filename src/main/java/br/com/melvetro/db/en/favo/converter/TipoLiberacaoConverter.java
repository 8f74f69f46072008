/*
 * JPA converter that stores EnTipoLiberacao as its Long id and rebuilds it with fromValueDb. A
 * null attribute or a null column maps to null, and fields must reference it via @Convert.
 */
package br.com.melvetro.db.en.favo.converter;

import br.com.melvetro.db.en.favo.en.EnTipoLiberacao;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter 
public class TipoLiberacaoConverter implements AttributeConverter<EnTipoLiberacao, Long> { 
    
    @Override 
    public Long convertToDatabaseColumn(EnTipoLiberacao attribute) {
        if (attribute == null)
            return null;
        else
            return attribute.getId();
    }
 
    /**
     * Only non-null Long values are passed on to the enum lookup.
     */
    @Override 
    public EnTipoLiberacao convertToEntityAttribute(Long dbData) {
        if (dbData == null)
            return null;
    
        else
        	return EnTipoLiberacao.fromValueDb(dbData);
    }
}
