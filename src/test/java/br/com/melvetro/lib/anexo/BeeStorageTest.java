/*
 * Integration tests for BeeStorage against the real bucket, all through one shared instance. Every
 * object goes under PASTA, a prefix made from nanoTime when the class loads, so separate runs
 * don't overwrite each other. The tests cover chunked upload and download, public versus private
 * reading, listing, missing objects, deletion and signed URLs. Results are checked over plain HTTP
 * with Http.get, so it is the bucket's own access rules that answer.
 */
package br.com.melvetro.lib.anexo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.melvetro.lib.anexo.storage.StorageFactory;
import br.com.melvetro.lib.seg.MD5;

import com.google.api.client.googleapis.json.GoogleJsonResponseException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class BeeStorageTest {

	private static final BeeStorage STORAGE = BeeStorage.getInstance();

	private static final String PASTA = "testes/" + System.nanoTime() + "/";

	@Test
	void uploadEmBlocosEDownloadDosMesmosBytes() throws Exception {
		// Two full 4 MiB chunks and a short last one: each Content-Range must follow the previous.
		byte[] grande = new byte[2 * 4 * 1024 * 1024 + 12345];
		// A fixed seed makes the content repeatable. The total is 8,400,953 bytes, so the last
		// range covers bytes 8,388,608 to 8,400,952.
		new Random(7).nextBytes(grande);
		STORAGE.uploadFile(PASTA + "grande.bin", "application/octet-stream", new ByteArrayInputStream(grande), false, grande.length);

		assertArrayEquals(grande, STORAGE.getArquivo(PASTA + "grande.bin").toByteArray());
		assertEquals(grande.length, STORAGE.getSizeArquivo(PASTA + "grande.bin"));
		// The stored MD5 must match one computed locally over the same bytes, which checks the
		// content and not just the length.
		assertEquals(MD5.getMd5HashFile(new ByteArrayInputStream(grande)), STORAGE.getMd5Hash(PASTA + "grande.bin"));

		// A length of zero sends nothing.
		STORAGE.uploadFile(PASTA + "vazio.txt", null, new ByteArrayInputStream(new byte[0]), false, 0);
		// No object is created, so the hash lookup returns null, as it does for any missing
		// object.
		assertNull(STORAGE.getMd5Hash(PASTA + "vazio.txt"));
	}

	@Test
	void publicoSeLeSemAssinaturaPrivadoNao() throws Exception {
		// The boolean marks the object public. The last argument is the byte length, 6 for this
		// text.
		STORAGE.uploadFile(PASTA + "publico.txt", null, texto("aberto"), true, 6);
		STORAGE.uploadFile(PASTA + "privado.txt", null, texto("fechado"), false, 7);

		// With a null content type, a .txt upload is expected to be stored as text/plain.
		assertEquals("text/plain", STORAGE.getContentType(PASTA + "publico.txt"));
		Http publico = Http.get(BeeStorage.URL_GOOGLE_STORAGE + PASTA + "publico.txt");
		assertEquals(200, publico.status);
		assertEquals("aberto", new String(publico.corpo, StandardCharsets.UTF_8));
		// A private object read without a signature is refused with 403.
		assertEquals(403, Http.get(BeeStorage.URL_GOOGLE_STORAGE + PASTA + "privado.txt").status);
	}

	@Test
	void listaPercorreTodasAsPaginas() throws Exception {
		// Six files sit directly under lista/ and the seventh under lista/sub/, so the listing
		// must include nested objects.
		for (int i = 0; i < 7; i++) {
			STORAGE.uploadFile(PASTA + "lista/" + (i < 6 ? "" : "sub/") + i + ".txt", null, texto("n" + i), false, 2);
		}
		List<FileInfo> arquivos = STORAGE.getArquivos(PASTA + "lista/");
		// getCaminho is relative to the listed prefix, and the order is by name.
		assertEquals(List.of("0.txt", "1.txt", "2.txt", "3.txt", "4.txt", "5.txt", "sub/6.txt"),
				arquivos.stream().map(FileInfo::getCaminho).collect(Collectors.toList()));
		FileInfo ultimo = arquivos.get(6);
		assertEquals("6.txt", ultimo.getNome());
		assertEquals("text/plain", ultimo.getTipo());
		// Sizes use the same pt-BR format as AnexoUtil.getTamanhoArquivo.
		assertEquals("2,00 bytes", ultimo.getTamanho());
		assertEquals(2, ultimo.getTamanhoInt());
		assertEquals(MD5.getMd5HashFile(texto("n6")), ultimo.getMd5Hash());
		assertNotNull(ultimo.getData());
		assertEquals("n6", new String(Http.get(ultimo.getUrlDownload()).corpo, StandardCharsets.UTF_8));

		// A prefix with no objects gives an empty list, not null.
		assertTrue(STORAGE.getArquivos(PASTA + "nada/").isEmpty());
	}

	@Test
	void objetoAusenteEExclusao() throws Exception {
		// A missing object has size 0 and a null type and hash, rather than raising an error.
		assertEquals(0, STORAGE.getSizeArquivo(PASTA + "ausente"));
		assertNull(STORAGE.getContentType(PASTA + "ausente"));
		assertNull(STORAGE.getMd5Hash(PASTA + "ausente"));

		STORAGE.uploadFile(PASTA + "apagar.txt", null, texto("x"), false, 1);
		STORAGE.deleteObject(PASTA + "apagar.txt");
		assertNull(STORAGE.getMd5Hash(PASTA + "apagar.txt"));
		// Deleting twice is not silent: the second call surfaces the storage 404.
		GoogleJsonResponseException erro = assertThrows(GoogleJsonResponseException.class, () -> STORAGE.deleteObject(PASTA + "apagar.txt"));
		assertEquals(404, erro.getStatusCode());
	}

	@Test
	void urlAssinadaValeAteExpirarESemAlteracao() throws Exception {
		STORAGE.uploadFile(PASTA + "nota fiscal.pdf", null, texto("pdf"), false, 3);
		String url = STORAGE.getUrlDownload(BeeStorage.bucketName, PASTA + "nota fiscal.pdf");
		assertEquals("pdf", new String(Http.get(url).corpo, StandardCharsets.UTF_8));
		// Inserting a digit after Expires= changes the expiry, so the signature no longer matches
		// and the storage answers 403. The same holds for an altered signature.
		assertEquals(403, Http.get(url.replace("Expires=", "Expires=1")).status);
		assertEquals(403, Http.get(url.replace("Signature=", "Signature=A")).status);

		// A URL signed correctly but with an expiry 60 seconds in the past must also be refused.
		long passado = System.currentTimeMillis() / 1000 - 60;
		String caminho = "/" + BeeStorage.bucketName + "/" + PASTA + "nota%20fiscal.pdf";
		// The string to sign is the V2 form: method, empty Content-MD5 and Content-Type, expiry,
		// then the path with the space encoded as %20.
		String assinatura = Teste.getPolicyAndSignature("GET\n\n\n" + passado + "\n" + caminho);
		// The signature is URL-encoded because its Base64 text can contain +, / and =.
		assertEquals(403, Http.get(BeeStorage.URL_GOOGLE_DOWNLOAD + caminho.substring(1) + "?Expires=" + passado + "&Signature="
				+ java.net.URLEncoder.encode(assinatura, "UTF-8")).status);
	}

	@Test
	void testeImprimeUmaUrlQueOStorageAceita() throws Exception {
		STORAGE.uploadFile(PASTA + "loja.pdf", null, texto("café"), false, 5);
		// Places the content under the fixed bucket and name that the URL printed by Teste.main is
		// expected to reach.
		StorageFactory.getService().objects().copy(BeeStorage.bucketName, PASTA + "loja.pdf", "beestorage", "P545_201606201739_Loja_Café.pdf", null).execute();

		// System.out is swapped for a UTF-8 buffer and restored in finally, so a failing main
		// doesn't leave output captured.
		PrintStream original = System.out;
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		System.setOut(new PrintStream(saida, true, "UTF-8"));
		try {
			Teste.main(new String[0]);
		} finally {
			System.setOut(original);
		}
		// The first printed line starting with the download base is taken as the URL. orElseThrow
		// fails the test if none was printed.
		String url = saida.toString("UTF-8").lines().filter(l -> l.startsWith(BeeStorage.URL_GOOGLE_DOWNLOAD)).findFirst().orElseThrow();
		// The text is five bytes in UTF-8, matching the length given at upload.
		assertEquals("café", new String(Http.get(url).corpo, StandardCharsets.UTF_8));
	}

	static ByteArrayInputStream texto(String texto) {
		return new ByteArrayInputStream(texto.getBytes(StandardCharsets.UTF_8));
	}
}
