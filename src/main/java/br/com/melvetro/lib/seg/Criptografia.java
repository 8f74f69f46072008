/*
 * Both directions run the same mistura, since XOR with the same key byte undoes itself. codifica
 * mixes and then encodes; decodifica decodes and then mixes back.
 */
package br.com.melvetro.lib.seg;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Reversible encoding of stored secrets such as EMAIL.DS_PASSWORD: the UTF-8 bytes are mixed with
 * a fixed key and written as Base64 without padding, so up to 37 bytes fit in 50 characters.
 */
public class Criptografia {

	private static final byte[] CHAVE = "melvetro-bee".getBytes(StandardCharsets.UTF_8);

	public static String codifica(String texto) {
		if (texto == null) {
			return null;
		}
		return Base64.getEncoder().withoutPadding().encodeToString(mistura(texto.getBytes(StandardCharsets.UTF_8)));
	}

	public static String decodifica(String texto) {
		if (texto == null) {
			return null;
		}
		return new String(mistura(Base64.getDecoder().decode(texto)), StandardCharsets.UTF_8);
	}

	private static byte[] mistura(byte[] dados) {
		for (int i = 0; i < dados.length; i++) {
			// Changes the array in place. Byte i takes key byte i % 12, so byte 13 uses key byte
			// 1.
			dados[i] ^= CHAVE[i % CHAVE.length];
		}
		return dados;
	}
}
