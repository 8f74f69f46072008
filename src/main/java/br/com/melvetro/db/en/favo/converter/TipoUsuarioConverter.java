/*
 * JPA converter that stores EnTipoUsuario as its Long id and reads it back through fromValueDb. A
 * null attribute or column yields null, and it applies only where @Convert references it.
 */
package br.com.melvetro.db.en.favo.converter;

import br.com.melvetro.db.en.favo.en.EnTipoUsuario;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter 
public class TipoUsuarioConverter implements AttributeConverter<EnTipoUsuario, Long> { 
    
    @Override 
    public Long convertToDatabaseColumn(EnTipoUsuario attribute) {
        if (attribute == null)
            return null;
        else
            return attribute.getId();
    }
 
    /**
     * Any non-null Long is passed to the enum lookup, which decides the result.
     */
    @Override 
    public EnTipoUsuario convertToEntityAttribute(Long dbData) {
        if (dbData == null)
            return null;
    
        else
        	return EnTipoUsuario.fromValueDb(dbData);
    }
}
