/*
 * Two constants, ATENDIMENTO as 1 and TICKET as 2, stored by id through
 * AvaliacaoClienteTabelaConverter.
 */
package br.com.melvetro.db.en.avaliacao.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnAvaliacaoClienteTabela {
	ATENDIMENTO(1L,"atendimento"),
	TICKET(2L,"ticket");

	private Long id;
	private String descricao;

	EnAvaliacaoClienteTabela(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao(){
		return Mensagem.msg(descricao, null);
	}

	public Long getId(){
		return this.id;
	}

	/**
	 * Scans values() in order; 0L, null or any id past 2 returns null rather than throwing.
	 */
	public static EnAvaliacaoClienteTabela fromValueDb(Long id){
		for (EnAvaliacaoClienteTabela en:EnAvaliacaoClienteTabela.values()) {
			if (en.getId().equals(id)){
				return en;
			}

		}
		return null;
	}
}
