package br.com.melvetro.lib.util.imagem;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

class ImagemTest {

	@Test
	void ladoMaiorReduzidoAoTamanho() throws IOException {
		BufferedImage saida = ler(Imagem.convert(new ByteArrayInputStream(imagem(400, 200, BufferedImage.TYPE_INT_RGB, "jpg")), 100, false));
		assertEquals(100, saida.getWidth());
		assertEquals(50, saida.getHeight());
	}

	@Test
	void orientacaoExifAplicada() throws IOException {
		byte[] jpeg = imagem(40, 20, BufferedImage.TYPE_INT_RGB, "jpg");
		// APP1 Exif segment with one IFD0 entry: Orientation (0x0112) = 6, rotate 90 degrees.
		byte[] exif = { (byte) 0xFF, (byte) 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 42, 0, 0, 0, 8,
				0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0 };
		ByteArrayOutputStream comExif = new ByteArrayOutputStream();
		comExif.write(jpeg, 0, 2);
		comExif.write(exif);
		comExif.write(jpeg, 2, jpeg.length - 2);
		BufferedImage saida = ler(Imagem.convert(new ByteArrayInputStream(comExif.toByteArray()), 100, false));
		assertEquals(20, saida.getWidth());
		assertEquals(40, saida.getHeight());
	}

	@Test
	void pngTranslucidoContinuaPng() throws IOException {
		byte[] png = imagem(10, 10, BufferedImage.TYPE_INT_ARGB, "png");
		byte[] saida = Imagem.convert(new ByteArrayInputStream(png), 100, true).readAllBytes();
		assertEquals("PNG", new String(saida, 1, 3));
		assertEquals(128, new Color(ImageIO.read(new ByteArrayInputStream(saida)).getRGB(5, 5), true).getAlpha());
		// Without manterTransparencia it becomes an opaque JPEG.
		byte[] jpeg = Imagem.convert(new ByteArrayInputStream(png), 100, false).readAllBytes();
		assertEquals(0xFF, jpeg[0] & 0xFF);
		assertEquals(0xD8, jpeg[1] & 0xFF);
	}

	@Test
	void gifVoltaIgualENaoImagemDaNull() throws IOException {
		byte[] gif = imagem(300, 300, BufferedImage.TYPE_INT_RGB, "gif");
		assertArrayEquals(gif, Imagem.convert(new ByteArrayInputStream(gif), 100, false).readAllBytes());
		assertNull(Imagem.convert(new ByteArrayInputStream("isto não é imagem".getBytes()), 100, false));
	}

	private static byte[] imagem(int largura, int altura, int tipo, String formato) throws IOException {
		BufferedImage img = new BufferedImage(largura, altura, tipo);
		for (int x = 0; x < largura; x++) {
			for (int y = 0; y < altura; y++) {
				img.setRGB(x, y, new Color(x < largura / 2 ? 255 : 0, 0, 200, 128).getRGB());
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, formato, out);
		return out.toByteArray();
	}

	private static BufferedImage ler(InputStream in) throws IOException {
		return ImageIO.read(in);
	}
}
