package br.com.melvetro.lib.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.melvetro.lib.util.date.DateUtils;
import br.com.melvetro.lib.util.numero.NumeroUtil;
import br.com.melvetro.lib.util.string.StringUtils;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class UtilTest {

	@Test
	void duracaoNoPadraoDoChamador() {
		Calendar inicio = new GregorianCalendar(2026, 0, 5, 8, 0, 0);
		assertEquals("01:30", DateUtils.getDiferencaDiasFormatado(inicio, new GregorianCalendar(2026, 0, 5, 9, 30, 0), "HH:mm"));
		assertEquals("25:30:09", DateUtils.getDiferencaDiasFormatado(inicio, new GregorianCalendar(2026, 0, 6, 9, 30, 9), "HH:mm:ss"));
		assertEquals("-00:10", DateUtils.getDiferencaDiasFormatado(inicio, new GregorianCalendar(2026, 0, 5, 7, 50, 0), "HH:mm"));
	}

	@Test
	void datasSemHora() {
		Calendar cal = new GregorianCalendar(2026, 11, 14, 17, 45, 12);
		cal.set(Calendar.MILLISECOND, 500);
		DateUtils.toOnlyDate(cal);
		assertEquals(new GregorianCalendar(2026, 11, 14).getTime(), cal.getTime());
		Calendar padrao = Calendar.getInstance();
		padrao.setTime(DateUtils.getHoraPadraoAtualizar());
		assertEquals(23, padrao.get(Calendar.HOUR_OF_DAY));
		assertEquals(0, padrao.get(Calendar.MINUTE));
		assertEquals("14/12/2026 17:45", DateUtils.getDataHoraFormatada(new GregorianCalendar(2026, 11, 14, 17, 45).getTime()));
	}

	@Test
	void numeroFormatadoEmPortugues() {
		assertEquals("1.536,50", NumeroUtil.getValorFormatado(new BigDecimal("1536.5")));
		assertEquals("0,67", NumeroUtil.getValorFormatado(new BigDecimal("0.666")));
	}

	@Test
	void textos() {
		assertEquals("Maria da Silva", StringUtils.convertStringName("MARIA DA SILVA"));
		assertEquals("Rua das Flores", StringUtils.convertStringName("RUA DAS FLORES"));
		assertEquals("-a-b-", StringUtils.replace("ab", null, "-"));
		assertEquals("", StringUtils.replace(null, "a", "b"));
		assertEquals("Acao", StringUtils.removerAcentos("Ação"));
		assertEquals("abc", StringUtils.getTextLimit("abcdef", 3));
	}
}
