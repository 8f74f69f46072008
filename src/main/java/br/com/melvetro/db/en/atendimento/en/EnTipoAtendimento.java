/*
 * Attendance types with fixed database ids 0, 1 and 2; TipoAtendimentoConverter stores getId and
 * reads back through fromValueDb.
 */
package br.com.melvetro.db.en.atendimento.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoAtendimento {
	AMBOS(0L,"ambos"),
	TAREFA(1L,"tarefa"),
	TICKET(2L,"ticket");

	private Long id;
	private String descricao;

	EnTipoAtendimento(Long id, String descricao) {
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
	 * Scans values() in order; null or an unlisted id such as 5L matches nothing and returns null.
	 */
	public static EnTipoAtendimento fromValueDb(Long id){
		for (EnTipoAtendimento en:EnTipoAtendimento.values()) {
			if (en.getId().equals(id)){
				return en;
			}

		}
		return null;
	}
}
