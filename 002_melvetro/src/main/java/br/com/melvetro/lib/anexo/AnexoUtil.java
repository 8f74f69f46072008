/*
 * Builds storage object names for attachments, turns lists of file ids into signed download links,
 * and formats byte counts for display. getNameStorage joins the shared root, the attachment's
 * location and a file id. getLinkImage splits a comma list of ids and passes each name to
 * BeeStorage.getUrlDownload with the default bucket.
 */
package br.com.melvetro.lib.anexo;

import br.com.melvetro.db.en.anexo.en.EnAnexo;
import br.com.melvetro.lib.util.numero.NumeroUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AnexoUtil {

	public static final String DIR_GERAL = "anexos/";
	public static final String DIR_USUARIO = DIR_GERAL + "usuario/";
	public static final String DIR_PESSOA = DIR_GERAL + "pessoa/";
	public static final String DIR_PARAMETRO = DIR_GERAL + "parametro/";
	public static final String DIR_ORIGEM_CONTATO = DIR_GERAL + "origem_contato/";
	public static final String DIR_ITEM = DIR_GERAL + "item/";
	
	private static AnexoUtil instance;
	private AnexoUtil() {}

	public static AnexoUtil getInstance() {
		if (instance == null) {
			instance = new AnexoUtil();
		}
		return instance;
	}
	
	/**
	 * Picks the largest unit that the size strictly exceeds, so exactly 1024 stays in bytes. For
	 * example, 1536 is over KB, and 1536 / 1024 = 1.5 is formatted with " KB".
	 */
	public String getTamanhoArquivo(long tamanho) {
		long B = 1; 
		long KB = B * 1024; 
		long MB = KB * 1024; 
		long GB = MB * 1024;
		
		if (tamanho > GB) {
			return NumeroUtil.getValorFormatado(new BigDecimal(new Double((double) tamanho / GB).doubleValue())) +  " GB";
		} else if (tamanho > MB) {
			return NumeroUtil.getValorFormatado(new BigDecimal(new Double((double) tamanho / MB).doubleValue())) +  " MB";
		} else if (tamanho > KB) {
			return NumeroUtil.getValorFormatado(new BigDecimal(new Double((double) tamanho / KB).doubleValue())) +  " KB";
		} else {		
			return NumeroUtil.getValorFormatado(new BigDecimal(new Double(tamanho).doubleValue())) +  " bytes";
		}
	}
	
	public static String getDirGeral() {
		return DIR_GERAL;
	}
	
	/**
	 * No separator is inserted, so the result is a path only if anexo.getLocal() ends with "/". A
	 * null anexo throws.
	 */
	public static String getNameStorage(EnAnexo anexo, String arquivo) {
		String local = DIR_GERAL;
		local = local + anexo.getLocal() + arquivo;		
		return local;
	}

	public static List<String> getLinkImage(String listArquivos, EnAnexo tipoAnexo) {
		if (listArquivos != null) {
			// split drops trailing empty entries, but a doubled comma yields an empty id, which
			// still gets a link. A null list returns null rather than an empty list.
			String[] arquivos = listArquivos.split("\\,");
			List<String> links = new ArrayList<String>();
			for (String idArquivo : arquivos) {
				links.add(BeeStorage.getInstance().getUrlDownload(BeeStorage.bucketName, getNameStorage(tipoAnexo, idArquivo)));				
			}
			return links;
		}
		return null;
	}

}
