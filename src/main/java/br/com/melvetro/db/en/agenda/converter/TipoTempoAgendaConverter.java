/*
 * JPA converter between EnTipoTempoAgenda and a Long id column, using getId to write and
 * fromValueDb to read.
 */
package br.com.melvetro.db.en.agenda.converter;

import br.com.melvetro.db.en.agenda.en.EnTipoTempoAgenda;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

/**
 * 
 * Classe de converter para EnTipoTempoAgenda
 * 
 */
@Converter
public class TipoTempoAgendaConverter implements AttributeConverter<EnTipoTempoAgenda, Long> {

   @Override
   public Long convertToDatabaseColumn(EnTipoTempoAgenda attribute) {
      if (attribute == null) {
         return null;
      }

      return attribute.getId();
   }

   @Override
   public EnTipoTempoAgenda convertToEntityAttribute(Long dbData) {
      // Null stays null. The ids are 0, 2, 3 and 4, so a stored 1 finds no constant and reads as
      // null.
      if (dbData == null) {
         return null;
      }

      return EnTipoTempoAgenda.fromValueDb(dbData);
   }
}
