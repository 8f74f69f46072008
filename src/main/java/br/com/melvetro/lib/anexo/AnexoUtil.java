/*
 * Helpers for file attachments. They build storage paths, produce download links, record an
 * uploaded file as an ARQUIVO_DOCUMENTO row and send its bytes to BeeStorage, format sizes, and
 * map between MIME types and extensions with Tika. Every storage name is DIR_GERAL plus the
 * attachment type's local folder plus a file identifier. Both link methods and addAnexo go through
 * getNameStorage, so they share that layout. The database methods run on the caller's Hibernate
 * session, and on failure they roll back its transaction and rethrow, so they need an active
 * transaction. Only getTamanhoArquivo uses the singleton; every other method is static.
 */
package br.com.melvetro.lib.anexo;

import br.com.melvetro.db.en.anexo.en.EnAnexo;
import br.com.melvetro.db.map.anexo.ARQUIVO_DOCUMENTO;
import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.lib.log4j.BeeLog;
import br.com.melvetro.lib.util.numero.NumeroUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.URL;
import java.net.URLConnection;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.io.FilenameUtils;
import org.apache.tika.Tika;
import org.apache.tika.config.TikaConfig;
import org.apache.tika.io.IOUtils;
import org.apache.tika.mime.MimeType;
import org.apache.tika.mime.MimeTypeException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;

public class AnexoUtil {

    private AnexoUtil() {
        // singleton: usar getInstance()
    }
    public static final String DIR_GERAL = "anexos/";
    public static final String DIR_USUARIO = "anexos/usuario/";
    public static final String DIR_PESSOA = "anexos/pessoa/";
    public static final String DIR_PARAMETRO = "anexos/parametro/";
    public static final String DIR_ORIGEM_CONTATO = "anexos/origem_contato/";
    public static final String DIR_ITEM = "anexos/item/";

    private static AnexoUtil instance;

    /**
     * Creates the instance on the first call. The object holds no state, so any instance behaves
     * the same.
     */
    public static AnexoUtil getInstance() {
        if (instance == null) {
            instance = new AnexoUtil();
        }
        return instance;
    }

    /**
     * Divides by the largest unit the size strictly exceeds. For example, 1536 is above 1024 and
     * becomes 1.5 KB, while exactly 1024 is not above KB and is shown as 1024 bytes.
     */
    public String getTamanhoArquivo(long tamanho) {
        long B = 1;
        long KB = 1024 * B;
        long MB = 1024 * KB;
        long GB = 1024 * MB;
        if (tamanho > GB) {
            return NumeroUtil.getValorFormatado(new BigDecimal(new Double((double) tamanho / GB).doubleValue())) + " GB";
        } else if (tamanho > MB) {
            return NumeroUtil.getValorFormatado(new BigDecimal(new Double((double) tamanho / MB).doubleValue())) + " MB";
        } else if (tamanho > KB) {
            return NumeroUtil.getValorFormatado(new BigDecimal(new Double((double) tamanho / KB).doubleValue())) + " KB";
        }
        return NumeroUtil.getValorFormatado(new BigDecimal(new Double(tamanho).doubleValue())) + " bytes";
    }

    public static String getDirGeral() {
        return DIR_GERAL;
    }

    /**
     * @param anexo Tipo do anexo
     * @param arquivo ID do arquivo
     * @return Retorna o nome do arquivo no storage
     */
    public static String getNameStorage(EnAnexo anexo, String arquivo) {
        // No separator is added between the parts. For a path like anexos/item/12, the folder
        // returned by getLocal() must end with its own slash.
        return getDirGeral() + anexo.getLocal() + arquivo;
    }

    /**
     *
     * @param listArquivos IDs de arquivos separados por ','
     * @param tipoAnexo Tipo do anexo
     * @return Links de download dos arquivos, ou null se listArquivos for null
     */
    public static List<String> getLinkImage(String listArquivos, EnAnexo tipoAnexo) {
        if (listArquivos != null) {
            // Splits on commas without trimming, so "1, 2" yields the id " 2" with a leading space
            // in its path. An empty string yields a single empty id.
            String[] arquivos = listArquivos.split("\\,");
            List<String> links = new ArrayList<String>();
            for (String idArquivo : arquivos) {
                links.add(BeeStorage.getInstance().getUrlDownload(BeeStorage.bucketName, getNameStorage(tipoAnexo, idArquivo)));
            }
            return links;
        }
        return null;
    }

