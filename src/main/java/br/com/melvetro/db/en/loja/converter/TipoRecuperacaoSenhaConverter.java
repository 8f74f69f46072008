/*
 * JPA attribute converter that writes EnTipoRecuperacaoSenha as its Long id and turns a stored id
 * back into the constant; null columns and null attributes map to null.
 */
package br.com.melvetro.db.en.loja.converter;

import br.com.melvetro.db.en.loja.en.EnTipoRecuperacaoSenha;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class TipoRecuperacaoSenhaConverter implements AttributeConverter<EnTipoRecuperacaoSenha, Long> {

	@Override
	public Long convertToDatabaseColumn(EnTipoRecuperacaoSenha attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnTipoRecuperacaoSenha convertToEntityAttribute(Long dbData) {
		if (dbData == null) {
			return null;
		}
		// A stored 3 maps to RECUPERACAO_EXPIRADA; 4 or any other unknown id comes back as null.
		return EnTipoRecuperacaoSenha.fromValueDb(dbData);
	}

}
