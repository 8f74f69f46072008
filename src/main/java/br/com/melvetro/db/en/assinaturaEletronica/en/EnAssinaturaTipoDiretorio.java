/*
 * Two storage choices for signed files, each with a numeric id persisted by
 * AssinaturaTipoDiretorioConverter and a message key for getDescricao.
 */
package br.com.melvetro.db.en.assinaturaEletronica.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnAssinaturaTipoDiretorio {

	COFRE(1L, "assinatura_cofre"),
	DIRETORIO(2L, "assinatura_diretorio");

	private Long id;
	private String descricao;

	private EnAssinaturaTipoDiretorio(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

 	public Long getId() {
		return id;
	}

	/**
	 * 1 returns COFRE and 2 returns DIRETORIO; any other id, null included, returns null.
	 */
	public static EnAssinaturaTipoDiretorio fromValueDb(Long id) {
		for (EnAssinaturaTipoDiretorio en : EnAssinaturaTipoDiretorio.values()) {
			if (en.getId().equals(id))
				return en;
		}
		return null;
	}

}
