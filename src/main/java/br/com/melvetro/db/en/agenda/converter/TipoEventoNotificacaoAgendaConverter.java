/*
 * JPA converter that stores EnTipoEventoNotificacaoAgenda as its Long id and reads it back with
 * fromValueDb.
 */
package br.com.melvetro.db.en.agenda.converter;

import br.com.melvetro.db.en.agenda.en.EnTipoEventoNotificacaoAgenda;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

/**
 * 
 * Classe de converter para EnTipoEventoNotificacaoAgenda
 * 
 */
@Converter
public class TipoEventoNotificacaoAgendaConverter implements AttributeConverter<EnTipoEventoNotificacaoAgenda, Long> {

   @Override
   public Long convertToDatabaseColumn(EnTipoEventoNotificacaoAgenda attribute) {
      if (attribute == null) {
         return null;
      }

      return attribute.getId();
   }

   @Override
   public EnTipoEventoNotificacaoAgenda convertToEntityAttribute(Long dbData) {
      // A null column gives a null field. A Long goes straight to fromValueDb, so the String
      // parsing branch there is not reached from this path, and 1 reads as MENSAGEM_VIA_EMAIL.
      if (dbData == null) {
         return null;
      }

      return EnTipoEventoNotificacaoAgenda.fromValueDb(dbData);
   }
}
