/*
 * JPA converter that stores EnViewAgenda as its String id, such as "agendaWeek", and reads it back
 * with fromValueDb.
 */
package br.com.melvetro.db.en.agenda.converter;

import br.com.melvetro.db.en.agenda.en.EnViewAgenda;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

/**
 * 
 * Classe de converter para EnViewAgenda
 * 
 */
@Converter
public class ViewAgendaConverter implements AttributeConverter<EnViewAgenda, String> {

   @Override
   public String convertToDatabaseColumn(EnViewAgenda attribute) {
      if (attribute == null) {
         return null;
      }

      return attribute.getId();
   }

   @Override
   public EnViewAgenda convertToEntityAttribute(String dbData) {
      // Null passes through. Matching uses exact, case-sensitive String.equals, so "Month" or
      // "week" read as null.
      if (dbData == null) {
         return null;
      }

      return EnViewAgenda.fromValueDb(dbData);
   }
}
