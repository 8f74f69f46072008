/*
 * Two roles, RESPONSAVEL as 0 and SEGUIDOR as 1, persisted by id through
 * TipoResponsavelAtendimentoConverter.
 */
package br.com.melvetro.db.en.atendimento.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoResponsavelAtendimento {
	RESPONSAVEL(0L,"responsavel"),
	SEGUIDOR(1L,"seguidor");

	private Long id;
	private String descricao;

	EnTipoResponsavelAtendimento(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	/**
	 * Returns the result of Mensagem.msg for descricao with a null second argument, not the raw
	 * descricao.
	 */
	public String getDescricao(){
		return Mensagem.msg(descricao, null);
	}

	public Long getId(){
		return this.id;
	}

	public static EnTipoResponsavelAtendimento fromValueDb(Long id){
		for (EnTipoResponsavelAtendimento en:EnTipoResponsavelAtendimento.values()) {
			if (en.getId().equals(id)){
				return en;
			}

		}
		return null;
	}
}
