/*
 * Reads an entire image stream into memory, picks the first ImageIO reader for it, and scales the
 * first frame so its longer side is at most size while keeping the aspect ratio. GIF input skips
 * all processing and comes back as a copy of the original bytes. Other images are redrawn onto a
 * new canvas. The EXIF orientation is then read from the same bytes and applied through
 * corrigirRotacao, and the result is encoded as PNG or JPG. The method returns null when no reader
 * matches or an IOException occurs.
 */
package br.com.melvetro.lib.util.imagem;

import br.com.melvetro.lib.log4j.BeeLog;

import com.drew.imaging.ImageMetadataReader;
import com.drew.imaging.ImageProcessingException;
import com.drew.metadata.Directory;
import com.drew.metadata.Metadata;
import com.drew.metadata.MetadataException;
import com.drew.metadata.exif.ExifIFD0Directory;
import com.google.api.client.util.IOUtils;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Transparency;
import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReadParam;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

public class Imagem {
	
	public static InputStream convert(InputStream input, int size, boolean manterTransparencia){
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// The whole input is buffered so the bytes can be read again later, for the GIF
			// passthrough and for the EXIF lookup.
			IOUtils.copy(input, baos);
			byte[] bytes = baos.toByteArray();
			ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
			ImageInputStream stream = ImageIO.createImageInputStream(bais);
			Iterator<ImageReader> iter = ImageIO.getImageReaders(stream);
			if (!iter.hasNext()) {
				return null;
			}
			// Use the first reader
			ImageReader reader = iter.next();
			ImageReadParam param = reader.getDefaultReadParam();
			// The two true flags let the reader seek forward only and skip image metadata, so
			// orientation has to come from a separate parse.
			reader.setInput(stream, true, true);
			try {
				boolean isGif = false;
				if ("gif".equals(reader.getFormatName())){
					isGif = true;
					return new ByteArrayInputStream(bytes);
				}
					
				BufferedImage image = reader.read(0, param);
				int width = image.getWidth();
				int height = image.getHeight();
				
				// For 4000x3000 with size 1000, width becomes 1000 and height 1000*3000/4000 =
				// 750. Multiplying before dividing keeps integer precision. Square images take the
				// else branch, and images already within size are not enlarged.
				if (width > height){
					if (size < width) {
						int widthOld = width;
						width = size;
						height = size * height / widthOld;
					}
				}else{
					if (size < height) {
						int heightOld = height;
						height = size;
						width = size * width / heightOld;
					}
				}
				
				 
				// ARGB is used only when transparency is requested and the source is translucent;
				// otherwise the canvas is opaque RGB.
				BufferedImage newImage = new BufferedImage(width, height, isGif || (manterTransparencia && image.getTransparency() == Transparency.TRANSLUCENT) ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
				
				
				Graphics2D createGraphics = newImage.createGraphics();

				// Src replaces destination pixels, including alpha, instead of blending them with
				// the empty canvas.
				createGraphics.setComposite(AlphaComposite.Src);
				if (isGif || (manterTransparencia && image.getTransparency() == Transparency.TRANSLUCENT)){
					createGraphics.drawImage(image, 0,0, width, height, null);
				}else{
					// Drawing over white fills transparent areas, since the RGB canvas has no
					// alpha channel.
					createGraphics.drawImage(image, 0,0, width, height, Color.WHITE, null);
				}
				createGraphics.dispose();
				
				
				ByteArrayOutputStream output = new ByteArrayOutputStream();
				// A fresh stream over the buffered bytes is needed because the reader's stream has
				// already been consumed.
				int orientacao = getOrientation(new ByteArrayInputStream(bytes));
				// The transform uses the resized image's dimensions, not the original ones.
				if (orientacao > 1){
					AffineTransformOp op = new AffineTransformOp (
							corrigirRotacao(orientacao, newImage),
				            AffineTransformOp.TYPE_NEAREST_NEIGHBOR);

					newImage = op.filter(newImage, null);
				}
				ImageIO.write(newImage, isGif ? "gif" : (manterTransparencia && image.getTransparency() == Transparency.TRANSLUCENT ? "png":"jpg"), output);
				return new ByteArrayInputStream(output.toByteArray());
			} finally {
				// This runs on the GIF early return as well.
				reader.dispose();
				stream.close();
			}
		} catch (IOException e) {
			BeeLog.getLog().error("", e);
		}

		return null;
	}
	
	/**
	 * Maps EXIF orientation values 2 to 8 to a flip or rotation; 1 and any other value give the
	 * identity transform. The translations keep the result in positive coordinates. For example,
	 * in case 6 a point (x,y) becomes (h-y, x), so a w-by-h image lands in an h-by-w area.
	 */
	private static AffineTransform corrigirRotacao(int orientation, BufferedImage source){
	     AffineTransform transform = new AffineTransform();
	     switch (orientation)
	     {
	         case 1:
	             break;
	         case 2: // Flip X
	             transform.scale(-1.0, 1.0);
	             transform.translate(-source.getWidth(), 0);
	             break;
	         case 3: // PI rotation 
	             transform.translate(source.getWidth(), source.getHeight());
	             transform.rotate(Math.PI);
	             break;
	         case 4: // Flip Y
	             transform.scale(1.0, -1.0);
	             transform.translate(0, -source.getHeight());
	             break;
	         case 5: // - PI/2 and Flip X
	             transform.rotate(-Math.PI / 2);
	             transform.scale(-1.0, 1.0);
	             break;
	         case 6: // PI/2 and translate by height
	             transform.translate(source.getHeight(), 0);
	             transform.rotate(Math.PI / 2);
	             break;
	         case 7: // Flip X and 3*PI/2
	             transform.scale(-1.0, 1.0);
	             transform.translate(-source.getHeight(), 0);
	             transform.translate(0, source.getWidth());
	             transform.rotate(3*Math.PI / 2);
	             break;
	         case 8: // -PI / 2
	             transform.translate(0, source.getWidth());
	             transform.rotate( 3 * Math.PI / 2);
	             break;	  
	     }
	     return transform;
	}
	
	/**
	 * Returns 1 when parsing fails or the EXIF directory or tag is absent, because any exception
	 * is logged and leaves the default value in place.
	 */
	private static int getOrientation(InputStream input){
		int orientation = 1;
		try{
			Metadata metadata = ImageMetadataReader.readMetadata(input);
		 
			Directory directory = metadata.getFirstDirectoryOfType(ExifIFD0Directory.class);
			orientation = directory.getInt(ExifIFD0Directory.TAG_ORIENTATION);
		}catch(Exception me){
			BeeLog.getLog().error("", me);
		}
		return orientation;
	}

	public static void main(String[] args) throws IOException, MetadataException, ImageProcessingException {
		System.out.println(Math.PI / 2);
	}
	
	/**
	 * Scales with SCALE_SMOOTH into an ARGB image. Note that the parameters are ordered height,
	 * then width.
	 */
	private static BufferedImage resize(BufferedImage img, int height, int width) {
	    Image tmp = img.getScaledInstance(width, height, Image.SCALE_SMOOTH);
	    BufferedImage resized = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
	    Graphics2D g2d = resized.createGraphics();
	    g2d.drawImage(tmp, 0, 0, null);
	    g2d.dispose();
	    return resized;
	}

}
