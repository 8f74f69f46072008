/*
 * Formats numbers in the pt-BR pattern. DecimalFormat rounds half-even by default, so 2.345 gives
 * "2,34" and 2.355 gives "2,36".
 */
package br.com.melvetro.lib.util.numero;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumeroUtil {

	/**
	 * Brazilian format with two decimals: 1536.5 gives "1.536,50"; null gives "".
	 */
	public static String getValorFormatado(BigDecimal valor) {
		if (valor == null) {
			return "";
		}
		return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(new Locale("pt", "BR"))).format(valor);
	}
}
