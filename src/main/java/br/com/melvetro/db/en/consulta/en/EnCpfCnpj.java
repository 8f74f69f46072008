/*
 * Lists the two document kinds with string ids and message keys, and resolves a stored id back to
 * a constant.
 */
package br.com.melvetro.db.en.consulta.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnCpfCnpj {

    CPF("1", "cpf"),
    CNPJ("2", "cnpj");

    private String id;
    private String descricao;

    EnCpfCnpj(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getId() {
        return id;
    }

    public String getDescricao() {
        return Mensagem.msg(descricao, null);
    }

    /**
     * Compares with String.equals, so matching is exact: "2" gives CNPJ, while null, "02" or
     * "cnpj" give null.
     */
    public static EnCpfCnpj fromValueDb(String id){
        for (EnCpfCnpj item : EnCpfCnpj.values()){
            if(item.getId().equals(id))
                return item;
        }
        return null;
    }
}
