/*
 * Tests the attachment helpers against the database and the storage bucket. addAnexo stores a row
 * per file with its bytes, and getLinkImage turns rows into download links. A few static helpers
 * format sizes, types and names. Every link is checked by fetching it with Http.get, as a browser
 * would.
 */
package br.com.melvetro.lib.anexo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.melvetro.db.Banco;
import br.com.melvetro.db.en.anexo.en.EnAnexo;
import br.com.melvetro.db.map.anexo.ARQUIVO_DOCUMENTO;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class AnexoUtilTest {

	@Test
	void anexoNumeradoPorDocumentoEBaixadoPeloLink() throws Exception {
		long conta = Banco.novaConta();
		long outraConta = Banco.novaConta();
		Banco.naConta(conta, null, s -> {
			try {
				AnexoUtil.addAnexo(s, conta, 10L, EnAnexo.BOLETO, bytes("primeiro"), "boleto1.pdf", "pdf", null, null, "application/pdf");
				// A second file for the same document. Its name has an accented letter, which is
				// expected to be stored without the accent.
				AnexoUtil.addAnexo(s, conta, 10L, EnAnexo.BOLETO, bytes("segundo"), "Boleto Março.pdf", "pdf", null, "sec", "application/pdf");
				// Another document starts its own numbering. The long extension checks how
				// fl_arquivo is trimmed.
				AnexoUtil.addAnexo(s, conta, 11L, EnAnexo.BOLETO, bytes("outro"), "b.pdf", "extensaolonga", null, null, "application/pdf");
				// Passing the other account stores this row under that tenant even inside this
				// account's lambda, and its number starts again at 1.
				AnexoUtil.addAnexo(s, conta, 10L, EnAnexo.BOLETO, bytes("alheio"), "c.pdf", "pdf", outraConta, null, "application/pdf");
				// Pushes the pending inserts to the database before the link lookup.
				s.flush();
				// The link is to the latest attachment of the document, and it downloads its bytes.
				assertEquals("segundo", baixar(AnexoUtil.getLinkImage(s, 10L, EnAnexo.BOLETO, conta)));
				return null;
			} catch (Exception e) {
				// Rethrown unchecked so a failure inside the lambda still fails the test.
				throw new IllegalStateException(e);
			}
		});

		// Read without the tenant filter so rows of both accounts come back, ordered by id, which
		// is insertion order here.
		List<ARQUIVO_DOCUMENTO> anexos = Banco.semTenant(s -> s.createQuery("from ARQUIVO_DOCUMENTO where id_tenant_conta in (:a, :b) order by id_arquivo_documento",
				ARQUIVO_DOCUMENTO.class).setParameter("a", conta).setParameter("b", outraConta).list());
		// Numbering is per document and per tenant. Document 10 gets 1 and 2, document 11 gets 1,
		// and document 10 of the other account gets 1.
		assertEquals(List.of(1L, 2L, 1L, 1L), anexos.stream().map(ARQUIVO_DOCUMENTO::getId_documento_arquivo).collect(Collectors.toList()));
		assertEquals(List.of(conta, conta, conta, outraConta), anexos.stream().map(ARQUIVO_DOCUMENTO::getId_tenant_conta).collect(Collectors.toList()));
		assertEquals("Boleto Marco.pdf", anexos.get(1).getNm_arquivo());
		// The extension is upper-cased and cut to ten characters.
		assertEquals("EXTENSAOLO", anexos.get(2).getFl_arquivo());

		// Comma-separated ids give one link per id, in the same order.
		String ids = anexos.get(0).getId_arquivo_documento() + "," + anexos.get(2).getId_arquivo_documento();
		List<String> links = AnexoUtil.getLinkImage(ids, EnAnexo.BOLETO);
		assertEquals("primeiro", baixar(links.get(0)));
		assertEquals("outro", baixar(links.get(1)));
		assertNull(AnexoUtil.getLinkImage(null, EnAnexo.BOLETO));
	}

	@Test
	void semSessaoNadaEGravado() throws Exception {
		Long antes = Banco.semTenant(s -> s.createQuery("select count(*) from ARQUIVO_DOCUMENTO", Long.class).uniqueResult());
		// With a null session the call returns without storing a row and without throwing.
		AnexoUtil.addAnexo(null, 1L, 12L, EnAnexo.BOLETO, bytes("x"), "x.pdf", "pdf", null, null, "application/pdf");
		assertEquals(antes, Banco.semTenant(s -> s.createQuery("select count(*) from ARQUIVO_DOCUMENTO", Long.class).uniqueResult()));
	}

	@Test
	void ajudantesDeArquivo() throws Exception {
		AnexoUtil util = AnexoUtil.getInstance();
		// Output uses pt-BR separators. 1024 stays in bytes, so the unit switches only for larger
		// sizes. 1536 is 1,50 KB, and 5 MiB plus one byte rounds to 5,00 MB.
		assertEquals("1.024,00 bytes", util.getTamanhoArquivo(1024));
		assertEquals("1,50 KB", util.getTamanhoArquivo(1536));
		assertEquals("5,00 MB", util.getTamanhoArquivo(5L * 1024 * 1024 + 1));
		assertEquals("2,00 GB", util.getTamanhoArquivo(2L * 1024 * 1024 * 1024));
		assertEquals("application/pdf", AnexoUtil.getContentTypeByExtension("nota.pdf"));
		assertEquals(".png", AnexoUtil.getExtensionByContentType("image/png"));
		// An unknown content type gives an empty string, not null.
		assertEquals("", AnexoUtil.getExtensionByContentType("não é tipo"));
		assertEquals("pdf", AnexoUtil.getExtensao("pasta/nota.pdf"));
		// The storage path puts the table name and the id under a fixed prefix.
		assertEquals("anexos/sistema/ARQUIVO_DOCUMENTO/42", AnexoUtil.getNameStorage(EnAnexo.BOLETO, "42"));
		// Twelve digits follow the optional id. With a null id, the id segment and its underscore
		// are left out.
		assertTrue(AnexoUtil.getGeraFileName(12L, "NF", ".pdf").matches("NF_12_\\d{12}\\.pdf"));
		assertTrue(AnexoUtil.getGeraFileName(null, "NF", ".pdf").matches("NF_\\d{12}\\.pdf"));
	}

	@Test
	void urlLidaParaUploadedFileBean() throws Exception {
		// The nanoTime suffix keeps the object name unique across runs.
		String nome = "testes/bean" + System.nanoTime() + ".txt";
		BeeStorage.getInstance().uploadFile(nome, null, BeeStorageTest.texto("conteúdo"), true, 9);
		UploadedFileBean bean = AnexoUtil.getUrlToUploadFileBean(BeeStorage.URL_GOOGLE_STORAGE + nome, "copia.txt");
		assertEquals("copia.txt", bean.getFileName());
		// The word is nine bytes in UTF-8, since ú takes two.
		assertEquals(9, bean.getSize());
		assertEquals("conteúdo", new String(bean.getContents(), StandardCharsets.UTF_8));
		assertEquals("text/plain", bean.getContentType());
		// A URL to a missing object gives null instead of an exception.
		assertNull(AnexoUtil.getUrlToUploadFileBean(BeeStorage.URL_GOOGLE_STORAGE + "testes/nao-existe", "x"));
	}

	private static byte[] bytes(String texto) {
		return texto.getBytes(StandardCharsets.UTF_8);
	}

	private static String baixar(String link) throws Exception {
		return new String(Http.get(link).corpo, StandardCharsets.UTF_8);
	}
}
