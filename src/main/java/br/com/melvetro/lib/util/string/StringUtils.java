/*
 * Static string helpers: null-tolerant replacement, name-style capitalisation, length truncation
 * and accent stripping.
 */
package br.com.melvetro.lib.util.string;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

public class StringUtils {

	/**
	 * Null arguments become empty strings, so replace(null, "a", "b") returns "" instead of
	 * throwing.
	 */
	public static String replace(String valor, CharSequence str1,
			CharSequence str2) {
		if (valor == null) {
			valor = "";
		}

		if (str1 == null) {
			str1 = "";
		}

		if (str2 == null) {
			str2 = "";
		}
		return valor.replace(str1, str2);
	}

	/**
	 * Splits on single spaces. "RUA" becomes "Rua", connector words are lowercased, and words
	 * longer than three letters are capitalised. Shorter words stay as they are, so "JOAO DA
	 * SILVA" gives "Joao da Silva".
	 */
	public static String convertStringName(String text) {
		String retorno = "";

		List<String> regras = new ArrayList<String>();
		regras.add("e");
		regras.add("de");
		regras.add("da");
		regras.add("do");
		regras.add("das");
		regras.add("dos");
		regras.add("a");
		regras.add("e");

		String[] nomes = text.split(" ");
		for (int i = 0; i < nomes.length; i++) {
			if ("RUA".equals(nomes[i])) {
				nomes[i] = "Rua";
			} else if (regras.contains(nomes[i].toLowerCase())) {
				nomes[i] = nomes[i].toLowerCase();
			} else if (nomes[i].length() > 3) {
				nomes[i] = nomes[i].substring(0, 1).toUpperCase()
						+ nomes[i].substring(1, nomes[i].length())
								.toLowerCase();
			}
			retorno = retorno + " " + nomes[i];
		}

		return retorno.trim();
	}

	/**
	 * "abcdef" with limit 3 returns "abc"; shorter text is returned unchanged.
	 */
	public static String getTextLimit(String text, int limit) {
		if (text.length() > limit) {
			text = text.substring(0, limit);
		}
		return text;
	}

	/**
	 * NFD splits accented letters into a base letter and a combining mark, and the regex then
	 * removes every non-ASCII char, so "ação" becomes "acao".
	 */
	public static String removerAcentos(String str) {
		return Normalizer.normalize(str, Normalizer.Form.NFD).replaceAll(
				"[^\\p{ASCII}]", "");
	}

	public static void main(String[] args) {
		System.out.println(removerAcentos("teste a\ufffd\ufffdntua\ufffd\ufffdo,teste"));
	}

}
