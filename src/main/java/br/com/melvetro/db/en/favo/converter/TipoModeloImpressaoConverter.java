/*
 * JPA converter between EnTipoModeloImpressao and a Long column. Writing uses getId and reading
 * uses fromValueDb, with null kept as null both ways. Because autoApply is not set, entities opt
 * in per field.
 */
package br.com.melvetro.db.en.favo.converter;

import br.com.melvetro.db.en.favo.en.EnTipoModeloImpressao;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter 
public class TipoModeloImpressaoConverter implements AttributeConverter<EnTipoModeloImpressao, Long> { 
    
    @Override 
    public Long convertToDatabaseColumn(EnTipoModeloImpressao attribute) {
        if (attribute == null)
            return null;
        else
            return attribute.getId();
    }
    
    /**
     * A null column short-circuits to null; any other Long is resolved by the enum's own lookup.
     */
    @Override 
    public EnTipoModeloImpressao convertToEntityAttribute(Long dbData) {
        if (dbData == null)
            return null;
    
        else
        	return EnTipoModeloImpressao.fromValueDb(dbData);
    }
    
}
