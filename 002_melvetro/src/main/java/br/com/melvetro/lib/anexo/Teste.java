/*
 * Standalone main that prints a URL-encoded file name and a signed GET URL for a fixed object in
 * the test bucket, built the same way as BeeStorage.getUrlDownload.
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
		String teste = "P545_201606201739_Loja_Caf\u00e9.pdf";	
		System.out.println(URLEncoder.encode(teste, "UTF-8"));
		long expiration = expiration(1440);
		// The object path in the signed text must match the URL's path exactly, so é appears here
		// already percent-encoded, as in the printed URL.
		String corpo = "GET\n\n\n" + expiration + "\n/beestorage/P545_201606201739_Loja_Caf%C3%A9.pdf";
		String policyAndSignature = getPolicyAndSignature(corpo);
		System.out.println(policyAndSignature);
		System.out.println();
		System.out.println("https://storage.googleapis.com/beestorage/P545_201606201739_Loja_Caf%C3%A9.pdf?"
				+ "GoogleAccessId=" + "SERVICE_ACCOUNT_ID-compute@developer.gserviceaccount.com&Expires=" + expiration + "&Signature=" + URLEncoder.encode(policyAndSignature, "UTF-8"));
	}
		
	public static String getPolicyAndSignature(String policy) {

		try {
			KeyStore keystore = KeyStore.getInstance("PKCS12");
			
			keystore.load(StorageFactory.class.getClassLoader().getResourceAsStream("keyAnexo.p12"), "notasecret".toCharArray());	
						
			PrivateKey privateKey = (PrivateKey) keystore.getKey("privatekey", "notasecret".toCharArray());  
			
			Signature signature = Signature.getInstance("SHA256withRSA");
			
			signature.initSign(privateKey);
			// getBytes() uses the platform default charset, whereas BeeStorage.getSignature fixes
			// UTF-8. This text is ASCII, so both produce the same bytes.
			signature.update((policy).getBytes());
			
			// Base64 without line breaks, URL-encoded by the caller because the output can contain
			// "+", "/" and "=".
			return new String(Base64.encodeBase64(signature.sign(), false));			
	
		} catch (Exception e){	
			System.out.println("Error: " + e.getMessage());			
		}
		
		return null;
	}
	
	/**
	 * Returns Unix seconds the given number of minutes from now; 1440 means 24 hours ahead.
	 */
	private static long expiration(int minutes){
		final long UNIT_MIL = 1000;
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.MINUTE, minutes);
		
		
		long expiration = (long)(calendar.getTimeInMillis() / UNIT_MIL);
		
		return expiration;
	}

}
