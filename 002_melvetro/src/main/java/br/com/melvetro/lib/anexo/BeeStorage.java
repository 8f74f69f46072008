/*
 * Wraps a Google Cloud Storage bucket for attachments. It does resumable chunked uploads over
 * Apache HttpClient, plus deletes, listings and metadata lookups through the Storage API client,
 * downloads, and expiring signed GET URLs. The bucket is chosen once, at class load, and every
 * method that takes no bucket uses it. Credentials and the Storage service come from
 * StorageFactory. Signing reads a PKCS12 key from the classpath on each call.
 */
package br.com.melvetro.lib.anexo;

import br.com.melvetro.lib.anexo.storage.StorageFactory;
import br.com.melvetro.lib.log4j.BeeLog;

import com.google.api.client.googleapis.javanet.GoogleNetHttpTransport;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestFactory;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpTransport;
import com.google.api.services.storage.Storage;
import com.google.api.services.storage.model.Objects;
import com.google.api.services.storage.model.StorageObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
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

	public final static String BUCKET_OFICIAL = "webeestorage";
	public final static String BUCKET_TESTES = "beestorage";
	public final static String BUCKET_BACKUP = "backupbee";
	public final static String BUCKET_AUTO_CNH = "autocnh";
	
	/**
	 * Static initialisers run in textual order, so this must stay above URL_GOOGLE_STORAGE, which
	 * reads it; placed below, getUrlGoogleStorage would see null.
	 */
	public final static String bucketName = getBucketName();
	public final static String URL_GOOGLE_DOWNLOAD = "https://storage.googleapis.com/";
	public final static String URL_GOOGLE_STORAGE = getUrlGoogleStorage();
	public final static String URL_GOOGLE_BACKUP = getUrlGoogleBackup();

	/**
	 * Checks run in order: a Backup class on the classpath gives the "bucket" system property or
	 * BUCKET_BACKUP, an EadRest class gives the property or BUCKET_AUTO_CNH, and otherwise a
	 * marker file on disk chooses BUCKET_OFICIAL over BUCKET_TESTES. The property is read only in
	 * the first two cases.
	 */
	public static String getBucketName() {
		URL resource = BeeStorage.class.getClassLoader().getResource("br/com/melvetro/backup/Backup.class");
		if (resource != null) {
			return System.getProperty("bucket", BUCKET_BACKUP);
		}

		resource = BeeStorage.class.getClassLoader().getResource("br/com/aethos/ead/rest/EadRest.class");
		if (resource != null) {
			return System.getProperty("bucket", BUCKET_AUTO_CNH);
		}

		File file = new File("d:/webee/versaoOficial.txt");
		return file.isFile() ? BUCKET_OFICIAL : BUCKET_TESTES;
	}
	
	private static String getUrlGoogleBackup() {
		// Always points at BUCKET_BACKUP, whatever bucketName holds.
		return URL_GOOGLE_DOWNLOAD + "/" + BUCKET_BACKUP + "/";
	}
	
	private static String getUrlGoogleStorage() {
		return URL_GOOGLE_DOWNLOAD + bucketName + "/";
	}

	private static BeeStorage instance;
	private BeeStorage() {}

	/**
	 * The instance has no fields; all state used by its methods is static.
	 */
	public static BeeStorage getInstance() {
		if (instance == null) {
			instance = new BeeStorage();
		}
		return instance;
	}

	// Escapa aspas e barras invertidas para montar o JSON de metadados
	private static String escapeJson(String valor) {
		if (valor == null) {
			return null;
		}
		// Backslashes are escaped first so that the backslashes added before quotes are not
		// doubled; a"b becomes a\"b.
		return valor.replace("\\", "\\\\").replace("\"", "\\\"");
	}

	/**
	 * Does nothing when fileLength is 0 or less. Opens a resumable session, then PUTs chunks.
	 * Errors are passed on to the caller. The stream is not closed here.
	 */
	public void uploadFile(String fileName, String contentType, InputStream is, boolean publico, long fileLength) throws Exception {
		if(fileLength > 0) {
			CloseableHttpClient client = null;
			CloseableHttpResponse response = null;

			try  {
				client = HttpClientBuilder.create().build();
				
				// Only the session POST carries the bearer token; the chunk PUTs below send no
				// Authorization header and rely on the upload_id.
				StorageFactory.getCredential().refreshToken();
				
				HttpPost post = new HttpPost("https://www.googleapis.com/upload/storage/v1/b/" + bucketName + "/o?uploadType=resumable");
				post.setHeader("Authorization","Bearer " + StorageFactory.getCredential().getAccessToken());
				post.setHeader("Content-Type", "application/json; charset=UTF-8");
				post.setHeader("X-Upload-Content-Type", contentType);
				post.setHeader("X-Upload-Content-Length", fileLength + "");

				if(publico) {
					// With publico, the object is created with a READER ACL entry for allUsers;
					// otherwise only the name is sent.
					post.setEntity(new StringEntity("{\"name\": \"" + escapeJson(fileName) + "\", \"acl\": [{\"entity\": \"allUsers\", \"role\": \"READER\"}]}", "UTF-8"));
				} else {
					post.setEntity(new StringEntity("{\"name\": \"" + escapeJson(fileName) + "\"}", "UTF-8"));
				}

				response = client.execute(post);
				// If this header is absent, getFirstHeader returns null and the call throws
				// NullPointerException, ending the upload.
				String upload_id = response.getFirstHeader("X-GUploader-UploadID").getValue();

				// Chunks are multiples of 256 KiB, which resumable uploads require for every chunk
				// but the last. The minimum is 16 × 256 KiB = 4 MiB and the maximum is 80 × 256
				// KiB = 20 MiB.
				int minChunkSize = 256 * 1024 * 16;
				int maxChunkSize = 256 * 1024 * 80;
				
				// Aims for about 100 chunks. For 1 GiB this gives 10,737,418, which lies between
				// the bounds and is rounded down to 2 × 4,194,304 = 8,388,608. A 100 MB file gives
				// about 1 MB, which is raised to 4 MiB.
				long chunkSize = fileLength / 100;

				if(chunkSize < minChunkSize) {
					chunkSize = minChunkSize;
				} else if(chunkSize > maxChunkSize) {
					chunkSize = maxChunkSize;
				} else {
					chunkSize = (chunkSize / minChunkSize) * minChunkSize;
				}
				
				// A file shorter than one chunk gets a buffer of its exact length, so a single PUT
				// covers it. The cast is sound because chunkSize is at most 20 MiB.
				byte buffer[] = new byte[fileLength < chunkSize ? (int)fileLength : (int)chunkSize];
				
				int bytesRead = 0;
				long readTotal = 0;
				long percentOld = 0;
				
				while (true) {
					
					// One read may return fewer bytes than asked, so the inner loop keeps reading
					// until a full chunk is held or the stream ends.
					ByteArrayOutputStream bufferArray = new ByteArrayOutputStream();
					
					int nRead;
					byte[] data = new byte[buffer.length];				
					
					// The requested length shrinks by what is already held, so a chunk never
					// exceeds buffer.length.
					while ((nRead = is.read(data, 0, data.length - bufferArray.size())) != -1) {
						bufferArray.write(data, 0, nRead);
						
						if(bufferArray.size() >= buffer.length) {
							break;
						}
					}
					
					bytesRead = bufferArray.size();
					
					if (bytesRead > 0) {
						
						int tentativas = 10;
						int i = 0;

						// Each chunk gets up to ten attempts, 12 seconds apart; a retry resends
						// the same bytes with the same Content-Range.
						do {
							if(readTotal == 0) {
								BeeLog.getLog().info("Upload " + fileName + ": " + 0 + "%");
							}
							
							CloseableHttpResponse responsePut = null;
							
							try {
								HttpPut put = new HttpPut("https://www.googleapis.com/upload/storage/v1/b/" + bucketName + "/o?uploadType=resumable&upload_id=" + upload_id);
								put.setHeader("Content-Type", contentType);
								// The range is inclusive. A first 4 MiB chunk of a 10,000,000-byte
								// file sends "bytes 0-4194303/10000000".
								put.setHeader("Content-Range", "bytes " + readTotal + "-" + (bufferArray.size() - 1 + readTotal) + "/" + fileLength);
								put.setEntity(new ByteArrayEntity(bufferArray.toByteArray()));
								responsePut = client.execute(put);
								
								int statusCode = responsePut.getStatusLine().getStatusCode();
								
								// 308 means the chunk was accepted and more are expected, and 200
								// ends the upload; any other status is thrown into the retry path.
								if(statusCode == 308 || statusCode == 200) {
									
									// Uses the chunk's last byte index: 4194303 × 100 / 10,000,000
									// gives 41. Values of 0 and 100 are skipped here and logged at
									// start and end instead.
									long percent = (bufferArray.size() - 1 + readTotal) * 100 / fileLength;
									
									if(percent > 0 && percent < 100 && percent != percentOld) {
										BeeLog.getLog().info("Upload " + fileName + ": " + percent + "%");
										percentOld = percent;
									}

									// readTotal advances only on success, so a retried chunk keeps
									// its offset.
									readTotal += bytesRead;
									break;
								} else {
									throw new Exception("Erro code: " + statusCode);
								}
							} catch (Exception e) {
								i++;
								
								// The tenth failure is rethrown to the caller, which ends the whole
								// upload.
								if(i == tentativas) {
									throw e;
								}
								
								BeeLog.getLog().error("Erro ao tentar upload, realizando nova tentativa em 12 segundos", e);
								
								try {
									// An interrupt is logged and swallowed, and the next attempt
									// starts at once.
									Thread.sleep(12000L);
								} catch (InterruptedException e1) {
									BeeLog.getLog().error("", e1);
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
					
					// A successful chunk also reaches here; only a read of zero bytes ends the
					// outer loop, which happens on the pass after the stream is exhausted.
					if(bytesRead <= 0) {
						BeeLog.getLog().info("Upload " + fileName + ": " + 100 + "%");
						break;
					}
				}
			} finally {
				// The session response and then the client are closed whatever happened; close
				// failures are only printed.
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
		// Reads through the default bucket's URL prefix and holds the whole object in memory.
		return getArquivo(URL_GOOGLE_STORAGE, fileName);
	}
	
	public void downloadArquivo(String url, String fileName, OutputStream os) throws IOException, GeneralSecurityException {
		// The whole name is form-encoded, so "/" becomes "%2F" and a space becomes "%20". url must
		// end with "/".
		String name = URLEncoder.encode(fileName, "UTF-8").replace("+", "%20");
		String uri = url + name;
		// Each call builds a new transport, and the request is authorised with StorageFactory's
		// credential.
		HttpTransport httpTransport = GoogleNetHttpTransport.newTrustedTransport();

		HttpRequestFactory requestFactory = httpTransport.createRequestFactory(StorageFactory.getCredential());

		GenericUrl genericUrl = new GenericUrl(uri);

		HttpRequest request = requestFactory.buildGetRequest(genericUrl);

		HttpResponse response = request.execute();

		// Copies the body into os; the caller owns os and must close it.
		response.download(os);
	}

	public ByteArrayOutputStream getArquivo(String url, String fileName) throws IOException, GeneralSecurityException {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		
		downloadArquivo(url, fileName, os);
		
		return os;
	}

	/**
	 * Lists objects by prefix and returns the first in list order, so it can match an object whose
	 * name only starts with name. No match and a failed lookup both give null.
	 */
	private StorageObject getInfArquivo(String name) {
		try {
			Storage client = StorageFactory.getService();
			Storage.Objects.List listRequest = client.objects().list(bucketName);
			listRequest.setPrefix(name);
			List<StorageObject> items = ((Objects) listRequest.execute()).getItems();
			if(items == null || items.isEmpty()) {
				return null;
			}
			return items.get(0);
		} catch (IOException | GeneralSecurityException e) {
			BeeLog.getLog().error("", e);
			return null;
		}
	}

	public long getSizeArquivo(String name) {
		StorageObject obj = getInfArquivo(name);

		if(obj != null) {
			// A return of 0 covers both a missing object and a lookup error.
			return obj.getSize().longValue();
		}

		return 0;
	}

	public String getContentType(String name) {
		StorageObject obj = getInfArquivo(name);

		if(obj != null) {
			return obj.getContentType();
		}

		return null;
	}

	public String getMd5Hash(String name) {
		StorageObject obj = getInfArquivo(name);

		if(obj != null) {
			return obj.getMd5Hash();
		}

		return null;
	}

	public List<FileInfo> getArquivos(String name) {
		return getArquivos(bucketName, name);
	}

	/**
	 * The bucketName parameter shadows the static field inside this method.
	 */
	public List<FileInfo> getArquivos(String bucketName, String name) {
		List<FileInfo> list = new ArrayList<FileInfo>();

		try {
			Storage client = StorageFactory.getService();
			
			Storage.Objects.List listRequest = client.objects().list(bucketName);
			listRequest.setPrefix(name);

			List<StorageObject> items = new ArrayList<>();
			Objects objects = null;

			// Pages are fetched until no next-page token comes back, so items holds every object
			// under the prefix.
			do {
				objects = listRequest.execute();
				if (objects.getItems() != null) {
					items.addAll(objects.getItems());
				}
				listRequest.setPageToken(objects.getNextPageToken());
			} while (null != objects.getNextPageToken());

			if(items != null) {
				// A trailing "/" is dropped so that the relative path starts after the prefix's
				// separator. For prefix "anexos/item/" and object "anexos/item/a/b.png", caminho
				// is "a/b.png" and nome is "b.png". An empty name throws
				// StringIndexOutOfBoundsException.
				if(name.substring(name.length() - 1, name.length()).equals("/")) {
					name = name.substring(0, name.length() - 1);
				}
				
				for (StorageObject storageObject : items) {
					FileInfo fileInfo = new FileInfo();
					String nameFile = storageObject.getName();

					fileInfo.setNome(nameFile.substring(nameFile.lastIndexOf("/") + 1));
					fileInfo.setCaminho(nameFile.substring(nameFile.indexOf(name) + name.length() + 1));
					fileInfo.setData(new Date(storageObject.getUpdated().getValue()));
					fileInfo.setTipo(storageObject.getContentType());
					fileInfo.setTamanho(AnexoUtil.getInstance().getTamanhoArquivo(storageObject.getSize().longValue()));
					fileInfo.setTamanhoInt(storageObject.getSize().longValue());
					fileInfo.setUrlDownload(getUrlDownload(bucketName, nameFile));
					fileInfo.setMd5Hash(storageObject.getMd5Hash());
					
					list.add(fileInfo);
				}
			}
		} catch (IOException | GeneralSecurityException e) {
			// A failed listing returns an empty list, not null.
			BeeLog.getLog().error("", e);
		}

		return list;
	}
	
	public String getUrlDownload(String bucket, String file) {
		try {
			// Only spaces are escaped. The same path goes into both the signed text and the URL,
			// since the two must match.
			file = file.replace(" ", "%20");

			// Expires is in Unix seconds.
			long expiration = getExpiration(1440); //24h

			// The signed text is the verb, then empty Content-MD5 and Content-Type lines, the
			// expiry, and the resource path, separated by newlines.
			String signature = getSignature("GET\n\n\n" + expiration + "\n/" + bucket + "/" + file);

			// The Base64 signature can contain "+", "/" and "=", so it is URL-encoded. If signing
			// returned null, encode throws NullPointerException, which this catch does not handle.
			return URL_GOOGLE_DOWNLOAD + bucket + "/" + file + "?GoogleAccessId=SERVICE_ACCOUNT_ID-compute@developer.gserviceaccount.com&Expires=" + expiration + "&Signature=" + URLEncoder.encode(signature, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			BeeLog.getLog().error("", e);
		}
		
		return null;
	}

	/**
	 * Loads the key on every call and signs with SHA256withRSA; any failure is logged and returns
	 * null.
	 */
	private static String getSignature(String policy) {		
		try {
			KeyStore keystore = KeyStore.getInstance("PKCS12");
			
			keystore.load(StorageFactory.class.getClassLoader().getResourceAsStream("keyAnexo.p12"), "notasecret".toCharArray());	
						
			PrivateKey privateKey = (PrivateKey) keystore.getKey("privatekey", "notasecret".toCharArray());  
			
			Signature signature = Signature.getInstance("SHA256withRSA");
			
			signature.initSign(privateKey);
			// The signed text is encoded as UTF-8.
			signature.update((policy).getBytes("UTF-8"));
			
			// Base64 without line breaks keeps the signature on one line.
			return new String(Base64.encodeBase64(signature.sign(), false));			
		} catch (Exception e){	
			BeeLog.getLog().error("", e);
		}
		
		return null;
	}
	
	private static long getExpiration(int minutes){
		final long UNIT_MIL = 1000;
		
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.MINUTE, minutes);
		
		// Converts milliseconds to whole seconds, truncating the remainder.
		long expiration = (long)(calendar.getTimeInMillis() / UNIT_MIL);
		
		return expiration;
	}
	
	/**
	 * Prints the chunk bounds and the buffer length that uploadFile would choose for a local file,
	 * using the same sizing steps. A missing file has length 0, so chunkSize becomes the minimum
	 * and the printed buffer length is 0.
	 */
	public static void main(String[] args) throws IOException, GeneralSecurityException {
		int minChunkSize = 256 * 1024 * 16;
		int maxChunkSize = 256 * 1024 * 80;
		
		long fileLength = new File("D:\\Usuario\\bkp\\bin.7z").length();
		
		long chunkSize = fileLength / 100;
		
		//20971520 = 20MB
		
		if(chunkSize < minChunkSize) {
			chunkSize = minChunkSize;
		} else if(chunkSize > maxChunkSize) {
			chunkSize = maxChunkSize;
		} else {
			chunkSize = (chunkSize / minChunkSize) * minChunkSize;
		}
		
		System.out.println(minChunkSize);
		System.out.println(maxChunkSize);
		
		System.out.println(fileLength);
		System.out.println(chunkSize);
		System.out.println(fileLength < chunkSize ? (int)fileLength : (int)chunkSize);
	}
}
