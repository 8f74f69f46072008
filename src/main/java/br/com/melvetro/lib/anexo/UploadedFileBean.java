/*
 * Lombok generates accessors and a constructor taking fileName, size, contents and contentType in
 * that order.
 */
package br.com.melvetro.lib.anexo;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * A file read into memory, with its name, length and content type.
 */
@Data
@AllArgsConstructor
public class UploadedFileBean {

	private String fileName;
	private long size;
	private byte[] contents;
	private String contentType;
}
