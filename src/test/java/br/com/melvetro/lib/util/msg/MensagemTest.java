package br.com.melvetro.lib.util.msg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class MensagemTest {

	@Test
	void formataOsArgumentosEDevolveAChaveDesconhecida() {
		assertEquals("criada por Ana", Mensagem.msg("criada_por", null, "Ana"));
		assertEquals("12 negócio(s)", Mensagem.msg("fase_sub_titulo", new Locale("pt", "BR"), 12));
		assertEquals("Não", Mensagem.msg("nao", null));
		assertEquals("chave_que_nao_existe", Mensagem.msg("chave_que_nao_existe", null));
	}

	/**
	 * Every enum whose getDescricao goes through Mensagem finds each constant's key in the bundle.
	 */
	@Test
	void todaDescricaoDeEnumEstaNoPacote() throws IOException, URISyntaxException, ReflectiveOperationException {
		ResourceBundle pacote = ResourceBundle.getBundle("mensagens", Mensagem.LOCALE_PADRAO);
		Path classes = Paths.get(Mensagem.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<String> ausentes = new ArrayList<>();
		int enums = 0;
		try (Stream<Path> arquivos = Files.walk(classes)) {
			for (Path arquivo : (Iterable<Path>) arquivos.filter(p -> p.toString().endsWith(".class"))::iterator) {
				String bytes = new String(Files.readAllBytes(arquivo), StandardCharsets.ISO_8859_1);
				String nome = classes.relativize(arquivo).toString().replace('/', '.').replaceAll("\\.class$", "");
				if (!bytes.contains("br/com/melvetro/lib/util/msg/Mensagem") || nome.startsWith("br.com.melvetro.lib")) {
					continue;
				}
				Class<?> classe = Class.forName(nome, false, getClass().getClassLoader());
				if (!classe.isEnum()) {
					continue;
				}
				enums++;
				Field descricao = classe.getDeclaredField("descricao");
				descricao.setAccessible(true);
				for (Object constante : classe.getEnumConstants()) {
					if (!pacote.containsKey((String) descricao.get(constante))) {
						ausentes.add(nome + "." + constante + " -> " + descricao.get(constante));
					}
				}
			}
		}
		assertTrue(enums > 150, "enums: " + enums);
		assertEquals(List.of(), ausentes);
	}
}
