/*
 * Lists the two restart actions, computer (1) and system service (2), and maps them to JSON as the
 * bare id through @JsonValue and @JsonCreator.
 */
package br.com.melvetro.db.en.manutencaoCliente.en;

import br.com.melvetro.lib.util.msg.Mensagem;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonValue;

@JsonFormat(shape = JsonFormat.Shape.NUMBER_INT)
public enum EnMCServicoReinicia {
	REINICIA_PC(1, "reiniciar_computador"), 
	REINICIA_SERVICO(2, "reiniciar_servico_sistema");

	private Integer id;
	private String descricao;

	private EnMCServicoReinicia(Integer id, String descricao) {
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
	 * Linear search by id; Jackson gets null for anything but 1 or 2, so code receiving this enum
	 * from JSON must allow for null.
	 */
	@JsonCreator
    public static EnMCServicoReinicia fromValueDb(Integer id) {
        for (EnMCServicoReinicia en : values()) {
            if (en.getId().equals(id)) {
                return en;
            }
        }
        return null;
    }

}
