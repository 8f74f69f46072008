/*
 * All three public methods work with a 16-byte MD5 digest. encript and getChecksumBase64ToMD5
 * print it through toHex, and getMd5HashFile prints it as Base64, so a stored Base64 hash and a
 * hex name can be compared once one is converted.
 */
package br.com.melvetro.lib.seg;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

/**
 * MD5 digests: hex for names built from ids, Base64 as the storage reports an object's md5Hash.
 */
public class MD5 {

	/**
	 * The 32-digit lowercase hex MD5 of the UTF-8 text.
	 */
	public static String encript(String texto) throws NoSuchAlgorithmException {
		return toHex(MessageDigest.getInstance("MD5").digest(texto.getBytes(StandardCharsets.UTF_8)));
	}

	/**
	 * Reads the stream to its end, closes it and returns the Base64 of its MD5 digest.
	 */
	public static String getMd5HashFile(InputStream is) throws IOException, NoSuchAlgorithmException {
		MessageDigest md = MessageDigest.getInstance("MD5");
		try (InputStream in = is) {
			// Reads in 64 KiB blocks, so a file of any size is hashed without being loaded whole.
			byte[] buffer = new byte[64 * 1024];
			int lidos;
			while ((lidos = in.read(buffer)) != -1) {
				md.update(buffer, 0, lidos);
			}
		}
		return Base64.getEncoder().encodeToString(md.digest());
	}

	/**
	 * Turns a Base64 checksum (the storage's md5Hash) into lowercase hex; null stays null.
	 */
	public static String getChecksumBase64ToMD5(String checksum) {
		if (checksum == null) {
			return null;
		}
		return toHex(Base64.getDecoder().decode(checksum));
	}

	private static String toHex(byte[] digest) {
		// BigInteger(1, ...) reads the bytes as a positive number, and the width of 2 × length
		// digits restores leading zeros. A 16-byte digest starting with 0x0a prints as "0a..." in
		// 32 digits, not 31.
		return String.format("%0" + (digest.length * 2) + "x", new BigInteger(1, digest));
	}
}
