/*
 * JPA converter that stores EnTipoMensagemChat as its Long id and maps ids back with fromValueDb.
 */
package br.com.melvetro.db.en.chat.converter;

import br.com.melvetro.db.en.chat.en.EnTipoMensagemChat;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class TipoMensagemChatConverter implements AttributeConverter<EnTipoMensagemChat, Long> {
	
	@Override
	public Long convertToDatabaseColumn(EnTipoMensagemChat attribute) {
		
		if (attribute==null) return null;
		return attribute.getId();
	}

	@Override
	public EnTipoMensagemChat convertToEntityAttribute(Long dbData) {
		
		// Null passes through as null, and an id other than 1 or 2 also yields null.
		if (dbData==null) return null;
		return EnTipoMensagemChat.fromValueDb(dbData);
	}

}
