package br.com.melvetro.lib.seg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class SegTest {

	@Test
	void md5EmHexEEmBase64() throws Exception {
		assertEquals("c4ca4238a0b923820dcc509a6f75849b", MD5.encript("1"));
		assertEquals("5d41402abc4b2a76b9719d911017c592", MD5.encript("hello"));
		String base64 = MD5.getMd5HashFile(new ByteArrayInputStream("hello".getBytes(StandardCharsets.UTF_8)));
		assertEquals("XUFAKrxLKna5cZ2REBfFkg==", base64);
		assertEquals("5d41402abc4b2a76b9719d911017c592", MD5.getChecksumBase64ToMD5(base64));
		// Leading zero bytes keep their two digits.
		assertEquals("0cc175b9c0f1b6a831c399e269772661", MD5.getChecksumBase64ToMD5(MD5.getMd5HashFile(new ByteArrayInputStream("a".getBytes()))));
		assertNull(MD5.getChecksumBase64ToMD5(null));
	}

	@Test
	void criptografiaVaiEVoltaDentroDaColuna() {
		String senha = "Senh@ com acentuação 123";
		String codificada = Criptografia.codifica(senha);
		assertNotEquals(senha, codificada);
		assertTrue(codificada.length() <= 50, codificada);
		assertEquals(senha, Criptografia.decodifica(codificada));
		assertEquals("", Criptografia.decodifica(Criptografia.codifica("")));
	}
}
