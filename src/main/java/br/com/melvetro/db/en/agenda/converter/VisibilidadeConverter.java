/*
 * JPA converter that stores EnVisibilidade as its Long id and rebuilds it with fromValueDb. The
 * "public" and "private" strings of EnVisibilidade are not used here.
 */
package br.com.melvetro.db.en.agenda.converter;

import br.com.melvetro.db.en.agenda.en.EnVisibilidade;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

/**
 * 
 * Classe de converter para EnVisibilidade
 * 
 */
@Converter
public class VisibilidadeConverter implements AttributeConverter<EnVisibilidade, Long> {

   @Override
   public Long convertToDatabaseColumn(EnVisibilidade attribute) {
      if (attribute == null) {
         return null;
      }

      return attribute.getId();
   }

   @Override
   public EnVisibilidade convertToEntityAttribute(Long dbData) {
      // Null stays null in both directions, and 2 reads as PRIVADO.
      if (dbData == null) {
         return null;
      }

      return EnVisibilidade.fromValueDb(dbData);
   }
}
