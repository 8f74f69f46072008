/*
 * JPA converter that persists EnTipoPagamentoMensalidade as a Long id. Writing calls getId and
 * reading calls fromValueDb, with null preserved in both directions. It is used only on fields
 * annotated with @Convert naming it.
 */
package br.com.melvetro.db.en.favo.converter;

import br.com.melvetro.db.en.favo.en.EnTipoPagamentoMensalidade;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter 
public class TipoPagamentoMensalidadeConverter implements AttributeConverter<EnTipoPagamentoMensalidade, Long> { 
    
    @Override 
    public Long convertToDatabaseColumn(EnTipoPagamentoMensalidade attribute) {
        if (attribute == null)
            return null;
        else
            return attribute.getId();
    }
 
    /**
     * The null check runs first, so the enum lookup only ever receives a real Long value.
     */
    @Override 
    public EnTipoPagamentoMensalidade convertToEntityAttribute(Long dbData) {
        if (dbData == null)
            return null;
    
        else
        	return EnTipoPagamentoMensalidade.fromValueDb(dbData);
    }
}
