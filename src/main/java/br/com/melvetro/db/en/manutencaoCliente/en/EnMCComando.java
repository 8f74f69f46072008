/*
 * Lists commands with ids 111, 112, 113 and 107 and message keys. Because the ids do not follow
 * declaration order, code must store getId(), not ordinal().
 */
package br.com.melvetro.db.en.manutencaoCliente.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnMCComando {
	ENVIAR_ARQUIVO(111, "manutencao_cliente_enviar_arquivo"), 
	EXECUTA_SCRIPT(112, "manutencao_cliente_executar_script"), 
	SERVICO(113, "manutencao_cliente_servico"),
	BACKUP(107, "manutencao_cliente_backup");

	private Integer id;
	private String descricao;

	private EnMCComando(Integer id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}
		

	public Integer getId() {
		return id;
	}

	/**
	 * Scans by id, so 107 returns BACKUP even though it is declared last; an unknown or null id
	 * returns null.
	 */
	public static EnMCComando fromValueDb(Integer id) {
		for (EnMCComando en : values()) {
			if (en.getId().equals(id)) {
				return en;
			}
		}
		return null;
	}
}
