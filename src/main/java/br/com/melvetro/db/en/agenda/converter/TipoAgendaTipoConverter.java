/*
 * JPA converter that maps EnTipoAgendaTipoEvento to its Long id, writing getId and reading through
 * fromValueDb.
 */
package br.com.melvetro.db.en.agenda.converter;

import br.com.melvetro.db.en.agenda.en.EnTipoAgendaTipoEvento;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

/**
 * 
 * Classe de converter para EnTipoAgendaTipoEvento
 * 
 */
@Converter
public class TipoAgendaTipoConverter implements AttributeConverter<EnTipoAgendaTipoEvento, Long> {

   @Override
   public Long convertToDatabaseColumn(EnTipoAgendaTipoEvento attribute) {
      if (attribute == null) {
         return null;
      }

      return attribute.getId();
   }

   @Override
   public EnTipoAgendaTipoEvento convertToEntityAttribute(Long dbData) {
      // Null stays null in both directions. Here 0 is a real value (AMBOS), unlike in
      // EnTipoAgenda, while ids 1 and 2 are AGENDA and ATIVIDADE in both enums.
      if (dbData == null) {
         return null;
      }

      return EnTipoAgendaTipoEvento.fromValueDb(dbData);
   }
}
