/*
 * Prints the UTF-8 URL encoding of a sample file name, then builds and prints a 24-hour signed
 * download URL for a fixed object in the "beestorage" bucket. It repeats BeeStorage's signing and
 * expiry steps with its own copies.
 */
package br.com.melvetro.lib.anexo;

import br.com.melvetro.lib.anexo.storage.StorageFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.Calendar;

import org.apache.commons.codec.binary.Base64;

public class Teste {
	public static void main(String[] args) throws GeneralSecurityException, UnsupportedEncodingException {
		System.out.println(URLEncoder.encode("P545_201606201739_Loja_Caf\ufffd.pdf", "UTF-8"));
		
		long expiration = Teste.expiration(1440);
		// The path is already percent-encoded, matching the URL printed below, because the
		// signature must cover exactly the path that is requested.
		String policyAndSignature = Teste.getPolicyAndSignature("GET\n\n\n" + expiration + "\n/beestorage/P545_201606201739_Loja_Caf%C3%A9.pdf");

		System.out.println(policyAndSignature);
		System.out.println();

		System.out.println(BeeStorage.URL_GOOGLE_DOWNLOAD + "beestorage/P545_201606201739_Loja_Caf%C3%A9.pdf?GoogleAccessId=SERVICE_ACCOUNT_ID@developer.gserviceaccount.com&Expires=" + expiration + "&Signature=" + URLEncoder.encode(policyAndSignature, "UTF-8"));
	}

	public static String getPolicyAndSignature(String policy) {
		try {
			KeyStore keystore = KeyStore.getInstance("PKCS12");
			keystore.load(StorageFactory.class.getClassLoader().getResourceAsStream("keyAnexo.p12"), "notasecret".toCharArray());
			PrivateKey privateKey = (PrivateKey) keystore.getKey("privatekey", "notasecret".toCharArray());

			Signature signature = Signature.getInstance("SHA256withRSA");
			signature.initSign(privateKey);
			// Unlike BeeStorage.getSignature, this uses the platform default charset, so a
			// non-ASCII policy may sign differently.
			signature.update(policy.getBytes());
			return new String(Base64.encodeBase64(signature.sign(), false));
		} catch (Exception e) {
			System.out.println("Error: " + e.getMessage());
		}

		return null;
	}

	/**
	 * Same calculation as BeeStorage.getExpiration: seconds since the epoch, the given minutes
	 * from now.
	 */
	private static long expiration(int minutes) {
		long unitMil = 1000;

		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.MINUTE, minutes);
		long expiration = calendar.getTimeInMillis() / unitMil;

		return expiration;
	}
}
