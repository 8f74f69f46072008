/*
 * Drives Backup's actions end to end against the bucket BeeStorage uses. Every object goes under
 * one folder named by System.nanoTime when the class loads, so separate runs don't see each
 * other's objects. backup starts a child JVM with the test's java.home, classpath and storage
 * properties and returns its exit code and trimmed stdout, which assertResultado compares. Setup
 * and checks talk to the storage directly through BeeStorage. The arguments are bucket, path,
 * local file or target, action, then an optional flag.
 */
package br.com.melvetro.backup;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.melvetro.lib.anexo.BeeStorage;
import br.com.melvetro.lib.seg.MD5;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileTime;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Backup ends with System.exit, so each run is a process of its own, as its users start it; the
 * checks read its exit code and its stdout line, and the storage through BeeStorage.
 */
class BackupTest {

	private static final String BUCKET = BeeStorage.bucketName;

	private static final String PASTA = "backup/" + System.nanoTime();

	@TempDir
	Path local;

	@Test
	void insertEnviaUmaVezEPublicoComUm() throws Exception {
		Path arquivo = escrever("base.fdb", "dados da base");
		// The first insert uploads the file, and the Base64 MD5 computed locally must equal the
		// stored object's md5Hash.
		assertResultado(100, "100-Sucesso", backup(BUCKET, PASTA, arquivo.toString(), "insert"));
		assertEquals(MD5.getMd5HashFile(Files.newInputStream(arquivo)), BeeStorage.getInstance().getMd5Hash(PASTA + "/base.fdb"));
		long enviado = data("base.fdb");
		// The pause makes any new upload carry a later date, so the equal date below shows the
		// second insert sent nothing.
		Thread.sleep(20);

		assertResultado(100, "100-Sucesso", backup(BUCKET, PASTA, arquivo.toString(), "insert"));
		assertEquals(enviado, data("base.fdb"));
		// Without a trailing flag the object stays private, so an anonymous request gets 403.
		assertEquals(403, status(BeeStorage.URL_GOOGLE_STORAGE + PASTA + "/base.fdb"));

		Path publico = escrever("publico.zip", "aberto");
		// The extra "1" makes the object readable without credentials, hence 200.
		assertResultado(100, "100-Sucesso", backup(BUCKET, PASTA, publico.toString(), "insert", "1"));
		assertEquals(200, status(BeeStorage.URL_GOOGLE_STORAGE + PASTA + "/publico.zip"));
	}

	@Test
	void downloadGravaPulaIgualESubstituiDiferente() throws Exception {
		// In every upload here the last argument equals the content's UTF-8 byte count: "conteúdo
		// guardado" is 18 bytes, because ú takes two.
		BeeStorage.getInstance().uploadFile(PASTA + "/copia.fdb", null, bytes("conteúdo guardado"), false, 18);
		Path destino = local.resolve("copia.fdb");
		assertResultado(100, "100-Sucesso", backup(BUCKET, PASTA + "/copia.fdb", destino.toString(), "download"));
		assertEquals("conteúdo guardado", Files.readString(destino));

		// A recognisable old timestamp: if a download rewrote the file, this time would change.
		FileTime antiga = FileTime.fromMillis(1_000_000_000_000L);
		Files.setLastModifiedTime(destino, antiga);
		assertResultado(100, "100-Sucesso", backup(BUCKET, PASTA + "/copia.fdb", destino.toString(), "download"));
		assertEquals(antiga, Files.getLastModifiedTime(destino));

		// Local content that differs must be replaced by the stored copy.
		Files.writeString(destino, "alterado localmente");
		assertResultado(100, "100-Sucesso", backup(BUCKET, PASTA + "/copia.fdb", destino.toString(), "download"));
		assertEquals("conteúdo guardado", Files.readString(destino));
	}

	@Test
	void deleteEObjetoAusente() throws Exception {
		BeeStorage.getInstance().uploadFile(PASTA + "/velho.zip", null, bytes("velho"), false, 5);
		// delete takes the folder and the object name as separate arguments.
		assertResultado(100, "100-Sucesso", backup(BUCKET, PASTA, "velho.zip", "delete"));
		assertNull(BeeStorage.getInstance().getMd5Hash(PASTA + "/velho.zip"));
		// 404 leaves the process as 404 & 0xFF.
		assertResultado(148, "404-Erro: arquivo não existe no servidor storage", backup(BUCKET, PASTA, "velho.zip", "delete"));
	}

	@Test
	void copydirCopiaTudoSoParaDestinoNovo() throws Exception {
		List<String> nomes = new ArrayList<>();
		for (int i = 0; i < 7; i++) {
			nomes.add("/arq" + i + ".zip");
			BeeStorage.getInstance().uploadFile(PASTA + "/origem" + nomes.get(i), null, bytes("a" + i), false, 2);
		}
		assertResultado(100, "100-Sucesso", backup(BUCKET, PASTA + "/origem", PASTA + "/destino", "copydir"));
		// caminhos puts "/" before each path relative to the listed folder, so the destination
		// must list exactly the source's names, in the same order.
		assertEquals(nomes, caminhos(PASTA + "/destino"));
		assertArrayEquals(bytes("a6").readAllBytes(), BeeStorage.getInstance().getArquivo(PASTA + "/destino/arq6.zip").toByteArray());

		BeeStorage.getInstance().uploadFile(PASTA + "/origem/novo.zip", null, bytes("n"), false, 1);
		// With the destination already filled, a second copydir copies nothing, not even the new
		// source file.
		assertResultado(100, "100-Sucesso", backup(BUCKET, PASTA + "/origem", PASTA + "/destino", "copydir"));
		assertEquals(nomes, caminhos(PASTA + "/destino"));

		// Only the leading prefix is cut: a folder named like the source keeps its name.
		String aninhado = "/" + PASTA + "/origem/arq.zip";
		BeeStorage.getInstance().uploadFile(PASTA + "/origem" + aninhado, null, bytes("x"), false, 1);
		assertResultado(100, "100-Sucesso", backup(BUCKET, PASTA + "/origem", PASTA + "/outro", "copydir"));
		assertTrue(caminhos(PASTA + "/outro").contains(aninhado));
	}

