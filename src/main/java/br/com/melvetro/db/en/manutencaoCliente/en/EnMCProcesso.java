/*
 * Lists process choices, NADA plus three numbered ones, with ids 1 to 4 and message keys, mapped
 * to JSON as integers.
 */
package br.com.melvetro.db.en.manutencaoCliente.en;

import br.com.melvetro.lib.util.msg.Mensagem;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonValue;

@JsonFormat(shape = JsonFormat.Shape.NUMBER_INT)
public enum EnMCProcesso {
	NADA(1, "manutencao_cliente_processo_nenhum"), 
	PROCESSO_1(2, "manutencao_cliente_processo_1"), 
	PROCESSO_2(3, "manutencao_cliente_processo_2"), 
	PROCESSO_3(4, "manutencao_cliente_processo_3");

	private Integer id;
	private String descricao;

	private EnMCProcesso(Integer id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	/**
	 * The stored key is not returned raw; it is passed to Mensagem.msg with a null second
	 * argument, and that result is returned.
	 */
	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

	@JsonValue
	public Integer getId() {
		return id;
	}
	
	/**
	 * Used by Jackson for numeric input: 3 gives PROCESSO_2, while 0 or 5 give null.
	 */
	@JsonCreator
    public static EnMCProcesso fromValueDb(Integer id) {
        for (EnMCProcesso en : values()) {
            if (en.getId().equals(id)) {
                return en;
            }
        }
        return null;
    }

}
