/*
 * Runs one command-line action against a cloud storage bucket and ends the process with a numeric
 * result code. main stamps the current day and a monthly log path into system properties, then
 * hands the arguments to backup. backup puts the bucket name into a system property, then branches
 * on the fourth argument to download, delete, upload, copy a prefix or list files. The MD5 hashes
 * of the local file and the stored object decide whether a transfer is skipped and whether it
 * succeeded. Every path ends in the finally block, which logs and prints the result and calls
 * System.exit.
 */
package br.com.melvetro.backup;

import br.com.melvetro.lib.anexo.BeeStorage;
import br.com.melvetro.lib.anexo.FileInfo;
import br.com.melvetro.lib.anexo.storage.StorageFactory;
import br.com.melvetro.lib.log4j.BeeLog;
import br.com.melvetro.lib.seg.MD5;

import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.services.storage.Storage;
import com.google.api.services.storage.model.Objects;
import com.google.api.services.storage.model.StorageObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Backup {

	/**
	 * The log path is the parent of the code source location plus /arq/log/ and the month, e.g. a
	 * jar at /opt/app/bee.jar gives /opt/app/arq/log/201811. A URI failure is only printed, and
	 * backup still runs.
	 */
	public static void main(String[] args) {
		try {
			Calendar cal = Calendar.getInstance();
			SimpleDateFormat sdfMes = new SimpleDateFormat("yyyyMM");
			String mes = sdfMes.format(cal.getTime());
			SimpleDateFormat sdfDia = new SimpleDateFormat("yyyyMMdd");
			String dia = sdfDia.format(cal.getTime());
			System.setProperty("dataArquivo", dia);
			System.setProperty("logfile", new File(Backup.class.getProtectionDomain().getCodeSource().getLocation().toURI().getPath()).getParent() + "/arq/log/" + mes);

		} catch (URISyntaxException e) {
			e.printStackTrace();
		}

		Backup.backup(args);
	}

	/**
	 * Arguments are bucket, storage path, local path, action, plus an optional fifth public flag
	 * for insert. It never returns normally, because the finally block exits the JVM.
	 */
	protected static void backup(String[] args) {
		BeeLog.getLog().info("BeeBackup versão: 20181123");
		// This default stays when an Error or an unexpected Exception is caught.
		EnRetornoBackup retorno = EnRetornoBackup.RETORNO_ERRO_DESCONHECIDO;
		String msgAux = "";
		try {
			BeeLog.getLog().info("Iniciando");
			if (args == null || args.length < 4) {
				retorno = EnRetornoBackup.RETORNO_ERRO_PARAMETROS_QUANTIDADE_INVALIDOS;
				msgAux = ", Quantidade: " + args.length;
			} else {
				String bucketName = args[0];
				String dirBackup = args[1];
				String dirArquivo = args[2];
				String action = args[3];

				BeeLog.getLog().info("Configurações backup:");
				for (String string : args) {
					BeeLog.getLog().info(string);
				}
				
				// Set before any storage call in this method.
				System.setProperty("bucket", bucketName);
				
				if (EnAcaoBackup.DOWNLOAD.getId().equals(action)) {
					// Preset so any exception thrown later in this branch, other than a 404 or an
					// unknown host, ends with 206.
					retorno = EnRetornoBackup.RETORNO_ERRO_DOWNLOAD;
					
					boolean continuar = true;
					File file = new File(dirArquivo);
					// An existing local file is kept when its hash equals the stored one;
					// otherwise it must be deleted before the download recreates it.
					if (file.isFile()) {
						String hashArquivoLocal = MD5.getMd5HashFile(Files.newInputStream(Paths.get(dirArquivo)));
						String hashStorage = BeeStorage.getInstance().getMd5Hash(dirBackup);
						continuar = hashStorage == null || !hashArquivoLocal.equals(hashStorage);
						if(continuar && !file.delete()){
							retorno = EnRetornoBackup.RETORNO_ERRO_DOWNLOAD_NAO_POSSIVEL_EXCLUIR_ARQUIVO;
							// The finally block still runs, so the process exits with 208.
							return;
						}
					}
					if(continuar){
						if(file.createNewFile()){
							// Up to 10 attempts: success sets i to 10 to leave the loop, and each
							// failure adds one and waits 12 s. If the tenth attempt fails, the
							// exception is rethrown, after 9 waits of 108 s in total.
							int i = 0;
							do{
								try{
									OutputStream os = new FileOutputStream(file);
									BeeStorage.getInstance().downloadArquivo(BeeStorage.URL_GOOGLE_STORAGE, dirBackup, os);
									os.flush();
									os.close();
									i = 10;
								}catch(Exception e){
									i++;
									if(i == 10){
										throw e;
									}
									BeeLog.getLog().error("Erro ao tentar download, realizando nova tentativa em 12 segundos", e);
									Thread.sleep(12000);
								}
							}while(i < 10);
							
							// Success is confirmed only when the stored hash equals the hash of
							// the downloaded bytes; otherwise both hashes go into the message.
							String hashOrigem = BeeStorage.getInstance().getMd5Hash(dirBackup);
							String hashDestino = MD5.getMd5HashFile(Files.newInputStream(Paths.get(dirArquivo)));
							
							if(hashOrigem.equals(hashDestino)){
								retorno = EnRetornoBackup.RETORNO_SUCESSO; 
							}else{
								retorno = EnRetornoBackup.RETORNO_ERRO_DOWNLOAD_HASH;
								msgAux = ", Hash Origem: " + hashOrigem + ", Hash Destino: " + hashDestino;
							}
						}else{
							retorno = EnRetornoBackup.RETORNO_ERRO_DOWNLOAD_NAO_POSSIVEL_CRIAR_ARQUIVO;
						}
					}else{
						BeeLog.getLog().info("Arquivo já existente com o mesmo hash");
						retorno = EnRetornoBackup.RETORNO_SUCESSO;
					}
				} else if (EnAcaoBackup.DELETE.getId().equals(action)) {
					BeeLog.getLog().info("Excluindo arquivo");
					// Object name is the storage path, a slash, then the third argument.
					BeeStorage.getInstance().deleteObject(dirBackup + "/" + dirArquivo);
					retorno = EnRetornoBackup.RETORNO_SUCESSO;
				} else if (EnAcaoBackup.INSERT.getId().equals(action)) {
					File file = new File(dirArquivo);
					if (file.isFile()) {
						BeeLog.getLog().info("Inserindo arquivo");
						// The object key is the storage path plus the local file name, e.g.
						// bk/2018 and /tmp/db.zip give bk/2018/db.zip.
						String hashStorage = BeeStorage.getInstance().getMd5Hash(dirBackup + "/" + file.getName());
						String hashOrigem = MD5.getMd5HashFile(Files.newInputStream(Paths.get(dirArquivo)));
						
						BeeLog.getLog().info("Arquivo storage: " + dirBackup + "/" + file.getName());
						BeeLog.getLog().info("Hash storage: " + hashStorage);
						BeeLog.getLog().info("Arquivo local: " + dirArquivo);
						BeeLog.getLog().info("hash local: " + hashOrigem);
						
						// A null stored hash is treated as an absent object, so it is uploaded.
						boolean continuar = hashStorage == null || !hashStorage.equals(hashOrigem);
						BeeLog.getLog().info(continuar);
						if(continuar){
							boolean publico = false;
							// Only the exact value "1" in the fifth argument makes the object
							// public.
							if (args.length > 4) {
								publico = "1".equals(args[4]);
							}
							BeeStorage.getInstance().uploadFile(dirBackup + "/" + file.getName(), null, new FileInputStream(file), publico, file.length());
	
							String hashDestino = BeeStorage.getInstance().getMd5Hash(dirBackup + "/" + file.getName());
							BeeLog.getLog().info("HashOrigem: " + hashDestino);
							if (hashOrigem.equals(hashDestino)) {
								retorno = EnRetornoBackup.RETORNO_SUCESSO;
							} else {
								retorno = EnRetornoBackup.RETORNO_ERRO_HASH;
								msgAux = ", Hash Origem: " + hashOrigem + ", Hash Destino: " + hashDestino;
							}
						}else{
							BeeLog.getLog().info("Arquivo já existente com o mesmo hash");
							retorno = EnRetornoBackup.RETORNO_SUCESSO;
						}
					} else {
						retorno = EnRetornoBackup.RETORNO_ERRO_ARQUIVO_NAO_ENCONTRADO;
						msgAux = ", " + dirArquivo;
					}
				} else if (EnAcaoBackup.COPYDIR.getId().equals(action)) {
					// A non-null hash for the destination name is taken as an existing
					// destination, and nothing is copied.
					String hashDiretorioDestino = BeeStorage.getInstance().getMd5Hash(dirArquivo);
					if (hashDiretorioDestino == null) {
						Storage client = StorageFactory.getService();
						Storage.Objects.List listRequest = client.objects().list(bucketName);
						// Lists every object whose name starts with the storage path, following
						// page tokens until none is returned.
						listRequest.setPrefix(dirBackup);
						String token = null;
						do {
							if (token != null) {
								listRequest.setPageToken(token);
							}
							Objects objects = listRequest.execute();
							List<StorageObject> items = objects.getItems();
							if (items != null) {
								BeeLog.getLog().info("Listando os arquivos para cópia: " + items.size());

								for (StorageObject storageObject : items) {
									String nameFile = storageObject.getName();
									BeeLog.getLog().info("1: " + dirBackup);
									BeeLog.getLog().info("2: " + dirArquivo);
									BeeLog.getLog().info("3: " + nameFile);
									String nome = nameFile.substring(nameFile.lastIndexOf("/"));
									
									BeeLog.getLog().info("4: " + nome);
									// Keeps everything after the prefix, e.g. prefix a/b and
									// object a/b/x.txt give /x.txt, copied to the destination plus
									// /x.txt. The earlier value is only logged.
									nome = nameFile.substring(dirBackup.length());
									BeeLog.getLog().info("5: " + nome);
									BeeLog.getLog().info("Copiando arquivo: " + nome + ", de: " + dirBackup + " para: " + dirArquivo);
									Storage.Objects.Copy copy = client.objects().copy(bucketName, dirBackup + nome, bucketName, dirArquivo + nome, null);
									copy.execute();
								}
							}
							token = objects.getNextPageToken();
						} while (token != null);
					} else {
						BeeLog.getLog().info("Diretório de destino já existe, não deve copiar nada");
					}

					// Reported as success even when the prefix matched no objects.
					retorno = EnRetornoBackup.RETORNO_SUCESSO;
				} else if(EnAcaoBackup.LISTFILES.getId().equals(action)){
					JSONArray arr = new JSONArray();
					List<FileInfo> arquivos = BeeStorage.getInstance().getArquivos(dirBackup);
					for(FileInfo fileInfo : arquivos){
						String nome = fileInfo.getNome();
						// Entries with a blank name are left out of the list.
						if(nome != null && !nome.trim().isEmpty()){
							JSONObject obj = new JSONObject();
							obj.put("f", nome);
							// Short keys: f is the name, h the converted hash and s the size.
							obj.put("h", MD5.getChecksumBase64ToMD5(fileInfo.getMd5Hash()));
							obj.put("s", fileInfo.getTamanhoInt());
							arr.put(obj);
						}
					}
					// retorno.json is written in the directory that contains the code source
					// location, replacing any earlier file.
					File file = new File(new File(Backup.class.getProtectionDomain().getCodeSource().getLocation().toURI().getPath()).getParent(), "retorno.json");
					if(file.exists()){
						file.delete();
					}
					PrintWriter writer = new PrintWriter(file);
					writer.print(arr); 
					writer.close();
					BeeLog.getLog().info(arr);
					retorno = EnRetornoBackup.RETORNO_SUCESSO;
				}else {
					retorno = EnRetornoBackup.RETORNO_ERRO_ACAO_NAO_CONHECIDA;
					msgAux = ", " + action;
				}
			}
		} catch (Error e) {
			BeeLog.getLog().error("Erro", e);
		} catch (GoogleJsonResponseException e) { 
			// Only a 404 gets its own code; other HTTP errors keep the code preset by the branch.
			if(e.getStatusCode() == 404){
				retorno = EnRetornoBackup.RETORNO_ERRO_ARQUIVO_NAO_EXISTE; 
			}
			BeeLog.getLog().error(retorno.getDescricao(), e); 
		} catch (UnknownHostException e) {
			retorno = EnRetornoBackup.RETORNO_ERRO_SERVIDOR_DESTINO_FORA;
			BeeLog.getLog().error(retorno.getDescricao(), e);
		} catch (Exception e) {
			BeeLog.getLog().error("Erro", e);
		} finally {
			BeeLog.getLog().info("Término: " + retorno.getId() + ", " + retorno.getDescricao() + msgAux);
			System.out.println(retorno.getId() + "-" + retorno.getDescricao() + msgAux);
			// The process exit status is the id of the result.
			System.exit(retorno.getId());
		}
	}

}
