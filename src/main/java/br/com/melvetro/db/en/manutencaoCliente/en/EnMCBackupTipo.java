/*
 * Lists the backup choices as ids 1 to 3 with message keys, and ties them to JSON as bare
 * integers.
 */
package br.com.melvetro.db.en.manutencaoCliente.en;

import br.com.melvetro.lib.util.msg.Mensagem;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonValue;

@JsonFormat(shape = JsonFormat.Shape.NUMBER_INT)
public enum EnMCBackupTipo {
	ULTIMO_BACKUP(1, "ultimo_backup"), 
	BACKUP_DA_BASE_ATUAL(2, "backup_da_base_atual"), 
	TRAZ_UM_BACKUP_ESPECIFICO(3, "backup_expecifico");

	private Integer id;
	private String descricao;

	private EnMCBackupTipo(Integer id, String descricao) {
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
	 * Jackson calls this to read a number back; any id outside 1 to 3 yields null, not an error.
	 */
	@JsonCreator
    public static EnMCBackupTipo fromValueDb(Integer id) {
        for (EnMCBackupTipo en : values()) {
            if (en.getId().equals(id)) {
                return en;
            }
        }
        return null;
    }


}
