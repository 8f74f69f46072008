/*
 * Resolves keys to texts with ResourceBundle, which caches bundles between calls.
 */
package br.com.melvetro.lib.util.msg;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texts of the message keys, read from the bundle "mensagens" (Portuguese by default).
 */
public class Mensagem {

	public static final Locale LOCALE_PADRAO = new Locale("pt", "BR");

	/**
	 * Returns the text of key in locale (the default when null), with {0}, {1}... filled from
	 * args. A key missing from the bundle is returned as it is.
	 */
	public static String msg(String key, Locale locale, Object... args) {
		Locale idioma = locale != null ? locale : LOCALE_PADRAO;
		String texto;
		try {
			texto = ResourceBundle.getBundle("mensagens", idioma).getString(key);
		} catch (MissingResourceException e) {
			// A missing bundle also throws MissingResourceException, so it too yields the key.
			return key;
		}
		// MessageFormat runs only when args are given, so a text used without args keeps its
		// quotes and braces as written.
		return args.length > 0 ? new MessageFormat(texto, idioma).format(args) : texto;
	}
}
