/*
 * Maps EnConfirmacaoAgendamento to a numeric column for JPA. It stores each constant's id and
 * rebuilds the constant from that id through fromValueDb.
 */
package br.com.melvetro.db.en.agenda.converter;

import br.com.melvetro.db.en.agenda.en.EnConfirmacaoAgendamento;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

/**
 * 
 * Classe de converter para EnConfirmacaoAgendamento
 * 
 */
@Converter
public class ConfirmacaoAgendamentoConverter implements AttributeConverter<EnConfirmacaoAgendamento, Long> {

   @Override
   public Long convertToDatabaseColumn(EnConfirmacaoAgendamento attribute) {
      if (attribute == null) {
         return null;
      }

      return attribute.getId();
   }

   @Override
   public EnConfirmacaoAgendamento convertToEntityAttribute(Long dbData) {
      // A null column reads as the id 0 constant, NAO_CONFIRMADO, instead of null. An id with no
      // constant still yields null.
      if (dbData == null) {
         return EnConfirmacaoAgendamento.fromValueDb(0L);
      }

      return EnConfirmacaoAgendamento.fromValueDb(dbData);
   }
}
