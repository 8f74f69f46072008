/*
 * Checks the enum converters that store an enum by its id. A Long-based one maps constants to
 * numbers and back, and a String-based one must round-trip every constant unchanged.
 */
package br.com.melvetro.db.en.converter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import br.com.melvetro.dc.en.filtrovenda.en.EnFiltroVenda;
import br.com.melvetro.db.en.tabelapreco.EnTabelaPrecoTipoDoc;

import org.junit.jupiter.api.Test;

class EnConverterTest {

	@Test
	void guardaOIdELeDeVolta() {
		EnFiltroVenda.Converter longo = new EnFiltroVenda.Converter();
		assertEquals(1L, longo.convertToDatabaseColumn(EnFiltroVenda.GE));
		assertEquals(EnFiltroVenda.MOBILE, longo.convertToEntityAttribute(2L));
		// An id with no matching constant, and null in either direction, give null instead of
		// throwing.
		assertNull(longo.convertToEntityAttribute(99L));
		assertNull(longo.convertToEntityAttribute(null));
		assertNull(longo.convertToDatabaseColumn(null));

		EnTabelaPrecoTipoDoc.Converter texto = new EnTabelaPrecoTipoDoc.Converter();
		for (EnTabelaPrecoTipoDoc tipo : EnTabelaPrecoTipoDoc.values()) {
			assertEquals(tipo, texto.convertToEntityAttribute(texto.convertToDatabaseColumn(tipo)));
		}
	}
}
