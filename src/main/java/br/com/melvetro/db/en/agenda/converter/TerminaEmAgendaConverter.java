/*
 * JPA converter between EnTerminaEmAgenda and its Long id column, using getId on write and
 * fromValueDb on read.
 */
package br.com.melvetro.db.en.agenda.converter;

import br.com.melvetro.db.en.agenda.en.EnTerminaEmAgenda;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

/**
 * 
 * Classe de converter para EnTerminaEmAgenda
 * 
 */
@Converter
public class TerminaEmAgendaConverter implements AttributeConverter<EnTerminaEmAgenda, Long> {

   @Override
   public Long convertToDatabaseColumn(EnTerminaEmAgenda attribute) {
      if (attribute == null) {
         return null;
      }

      return attribute.getId();
   }

   @Override
   public EnTerminaEmAgenda convertToEntityAttribute(Long dbData) {
      // Null maps to null rather than to SEMPRE. A stored 2 reads as DATA_FINAL, and an id outside
      // 0 to 2 reads as null.
      if (dbData == null) {
         return null;
      }

      return EnTerminaEmAgenda.fromValueDb(dbData);
   }
}
