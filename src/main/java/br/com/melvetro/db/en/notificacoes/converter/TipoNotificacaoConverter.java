/*
 * JPA converter that stores EnTipoNotificacao as its Long id and reads it back through
 * fromValueDb; null passes through unchanged in both directions.
 */
package br.com.melvetro.db.en.notificacoes.converter;

import br.com.melvetro.db.en.notificacoes.en.EnTipoNotificacao;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class TipoNotificacaoConverter implements AttributeConverter<EnTipoNotificacao, Long> {

	@Override
	public Long convertToDatabaseColumn(EnTipoNotificacao attribute) {
		if (attribute == null)
            return null;

        return attribute.getId();
	}

	@Override
	public EnTipoNotificacao convertToEntityAttribute(Long dbData) {
		if (dbData == null)
            return null;

        // A stored id with no matching constant, such as 9, also comes back as null.
        return EnTipoNotificacao.fromValueDb(dbData);
	}

}
