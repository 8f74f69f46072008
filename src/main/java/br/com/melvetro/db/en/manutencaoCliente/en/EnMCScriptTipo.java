/*
 * Distinguishes a script given as a file (id 1) from one given as text (id 2); JSON reads and
 * writes it as that integer.
 */
package br.com.melvetro.db.en.manutencaoCliente.en;

import br.com.melvetro.lib.util.msg.Mensagem;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonValue;

@JsonFormat(shape = JsonFormat.Shape.NUMBER_INT)
public enum EnMCScriptTipo {
	ARQUIVO(1, "arquivo"), 
	SCRIPT(2, "texto");

	private Integer id;
	private String descricao;

	private EnMCScriptTipo(Integer id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

	@JsonValue
	public Integer getId() {
		return id;
	}
	
	/**
	 * Jackson resolves incoming numbers here; any value other than 1 or 2 becomes null instead of
	 * failing.
	 */
	@JsonCreator
    public static EnMCScriptTipo fromValueDb(Integer id) {
        for (EnMCScriptTipo en : values()) {
            if (en.getId().equals(id)) {
                return en;
            }
        }
        return null;
    }

}