	@Test
	void listfilesGravaRetornoJsonAoLadoDoPrograma() throws Exception {
		BeeStorage.getInstance().uploadFile(PASTA + "/lista/um.zip", null, bytes("um"), false, 2);
		BeeStorage.getInstance().uploadFile(PASTA + "/lista/dois.zip", null, bytes("dois"), false, 4);
		assertResultado(100, "100-Sucesso", backup(BUCKET, PASTA + "/lista", "-", "listfiles"));

		// Locates the folder holding Backup's classes or jar; retorno.json is written beside it.
		Path programa = Paths.get(Backup.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		JSONArray retorno = new JSONArray(Files.readString(programa.getParent().resolve("retorno.json")));
		assertEquals(2, retorno.length());
		// Entry 0 is dois.zip, though it was uploaded second.
		JSONObject dois = retorno.getJSONObject(0);
		assertEquals("dois.zip", dois.getString("f"));
		// h is hex rather than the storage's Base64, and s is the byte length: "dois" is 4 bytes.
		assertEquals(MD5.encript("dois"), dois.getString("h"));
		assertEquals(4, dois.getLong("s"));
	}

	@Test
	void errosDeArgumentosAcaoEArquivo() throws Exception {
		// Three arguments are rejected, and the count is echoed in the line.
		assertResultado(204, "204-Erro: quantidade de parâmetros não é válida, Quantidade: 3", backup(BUCKET, PASTA, "x"));
		assertResultado(203, "203-Erro: ação não conhecida, restaurar", backup(BUCKET, PASTA, "x", "restaurar"));
		String ausente = local.resolve("nao-existe.fdb").toString();
		// Each expected line is compared character for character with what Backup prints.
		assertResultado(202, "202-Erro: arquivo não encotnrado, " + ausente, backup(BUCKET, PASTA, ausente, "insert"));

		// The run's log is in the month folder under arq/log beside the program.
		Path programa = Paths.get(Backup.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		// The log path follows arq/log/<yyyyMM>/<yyyyMMdd>.log, built from the current date.
		Path log = programa.getParent().resolve("arq/log/" + new SimpleDateFormat("yyyyMM").format(new Date()) + "/"
				+ new SimpleDateFormat("yyyyMMdd").format(new Date()) + ".log");
		assertTrue(Files.readString(log).contains("Término: 202, Erro: arquivo não encotnrado, " + ausente));
	}

	private static String[] backup(String... args) throws IOException, InterruptedException {
		// Uses the same Java installation and classpath as the test, so the child runs the code
		// under test.
		List<String> comando = new ArrayList<>(List.of(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path")));
		for (String propriedade : List.of("storage.api", "storage.token", "storage.download")) {
			// Passes the test JVM's storage settings on, so the child talks to the same endpoints.
			comando.add("-D" + propriedade + "=" + System.getProperty(propriedade));
		}
		comando.add(Backup.class.getName());
		comando.addAll(Arrays.asList(args));
		// stderr is discarded so only stdout is compared. stdout is read to its end before
		// waitFor, so the child never blocks on a full pipe.
		Process processo = new ProcessBuilder(comando).redirectError(ProcessBuilder.Redirect.DISCARD).start();
		String saida = new String(processo.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
		return new String[] { String.valueOf(processo.waitFor()), saida };
	}

	private static void assertResultado(int codigo, String linha, String[] resultado) {
		// The line is checked first, so a failure shows the program's message rather than only a
		// code.
		assertEquals(linha, resultado[1]);
		assertEquals(codigo, Integer.parseInt(resultado[0]));
	}

	private Path escrever(String nome, String conteudo) throws IOException {
		return Files.writeString(local.resolve(nome), conteudo);
	}

	private static ByteArrayInputStream bytes(String texto) {
		return new ByteArrayInputStream(texto.getBytes(StandardCharsets.UTF_8));
	}

	private static long data(String nome) {
		// Finds the object's date by name in the test folder; a missing object throws
		// NoSuchElementException.
		return BeeStorage.getInstance().getArquivos(PASTA + "/").stream().filter(f -> f.getNome().equals(nome)).findFirst().orElseThrow().getData().getTime();
	}

	private static List<String> caminhos(String pasta) {
		return BeeStorage.getInstance().getArquivos(pasta).stream().map(f -> "/" + f.getCaminho()).collect(Collectors.toList());
	}

	private static int status(String url) throws IOException {
		// Sends a plain request without credentials and returns the HTTP status.
		return ((HttpURLConnection) new URL(url).openConnection()).getResponseCode();
	}
}
