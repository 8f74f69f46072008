/*
 * JPA converter that stores EnTipoAgenda as its Long id and rebuilds the constant from the column
 * with fromValueDb.
 */
package br.com.melvetro.db.en.agenda.converter;

import br.com.melvetro.db.en.agenda.en.EnTipoAgenda;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

/**
 * 
 * Classe de converter para EnTipoAgenda
 * 
 */
@Converter
public class TipoAgendaConverter implements AttributeConverter<EnTipoAgenda, Long> {

   @Override
   public Long convertToDatabaseColumn(EnTipoAgenda attribute) {
      if (attribute == null) {
         return null;
      }

      return attribute.getId();
   }

   @Override
   public EnTipoAgenda convertToEntityAttribute(Long dbData) {
      // Ids start at 1 here, so a stored 0 finds no constant and reads as null, the same as a null
      // column.
      if (dbData == null) {
         return null;
      }

      return EnTipoAgenda.fromValueDb(dbData);
   }
}
