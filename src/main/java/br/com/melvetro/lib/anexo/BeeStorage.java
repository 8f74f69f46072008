/*
 * Wraps a Google Cloud Storage bucket for attachments. The bucket is chosen at class load from
 * which marker classes are on the classpath. Streams are uploaded through a resumable session in
 * retried chunks, and objects are downloaded, listed, deleted and inspected through the service
 * client and credential from StorageFactory. Listing builds FileInfo records whose download links
 * are time-limited URLs signed with an RSA key read from a PKCS12 resource. Static fields
 * initialise in declaration order, so bucketName is set before URL_GOOGLE_STORAGE appends it.
 */
package br.com.melvetro.lib.anexo;

import br.com.melvetro.lib.anexo.storage.StorageFactory;
import br.com.melvetro.lib.log4j.BeeLog;
import br.com.melvetro.lib.util.Sistema;

import com.google.api.client.googleapis.javanet.GoogleNetHttpTransport;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestFactory;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpTransport;
import com.google.api.services.storage.Storage;
import com.google.api.services.storage.model.ObjectAccessControl;
import com.google.api.services.storage.model.Objects;
import com.google.api.services.storage.model.StorageObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.codec.binary.Base64;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;

public class BeeStorage {

	public static final String	BUCKET_OFICIAL		= "webeestorage";

	public static final String	BUCKET_TESTES		= "beestorage";

	public static final String	BUCKET_BACKUP		= "backupbee";

	public static final String	BUCKET_AUTO_CNH		= "autocnh";

	public static final String	BUCKET_AUTO_CNH_TESTES = "autocnhtestes";

	/**
	 * Resolved once at class initialisation and used by every method that takes no explicit
	 * bucket.
	 */
	public static final String	bucketName			= getBucketName();

	/**
	 * The backup marker is checked first, so it wins when both marker classes are present. The
	 * "bucket" system property overrides the choice only in the two marker branches; with neither
	 * marker it is ignored. Example: EadRest present, Sistema.producao false and no property gives
	 * "autocnhtestes".
	 */
	public static String getBucketName() {
		boolean backup = false;

		URL resource = BeeStorage.class.getClassLoader().getResource("br/com/melvetro/backup/Backup.class");
		if (resource != null) {
			backup = true;
		}

		if (backup) {
			return System.getProperty("bucket", BUCKET_BACKUP);
		} else {

			resource = BeeStorage.class.getClassLoader().getResource("br/com/aethos/ead/rest/EadRest.class");
			if (resource != null) {
				return System.getProperty("bucket", Sistema.producao ? BUCKET_AUTO_CNH : BUCKET_AUTO_CNH_TESTES);
			} else {
				return BUCKET_OFICIAL;
			}
		}

	}

	/**
	 * The system properties "storage.download" and "storage.api" point downloads and uploads at
	 * another server; Google's addresses are the defaults.
	 */
	public static final String	URL_GOOGLE_DOWNLOAD	= System.getProperty("storage.download", "https://storage.googleapis.com/");

	public static final String	URL_GOOGLE_UPLOAD	= System.getProperty("storage.api", "https://www.googleapis.com/") + "upload/storage/v1/b/";

	public static final String	URL_GOOGLE_STORAGE	= getUrlGoogleStorage();

	public static final String	URL_GOOGLE_BACKUP	= getUrlGoogleBackup();

	/**
	 * Always points at BUCKET_BACKUP, whatever bucketName resolved to.
	 */
	private static String getUrlGoogleBackup() {
		return URL_GOOGLE_DOWNLOAD + "/" + BUCKET_BACKUP + "/";
	}

	private static String getUrlGoogleStorage() {
		return URL_GOOGLE_DOWNLOAD + bucketName + "/";
	}

	/**
	 * The instance holds no fields, so all methods depend only on static settings and
	 * StorageFactory.
	 */
	private static BeeStorage instance;

	private BeeStorage() {

	}

	public static BeeStorage getInstance() {
		if (instance == null) {
			instance = new BeeStorage();
		}
		return instance;
	}

