/*
 * Lombok generates accessors, equals and toString. The size is held both as text and as a long.
 */
package br.com.melvetro.lib.anexo;

import java.util.Date;

import lombok.Data;

/**
 * One stored object as BeeStorage.getArquivos lists it.
 */
@Data
public class FileInfo {

	private String nome;
	private String caminho;
	private Date data;
	private String tipo;
	private String tamanho;
	private long tamanhoInt;
	private String urlDownload;
	private String md5Hash;
}
