/*
 * Builds, on first use, one Storage client, one service-account credential and one HTTP transport,
 * keeps each in a static field and reuses it for the life of the class. getService asks
 * getCredential for the credential, and both share getTransport, so the client and the token
 * requests travel over the same transport. The public methods are synchronized on the class, and
 * that lock also covers getTransport, since only they call it.
 */
package br.com.melvetro.lib.anexo.storage;

import com.google.api.client.googleapis.auth.oauth2.GoogleCredential;
import com.google.api.client.googleapis.auth.oauth2.GoogleOAuthConstants;
import com.google.api.client.googleapis.javanet.GoogleNetHttpTransport;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.storage.Storage;
import com.google.api.services.storage.StorageScopes;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.Collections;

/**
 * The Google Cloud Storage client and its service-account credential, signed with the classpath
 * key keyAnexo.p12. The system properties "storage.api" (JSON and upload API root) and
 * "storage.token" (OAuth token address) point them elsewhere; Google's addresses are the
 * defaults.
 */
public class StorageFactory {

	public static final String SERVICE_ACCOUNT_ID = "SERVICE_ACCOUNT_ID@developer.gserviceaccount.com";

	/**
	 * Read once when the class loads, so the property must be set before then.
	 */
	public static final String URL_API = System.getProperty("storage.api", Storage.DEFAULT_ROOT_URL);

	private static HttpTransport transport;

	private static Storage service;

	private static GoogleCredential credential;

	public static synchronized Storage getService() throws IOException, GeneralSecurityException {
		if (service == null) {
			service = new Storage.Builder(getTransport(), GsonFactory.getDefaultInstance(), getCredential())
					.setRootUrl(URL_API).setApplicationName("melvetro").build();
		}
		return service;
	}

	public static synchronized GoogleCredential getCredential() throws IOException, GeneralSecurityException {
		if (credential == null) {
			// try-with-resources closes the key stream once the credential is built. If the
			// resource is missing, the IOException leaves credential null, so a later call tries
			// again.
			try (InputStream key = StorageFactory.class.getClassLoader().getResourceAsStream("keyAnexo.p12")) {
				if (key == null) {
					throw new IOException("keyAnexo.p12 is not on the classpath");
				}
				credential = new GoogleCredential.Builder().setTransport(getTransport())
						.setJsonFactory(GsonFactory.getDefaultInstance()).setServiceAccountId(SERVICE_ACCOUNT_ID)
						.setServiceAccountScopes(Collections.singleton(StorageScopes.DEVSTORAGE_FULL_CONTROL))
						.setServiceAccountPrivateKeyFromP12File(key)
						.setTokenServerEncodedUrl(System.getProperty("storage.token", GoogleOAuthConstants.TOKEN_SERVER_URL)).build();
			}
		}
		return credential;
	}

	private static HttpTransport getTransport() throws IOException, GeneralSecurityException {
		if (transport == null) {
			transport = GoogleNetHttpTransport.newTrustedTransport();
		}
		return transport;
	}
}
