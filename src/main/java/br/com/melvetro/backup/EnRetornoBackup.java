/*
 * Result codes: the id becomes the process exit status and leads the printed line, followed by the
 * description.
 */
package br.com.melvetro.backup;

public enum EnRetornoBackup {
	/**
	 * 100 is the only code that reports success.
	 */
	RETORNO_SUCESSO(100, "Sucesso"),
	RETORNO_ERRO_DESCONHECIDO(200, "Erro desconhecido, consulte o log"),
	RETORNO_ERRO_HASH(201, "Erro: hash não válido entre origem e destino"),
	RETORNO_ERRO_ARQUIVO_NAO_ENCONTRADO(202, "Erro: arquivo não encotnrado"),
	RETORNO_ERRO_ACAO_NAO_CONHECIDA(203, "Erro: ação não conhecida"),
	RETORNO_ERRO_PARAMETROS_QUANTIDADE_INVALIDOS(204, "Erro: quantidade de parâmetros não é válida"),
	/**
	 * Its id equals the HTTP status; backup chooses it only when a storage request fails with 404.
	 */
	RETORNO_ERRO_ARQUIVO_NAO_EXISTE(404, "Erro: arquivo não existe no servidor storage"),
	RETORNO_ERRO_SERVIDOR_DESTINO_FORA(205, "Erro: não foi possível acessar o servidor destino"),
	RETORNO_ERRO_DOWNLOAD(206, "Erro no download: consulte o log para mais informações"),
	RETORNO_ERRO_DOWNLOAD_NAO_POSSIVEL_CRIAR_ARQUIVO(207, "Erro no download: não foi possível criar o arquivo destino"),
	RETORNO_ERRO_DOWNLOAD_NAO_POSSIVEL_EXCLUIR_ARQUIVO(208, "Erro no download: não foi possível excluir o arquivo já existente no destino"),
	RETORNO_ERRO_DOWNLOAD_HASH(209, "Erro no download: hash não válido entre origem e destino");
	
	
	/**
	 * Passed unchanged to System.exit by backup.
	 */
	private int id;
	private String descricao;
	
	private EnRetornoBackup(int id, String descricao){
		this.id = id;
		this.descricao = descricao;
	}
	
	public int getId() {
		return id;
	}
	
	public String getDescricao() {
		return descricao;
	}
}
