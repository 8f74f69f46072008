/*
 * JPA converter that stores EnMostrarComo as its Long id and reads it back with fromValueDb, where
 * 0 gives DISPONIVEL and 1 gives OCUPADO.
 */
package br.com.melvetro.db.en.agenda.converter;

import br.com.melvetro.db.en.agenda.en.EnMostrarComo;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

/**
 * 
 * Classe de converter para EnMostrarComo
 * 
 */
@Converter
public class MostrarComoConverter implements AttributeConverter<EnMostrarComo, Long> {

   @Override
   public Long convertToDatabaseColumn(EnMostrarComo attribute) {
      if (attribute == null) {
         return null;
      }

      return attribute.getId();
   }

   @Override
   public EnMostrarComo convertToEntityAttribute(Long dbData) {
      // Null passes through in both directions, and ids other than 0 or 1 read as null.
      if (dbData == null) {
         return null;
      }

      return EnMostrarComo.fromValueDb(dbData);
   }
}
