/*
 * JPA converter that writes EnPermissaoAgenda as its Long id and reads a stored id back through
 * fromValueDb.
 */
package br.com.melvetro.db.en.agenda.converter;

import br.com.melvetro.db.en.agenda.en.EnPermissaoAgenda;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

/**
 * 
 * Classe de converter para EnPermissaoAgenda
 * 
 */
@Converter
public class PermissaoAgendaConverter implements AttributeConverter<EnPermissaoAgenda, Long> {

   @Override
   public Long convertToDatabaseColumn(EnPermissaoAgenda attribute) {
      if (attribute == null) {
         return null;
      }

      return attribute.getId();
   }

   @Override
   public EnPermissaoAgenda convertToEntityAttribute(Long dbData) {
      // Null stays null in both directions, so the entity field may be empty. For example, 1 reads
      // as ALTERA_CRIA_EXCLUI and 5 reads as null.
      if (dbData == null) {
         return null;
      }

      return EnPermissaoAgenda.fromValueDb(dbData);
   }
}
