/*
 * Fetches URLs for the storage and attachment tests. The status is read first. The body then comes
 * from the input stream below 400 and from the error stream otherwise, and a missing error stream
 * becomes an empty body.
 */
package br.com.melvetro.lib.anexo;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** A plain GET, as a browser following a link would make it: status and body. */
final class Http {

	final int status;
	final byte[] corpo;

	private Http(int status, byte[] corpo) {
		this.status = status;
		this.corpo = corpo;
	}

	static Http get(String url) throws IOException {
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		int status = c.getResponseCode();
		try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
			return new Http(status, in == null ? new byte[0] : in.readAllBytes());
		}
	}
}