    public static String getLinkImage(Session session, Long idDocumento, EnAnexo tipoAnexo, Long id_tenant_conta) {
        try {
            // Takes the highest attachment number for this document, type and tenant. Coalesce
            // turns an empty result into 0, so uniqueResult never returns null here.
            SQLQuery sqlQueryIdDocumentoArquivo = session.createSQLQuery("select coalesce(max(id_arquivo_documento),0) from ARQUIVO_DOCUMENTO where id_documento = :id_documento and fl_documento = :fl_documento and id_tenant_conta = :id_tenant_conta");
            sqlQueryIdDocumentoArquivo.setParameter("id_documento", idDocumento);
            sqlQueryIdDocumentoArquivo.setParameter("fl_documento", tipoAnexo.getId());
            sqlQueryIdDocumentoArquivo.setParameter("id_tenant_conta", id_tenant_conta);
            // Going through Number accepts whatever numeric type the driver returns. When nothing
            // matches, the value is 0 and the link is built for file name 0.
            Long idDocumentoArquivo = ((Number) sqlQueryIdDocumentoArquivo.uniqueResult()).longValue();
            if (idDocumentoArquivo == null) {
                return "";
            }
            return BeeStorage.getInstance().getUrlDownload(BeeStorage.bucketName, getNameStorage(tipoAnexo, String.valueOf(idDocumentoArquivo)));
        } catch (Exception e) {
            BeeLog.getLog().error("Erro ao recuperar os anexos", e);
            // Rolls back the caller's whole transaction before rethrowing, not just this query, so
            // all earlier work in that unit is discarded too.
            if (session != null)
                session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * Numbers attachments per document, type and tenant. It reads the current maximum, adds one,
     * saves the row, then uploads the bytes. The row is saved before the upload, so an upload
     * exception reaches the catch and rolls back the insert as well.
     */
    public static void addAnexo(Session session, Long id_tenant_conta_logado, Long idDocumento, EnAnexo anexo, byte[] arquivo, String nomeArquivo, String extensao, Long idConta, String idSecundario, String contentType) throws Exception {

        // Without a session the method only logs and returns. Nothing is saved or uploaded, and
        // the caller gets no exception.
        if (session == null) {
            BeeLog.getLog().error("Erro ao dar upload em arquivos, motivo sessao null");
            return;
        }
        // Keeps the first 10 characters. A null extension throws here, before the try block, so no
        // rollback happens.
        if (extensao.length() > 10) {
            extensao = extensao.substring(0, 10);
        }

        try {
            // remove acentos e caracteres nao ASCII do nome do arquivo
            String fileName = Normalizer.normalize(nomeArquivo, Normalizer.Form.NFD);
            // NFD splits an accented letter into its base letter and a combining mark, and this
            // step drops every non-ASCII code point. For example, "ação.pdf" becomes "acao.pdf",
            // and characters with no ASCII base disappear entirely.
            fileName = fileName.replaceAll("[^\\p{ASCII}]", "");

            SQLQuery sqlQueryIdDocumentoArquivo = session.createSQLQuery("select coalesce(max(id_documento_arquivo),0) from ARQUIVO_DOCUMENTO where id_documento = :id_documento and fl_documento = :fl_documento and id_tenant_conta = :id_tenant_conta");
            sqlQueryIdDocumentoArquivo.setParameter("id_documento", idDocumento);
            sqlQueryIdDocumentoArquivo.setParameter("fl_documento", anexo.getId());
            // When idConta is given, numbering is counted in that account, the same tenant the row
            // is later written to.
            sqlQueryIdDocumentoArquivo.setParameter("id_tenant_conta", idConta != null ? idConta : id_tenant_conta_logado);
            Long idDocumentoArquivo = ((Number) sqlQueryIdDocumentoArquivo.uniqueResult()).longValue();
            // If attachments 1 and 2 exist, the maximum is 2 and the new one gets 3. If none
            // exist, the query yields 0 and the first attachment gets 1.
            idDocumentoArquivo = idDocumentoArquivo + 1;
            ARQUIVO_DOCUMENTO arquivoDocumento = new ARQUIVO_DOCUMENTO();
            arquivoDocumento.setId_documento(idDocumento);
            arquivoDocumento.setFl_documento(anexo);
            arquivoDocumento.setId_documento_arquivo(idDocumentoArquivo);
            arquivoDocumento.setNm_arquivo(fileName);
            arquivoDocumento.setFl_arquivo(extensao.toUpperCase());
            arquivoDocumento.setId_secundario(idSecundario);
            if (idConta != null) {
                // grava o anexo em outra conta que nao a do usuario logado
                Field field = TenantConta.class.getDeclaredField("id_tenant_conta");
                field.setAccessible(true);
                field.set(arquivoDocumento, idConta);
            }

            session.saveOrUpdate(arquivoDocumento);

            // The stored object is named from the saved row's getNomeArquivo() rather than from
            // the local fileName, and its size is passed as the array length.
            BeeStorage.getInstance().uploadFile(getNameStorage(arquivoDocumento.getFl_documento(), arquivoDocumento.getNomeArquivo()), contentType, new ByteArrayInputStream(arquivo), false, arquivo.length);

        } catch (Exception e) {
            BeeLog.getLog().error("Erro ao recuperar os anexos", e);
            if (session != null)
                session.getTransaction().rollback();
            throw e;
        }
    }

    public static String getExtensao(String fileName) {
        return FilenameUtils.getExtension(fileName);
    }

	public static String getURLcharsetGoogle(String url) {
    	// Swaps each character of the bracketed class for the literal text %EF%BF%BD, the
    	// percent-encoded UTF-8 form of U+FFFD.
    	return url.replaceAll("[\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd]", "%EF%BF%BD");
    }

    /**
     * Looks up the MIME type in Tika's default registry and returns its preferred extension with
     * the leading dot, so application/pdf gives .pdf. A type that cannot be parsed is logged and
     * yields an empty string.
     */
    public static String getExtensionByContentType(String contentType) {
        try {
            TikaConfig config = TikaConfig.getDefaultConfig();
            MimeType mimeType = config.getMimeRepository().forName(contentType);
            return mimeType.getExtension();
        } catch (MimeTypeException e) {
            BeeLog.getLog().error("", e);
        }
        return "";
    }

    /**
     * Tika.detect with a String judges by the name alone, without reading content. For example,
     * a.png gives image/png, and an unknown name falls back to application/octet-stream.
     */
    public static String getContentTypeByExtension(String filename) {
        try {
            Tika tika = new Tika();
            return tika.detect(filename);
        } catch (Exception e) {
            BeeLog.getLog().error("", e);
        }
        return "";
    }

    public static String getGeraFileName(Long id_doc, String abreviacao, String extensao) {
        // With abbreviation NF, id 10 and extension .pdf, the result is NF_10_ followed by the
        // 12-digit minute timestamp and .pdf. The extension is appended as given, so it must
        // include its dot, and a null id drops the middle part.
        return abreviacao + "_" + (id_doc != null ? id_doc + "_" : "") + new SimpleDateFormat("yyyyMMddHHmm").format(Calendar.getInstance().getTime()) + extensao;
    }

    /**
     * Reads the whole resource into memory and takes the content type from the response. Any I/O
     * failure is logged and null is returned, so callers must check the result. The stream is
     * closed in finally whether or not reading succeeds.
     */
    public static UploadedFileBean getUrlToUploadFileBean(String urlFile, String fileName) {
        URL url;
        InputStream is = null;

        try {
            url = new URL(urlFile);

            URLConnection urlc = url.openConnection();
            urlc.setRequestProperty("User-Agent", "Mozilla 5.0 (Windows; U; Windows NT 5.1; en-US; rv:1.8.0.11) ");

            is = urlc.getInputStream();

            String contentType = urlc.getContentType();

            byte[] byteArray = IOUtils.toByteArray(is);

            // The size passed is the number of bytes actually read, not a length announced by the
            // server.
            return new UploadedFileBean(fileName, byteArray.length, byteArray, contentType);

        } catch (IOException ioe) {
            BeeLog.getLog().error("", ioe);
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException ioe) {
                BeeLog.getLog().error("", ioe);
            }
        }

        return null;
    }

}
