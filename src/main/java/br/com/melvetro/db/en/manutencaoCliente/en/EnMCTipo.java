/*
 * Lists the send-retry modes, try once (1), try within a set period (2) and try until it succeeds
 * (3). Jackson reads and writes them as those integers.
 */
package br.com.melvetro.db.en.manutencaoCliente.en;

import br.com.melvetro.lib.util.msg.Mensagem;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonValue;

@JsonFormat(shape = JsonFormat.Shape.NUMBER_INT)
public enum EnMCTipo {
	TENTA_ENVIA_UMA_VEZ(1, "manutencao_cliente_tenta_enviar_apenas_uma_vez"), 
	TENTA_EM_UM_PERIODO_ESPECIFICO(2, "manutencao_cliente_tenta_enviar_em_um_periodo_especifico"), 
	TENTA_ATE_CONSEGUIR(3, "manutencao_cliente_tenta_ate_conseguir");

	private Integer id;
	private String descricao;

	private EnMCTipo(Integer id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public String getDescricao() {
		return Mensagem.msg(descricao, null);
	}

	/**
	 * Serialization writes only this id, so TENTA_ATE_CONSEGUIR becomes 3 in JSON.
	 */
	@JsonValue
	public Integer getId() {
		return id;
	}
	
	/**
	 * Deserialization comes here, and ids outside 1 to 3 produce null.
	 */
	@JsonCreator
    public static EnMCTipo fromValueDb(Integer id) {
        for (EnMCTipo en : values()) {
            if (en.getId().equals(id)) {
                return en;
            }
        }
        return null;
    }

}
