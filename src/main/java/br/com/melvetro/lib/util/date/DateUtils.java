/*
 * Formats dates and time spans and builds today's 23:00 default. Each call works only on its
 * arguments and a fresh formatter, keeping no state between calls.
 */
package br.com.melvetro.lib.util.date;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

	/**
	 * "dd/MM/yyyy HH:mm"; null gives "".
	 */
	public static String getDataHoraFormatada(Date data) {
		if (data == null) {
			return "";
		}
		return new SimpleDateFormat("dd/MM/yyyy HH:mm").format(data);
	}

	/**
	 * The time from inicio to fim as a duration in the pattern's HH, mm and ss. Hours are not cut at
	 * a day: 25 h 30 min gives "25:30" for "HH:mm". A negative span starts with "-".
	 */
	public static String getDiferencaDiasFormatado(Calendar inicio, Calendar fim, String pattern) {
		// Counts whole seconds, cut toward zero. For 90061 seconds, hours are 25, minutes 90061 /
		// 60 % 60 = 1 and seconds 1, so "HH:mm:ss" reads "25:01:01".
		long segundos = (fim.getTimeInMillis() - inicio.getTimeInMillis()) / 1000;
		// The sign is taken before abs so the divisions below only see non-negative values.
		String sinal = segundos < 0 ? "-" : "";
		segundos = Math.abs(segundos);
		return sinal + pattern.replace("HH", String.format("%02d", segundos / 3600))
				.replace("mm", String.format("%02d", segundos / 60 % 60))
				.replace("ss", String.format("%02d", segundos % 60));
	}

	/**
	 * 23:00:00 of today, the default time of CLI_SERVIDOR.HR_ATUALIZACAO.
	 */
	public static Date getHoraPadraoAtualizar() {
		Calendar cal = Calendar.getInstance();
		// Zeroing minutes, seconds and milliseconds first makes the result exactly 23:00:00.000.
		toOnlyDate(cal);
		cal.set(Calendar.HOUR_OF_DAY, 23);
		return cal.getTime();
	}

	/**
	 * Clears the time of day of cal, in place.
	 */
	public static void toOnlyDate(Calendar cal) {
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
	}
}