	/**
	 * Nothing is sent when fileLength is zero or negative. fileLength must equal the bytes the
	 * stream yields, because it is declared in the session headers and in every Content-Range.
	 * With publico set, the object metadata carries an allUsers READER ACL.
	 */
	public void uploadFile(String fileName, String contentType, InputStream is, boolean publico, long fileLength) throws Exception {

		if (contentType == null) {
			try {
				contentType = URLConnection.guessContentTypeFromName(fileName);
			} catch (Exception e) {
			}
		}

		if (fileLength > 0) {
			CloseableHttpClient client = null;
			CloseableHttpResponse response = null;

			try {
				client = HttpClientBuilder.create().build();

				// Refreshing first makes the Bearer header below carry a current token.
				StorageFactory.getCredential().refreshToken();

				// Inicia a sessão de upload resumível
				HttpPost post = new HttpPost(
					URL_GOOGLE_UPLOAD + bucketName + "/o?uploadType=resumable");
				post.setHeader("Authorization", "Bearer " + StorageFactory.getCredential().getAccessToken());
				post.setHeader("Content-Type", "application/json; charset=UTF-8");
				post.setHeader("X-Upload-Content-Type", contentType);
				post.setHeader("X-Upload-Content-Length", "" + fileLength);

				// Escapa o nome para uso dentro do JSON
				String nomeJson = fileName != null ? fileName.replace("\\", "\\\\").replace("\"", "\\\"") : null;

				if (publico) {
					post.setEntity(new StringEntity("{\"name\": \"" + nomeJson + "\", \"acl\": [{\"entity\": \"allUsers\", \"role\": \"READER\"}]}"));
				} else {
					post.setEntity(new StringEntity("{\"name\": \"" + nomeJson + "\"}"));
				}
				response = client.execute(post);

				// The session id from this header addresses every chunk PUT; if the header is
				// absent, getFirstHeader yields null and the upload ends with an exception.
				String upload_id = response.getFirstHeader("X-GUploader-UploadID").getValue();

				// The chunk is 1/100 of the file, clamped to 4–20 MiB and rounded down to a
				// multiple of 4 MiB. Example: a 1 GiB file gives 10737418, rounded to 8388608 (8
				// MiB); a 100 MB file gives 1 MB, raised to 4 MiB.
				int minChunkSize = 4 * 1024 * 1024;
				int maxChunkSize = 20 * 1024 * 1024;
				long chunkSize = fileLength / 100;
				if (chunkSize < minChunkSize) {
					chunkSize = minChunkSize;
				} else if (chunkSize > maxChunkSize) {
					chunkSize = maxChunkSize;
				} else {
					chunkSize = (chunkSize / minChunkSize) * minChunkSize;
				}

				// Only the length of this array is used, as the chunk size, capped at fileLength
				// for small files.
				byte[] buffer = new byte[fileLength < chunkSize ? (int) fileLength : (int) chunkSize];
				int bytesRead = 0;

				long readTotal = 0;
				long percent = 0;
				long percentOld = 0;

				// Envia o arquivo em blocos, com até 10 tentativas por bloco
				while (true) {
					ByteArrayOutputStream bufferArray = new ByteArrayOutputStream();
					byte[] data = new byte[buffer.length];
					int nRead;
					// Each read asks only for the room left in the chunk, so a chunk never exceeds
					// buffer.length; it ends when full or at end of stream.
					while ((nRead = is.read(data, 0, data.length - bufferArray.size())) != -1) {
						bufferArray.write(data, 0, nRead);

						if (bufferArray.size() >= buffer.length) {
							break;
						}
					}

					bytesRead = bufferArray.size();

					if (bytesRead > 0) {
						int tentativas = 10;
						int i = 0;
						do {

							if (readTotal == 0) {
								BeeLog.getLog().info("Upload " + fileName + ": 0%");
							}

							CloseableHttpResponse responsePut = null;
							try {
								HttpPut put = new HttpPut(URL_GOOGLE_UPLOAD + bucketName + "/o?uploadType=resumable&upload_id=" + upload_id);
								put.setHeader("Content-Type", contentType);
								// Example: the first 4 MiB chunk of a 10000000-byte file sends
								// "bytes 0-4194303/10000000".
								put.setHeader("Content-Range", "bytes " + readTotal + "-" + ((bufferArray.size() - 1) + readTotal) + "/" + fileLength);
								put.setEntity(new ByteArrayEntity(bufferArray.toByteArray()));
								responsePut = client.execute(put);

								int statusCode = responsePut.getStatusLine().getStatusCode();
								// 308 means the server expects more bytes and 200 means the object
								// is complete; any other status is thrown and retried.
								if (statusCode == 308 || statusCode == 200) {
									// Computed from the last byte index just sent; the example
									// chunk above gives 4194303*100/10000000 = 41. Only values
									// from 1 to 99 that differ from the last one logged are
									// logged.
									percent = ((bufferArray.size() - 1) + readTotal) * 100 / fileLength;

									if (percent > 0 && percent < 100 && percent != percentOld) {
										BeeLog.getLog().info("Upload " + fileName + ": " + percent + "%");
										percentOld = percent;
									}

									// readTotal moves only after a success, so a retry resends the
									// same byte range.
									readTotal += bytesRead;

									// Setting i to the limit ends the retry loop.
									i = tentativas;
								} else {
									throw new Exception("Erro code: " + statusCode);
								}
							} catch (Exception e) {
								// Up to ten attempts per chunk with a 12-second wait between them;
								// an interrupted wait is logged and the retry still happens.
								i++;
								if (i == tentativas) {
									// After the tenth failure the exception goes on to the
									// caller.
									throw e;
								} else {
									BeeLog.getLog().error("Erro ao tentar upload, realizando nova tentativa em 12 segundos", e);

									try {
										Thread.sleep(12 * 1000);
									} catch (InterruptedException e1) {
										BeeLog.getLog().error("", e1);
									}
								}
							} finally {
								if (responsePut != null) {
									try {
										responsePut.close();
									} catch (IOException e) {
										e.printStackTrace();
									}
								}
							}
						} while (i < tentativas);
					}

					// The loop ends only when the stream yields no bytes, so the final chunk may
					// be shorter than the rest.
					if (bytesRead <= 0) {
						break;
					}
				}

				BeeLog.getLog().info("Upload " + fileName + ": 100%");
			} finally {
				if (response != null) {
					try {
						response.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

				if (client != null) {
					try {
						client.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	public void deleteObject(String path) throws IOException, GeneralSecurityException {
		Storage client = StorageFactory.getService();
		client.objects().delete(bucketName, path).execute();
	}

	public ByteArrayOutputStream getArquivo(String fileName) throws IOException, GeneralSecurityException {
		return getArquivo(URL_GOOGLE_STORAGE, fileName);
	}

	/**
	 * The whole name is URL-encoded, so "/" becomes %2F and a space becomes %20. url must already
	 * end in "/".
	 */
	public void downloadArquivo(String url, String fileName, OutputStream os) throws IOException, GeneralSecurityException {
		// The request is authorised with StorageFactory's credential, and the body is written to
		// os, which is left open. A new transport is built on each call.
		String name = URLEncoder.encode(fileName, "UTF-8").replace("+", "%20");

		String uri = url + name;

		HttpTransport httpTransport = GoogleNetHttpTransport.newTrustedTransport();
		HttpRequestFactory requestFactory = httpTransport.createRequestFactory(StorageFactory.getCredential());
		GenericUrl genericUrl = new GenericUrl(uri);
		HttpRequest request = requestFactory.buildGetRequest(genericUrl);
		HttpResponse response = request.execute();
		response.download(os);
	}

	/**
	 * The whole object is held in memory.
	 */
	public ByteArrayOutputStream getArquivo(String url, String fileName) throws IOException, GeneralSecurityException {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		downloadArquivo(url, fileName, os);
		return os;
	}

	private StorageObject getInfArquivo(String name) throws UnknownHostException {
		return getInfArquivo(name, 0);
	}

	/**
	 * Lists objects by prefix and returns the first match, so a name can match a longer key that
	 * shares its prefix. An UnknownHostException is retried after 10, 20, 30, 40 and 50 seconds;
	 * the call with nrTentativa 6 throws. Other IO or security errors are logged and give null,
	 * the same as no match.
	 */
	private StorageObject getInfArquivo(String name, int nrTentativa) throws UnknownHostException {
		if (nrTentativa >= 6) {
			throw new UnknownHostException();
		}

		if (nrTentativa > 0) {
			try {
				Thread.sleep(nrTentativa * 10000);
			} catch (InterruptedException e) {
				BeeLog.getLog().error("", e);
			}
		}

		try {
			Storage client = StorageFactory.getService();

			Storage.Objects.List listRequest = client.objects().list(bucketName);
			listRequest.setPrefix(name);

			List<StorageObject> items = ((Objects) listRequest.execute()).getItems();

			if (items != null && !items.isEmpty()) {
				return items.get(0);
			}
		} catch (UnknownHostException e) {
			BeeLog.getLog().error("", e);

			if (nrTentativa < 6) {
				return getInfArquivo(name, nrTentativa + 1);
			} else {
				throw new UnknownHostException();
			}
		} catch (IOException | GeneralSecurityException e) {
			BeeLog.getLog().error("", e);
		}

		return null;
	}

	/**
	 * Returns 0 both for a missing object and for an empty one.
	 */
	public long getSizeArquivo(String name) throws UnknownHostException {
		StorageObject obj = getInfArquivo(name);
		if (obj != null) {
			return obj.getSize().longValue();
		} else {
			return 0;
		}
	}

	/**
	 * Returns null when no object has this prefix.
	 */
	public String getContentType(String name) throws UnknownHostException {
		StorageObject obj = getInfArquivo(name);
		if (obj != null) {
			return obj.getContentType();
		} else {
			return null;
		}
	}

	public String getMd5Hash(String name) throws UnknownHostException {
		StorageObject obj = getInfArquivo(name);
		if (obj != null) {
			return obj.getMd5Hash();
		} else {
			return null;
		}
	}

	public List<FileInfo> getArquivos(String name) {
		return getArquivos(bucketName, name);
	}

	/**
	 * Follows nextPageToken until all pages are read, then maps each object. Any exception is
	 * logged and the list built so far is returned.
	 */
	public List<FileInfo> getArquivos(String bucketName, String name) {
		List<FileInfo> list = new ArrayList<>();
		try {
			Storage client = StorageFactory.getService();

			Storage.Objects.List listRequest = client.objects().list(bucketName);

			if (name != null) {
				listRequest.setPrefix(name);
			}

			List<StorageObject> items = new ArrayList<>();
			Objects objects = null;
			do {
				objects = listRequest.execute();
				items.addAll(objects.getItems());
				listRequest.setPageToken(objects.getNextPageToken());
			} while (null != objects.getNextPageToken());

			if (items != null) {
				// A trailing "/" is stripped so that caminho is relative. Example: name "docs/"
				// and object "docs/a/b.pdf" give nome "b.pdf" and caminho "a/b.pdf". An empty name
				// throws here, and the caught exception leaves an empty list.
				if (name != null && name.substring(name.length() - 1, name.length()).equals("/")) {
					name = name.substring(0, name.length() - 1);
				}

				for (StorageObject storageObject : items) {
					FileInfo fileInfo = new FileInfo();

					String nameFile = storageObject.getName();
					fileInfo.setNome(nameFile.substring(nameFile.lastIndexOf("/") + 1));

					if (name != null) {
						// Uses the first occurrence of name in the key.
						fileInfo.setCaminho(nameFile.substring(nameFile.indexOf(name) + name.length() + 1));
					} else {
						fileInfo.setCaminho(nameFile);
					}

					fileInfo.setData(new Date(storageObject.getUpdated().getValue()));
					fileInfo.setTipo(storageObject.getContentType());
					// tamanho gets AnexoUtil's display form of the size; tamanhoInt gets the raw
					// byte count.
					fileInfo.setTamanho(AnexoUtil.getInstance().getTamanhoArquivo(storageObject.getSize().longValue()));
					fileInfo.setTamanhoInt(storageObject.getSize().longValue());
					fileInfo.setUrlDownload(getUrlDownload(bucketName, nameFile));
					fileInfo.setMd5Hash(storageObject.getMd5Hash());

					list.add(fileInfo);
				}
			}
		} catch (Exception e) {
			BeeLog.getLog().error("", e);
		}

		return list;
	}

	/**
	 * Retorna a URL assinada, válida por 24 horas, para download do arquivo
	 * 
	 * @param bucket
	 * @param file
	 * @return
	 */
	public String getUrlDownload(String bucket, String file) {
		try {
			// Only spaces are escaped, and the same escaped path is used in both the signed string
			// and the URL, so the two must stay identical.
			file = file.replace(" ", "%20");

			long expiration = getExpiration(1440);

			// The string to sign has five lines: verb, empty MD5, empty content type, expiry in
			// seconds and "/bucket/path". This is the V2 signed-URL form.
			String signature = getSignature("GET\n\n\n" + expiration + "\n/" + bucket + "/" + file);

			return URL_GOOGLE_DOWNLOAD + bucket + "/" + file + "?GoogleAccessId=SERVICE_ACCOUNT_ID@developer.gserviceaccount.com&Expires=" + expiration + "&Signature=" + URLEncoder.encode(signature, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			BeeLog.getLog().error("", e);
		}

		return null;
	}

	/**
	 * Loads the keystore from the classpath on each call. It signs the UTF-8 bytes with
	 * SHA256withRSA and Base64-encodes the result without line breaks. Any failure is logged and
	 * gives null.
	 */
	private static String getSignature(String policy) {
		try {
			KeyStore keystore = KeyStore.getInstance("PKCS12");
			keystore.load(StorageFactory.class.getClassLoader().getResourceAsStream("keyAnexo.p12"), "notasecret".toCharArray());
			PrivateKey privateKey = (PrivateKey) keystore.getKey("privatekey", "notasecret".toCharArray());

			Signature signature = Signature.getInstance("SHA256withRSA");
			signature.initSign(privateKey);
			signature.update(policy.getBytes("UTF-8"));
			return new String(Base64.encodeBase64(signature.sign(), false));
		} catch (Exception e) {
			BeeLog.getLog().error("", e);
		}

		return null;
	}

	/**
	 * Returns the current time plus the given minutes, in seconds since the epoch; 1440 adds 86400
	 * seconds.
	 */
	private static long getExpiration(int minutes) {
		long unitMil = 1000;
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.MINUTE, minutes);
		long expiration = calendar.getTimeInMillis() / unitMil;

		return expiration;
	}

	/**
	 * Fetches the object, appends an allUsers READER entry to its existing ACL, creating the list
	 * if absent, and writes the whole object back.
	 */
	private static void updateFilePublic(String bucketName, String file) throws IOException, GeneralSecurityException {
		Storage client = StorageFactory.getService();

		Storage.Objects.Get get = client.objects().get(bucketName, file);
		StorageObject obj = get.execute();

		if (obj.getAcl() == null) {
			obj.setAcl(new ArrayList<ObjectAccessControl>());
		}

		obj.getAcl().add(new ObjectAccessControl().setEntity("allUsers").setRole("READER"));

		client.objects().update(bucketName, file, obj).execute();
	}

	public static void main(String[] args) throws IOException, GeneralSecurityException {

		List<Long> listFiles = new ArrayList<>();

		// Each id is made public in turn; a failure is printed between separator lines and the
		// loop continues with the next id.
		for (Long id : listFiles) {
			try {
				updateFilePublic("beestorage ou webeestorage", "anexos/sistema/ARQUIVO_DOCUMENTO/" + id);
			} catch (Exception e) {
				System.out.println("");
				System.out.println("====================");
				System.out.println("N\ufffdo executado: " + id);
				e.printStackTrace();
				System.out.println("====================");
				System.out.println("");
			}
		}
	}
}
