/*
 * JPA attribute converter that stores EnTipoPedidoLoja as its one-letter String id and reads it
 * back through fromValueDb; null stays null both ways.
 */
package br.com.melvetro.db.en.loja.converter;

import br.com.melvetro.db.en.loja.en.EnTipoPedidoLoja;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class TipoPedidoLojaConverter implements AttributeConverter<EnTipoPedidoLoja, String> {

	@Override
	public String convertToDatabaseColumn(EnTipoPedidoLoja attribute) {
		if (attribute == null) {
			return null;
		}
		return attribute.getId();
	}

	@Override
	public EnTipoPedidoLoja convertToEntityAttribute(String dbData) {
		if (dbData == null) {
			return null;
		}
		// Matching uses String.equals, so lowercase "o" does not map to ORCAMENTO and returns
		// null.
		return EnTipoPedidoLoja.fromValueDb(dbData);
	}
}
