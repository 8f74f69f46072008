/*
 * Checks the enum converters that turn constants into column values and back, with no database.
 * One converter is checked on fixed values: GE gives 1, 2 gives MOBILE, and an unknown 99 or a
 * null gives null. The others are round-tripped over every constant, so two constants sharing a
 * stored value, or a constant the reverse lookup lacks, would fail.
 */
package br.com.melvetro.db.en.converter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import br.com.melvetro.dc.en.filtrovenda.en.EnFiltroVenda;
import br.com.melvetro.db.en.funilVenda.converter.FunilVendaStatusDocGeConverter;
import br.com.melvetro.db.en.funilVenda.en.EnFunilVendaStatusDocGe;
import br.com.melvetro.db.en.graphQl.EnTipoFieldInputFilter;
import br.com.melvetro.db.en.replicacao.rplb.converter.TipoReplicaTabelaCampoConverter;
import br.com.melvetro.db.en.replicacao.rplb.en.EnTipoReplicaTabelaCampo;
import br.com.melvetro.db.en.tabelapreco.EnTabelaPrecoTipoDoc;

import org.junit.jupiter.api.Test;

class EnConverterTest {

	@Test
	void guardaOIdELeDeVolta() {
		EnFiltroVenda.Converter longo = new EnFiltroVenda.Converter();
		assertEquals(1L, longo.convertToDatabaseColumn(EnFiltroVenda.GE));
		assertEquals(EnFiltroVenda.MOBILE, longo.convertToEntityAttribute(2L));
		// An unknown stored id maps to null instead of throwing.
		assertNull(longo.convertToEntityAttribute(99L));
		assertNull(longo.convertToEntityAttribute(null));
		assertNull(longo.convertToDatabaseColumn(null));

		EnTabelaPrecoTipoDoc.Converter texto = new EnTabelaPrecoTipoDoc.Converter();
		for (EnTabelaPrecoTipoDoc tipo : EnTabelaPrecoTipoDoc.values()) {
			assertEquals(tipo, texto.convertToEntityAttribute(texto.convertToDatabaseColumn(tipo)));
		}
		FunilVendaStatusDocGeConverter status = new FunilVendaStatusDocGeConverter();
		for (EnFunilVendaStatusDocGe en : EnFunilVendaStatusDocGe.values()) {
			assertEquals(en, status.convertToEntityAttribute(status.convertToDatabaseColumn(en)));
		}
		TipoReplicaTabelaCampoConverter campo = new TipoReplicaTabelaCampoConverter();
		for (EnTipoReplicaTabelaCampo en : EnTipoReplicaTabelaCampo.values()) {
			assertEquals(en, campo.convertToEntityAttribute(campo.convertToDatabaseColumn(en)));
		}
		// This enum is checked without a converter class; fromValueDb must invert getId for every
		// constant.
		for (EnTipoFieldInputFilter en : EnTipoFieldInputFilter.values()) {
			assertEquals(en, EnTipoFieldInputFilter.fromValueDb(en.getId()));
		}
	}
}
