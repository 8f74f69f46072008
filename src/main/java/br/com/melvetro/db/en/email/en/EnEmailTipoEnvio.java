/*
 * Holds one sending type with a string id and a message key; getNome returns the raw key, while
 * getDescricao passes it through Mensagem.msg.
 */
package br.com.melvetro.db.en.email.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnEmailTipoEnvio {
    IMAP("I", "imap" );

    private String id;
    private String descricao;
    EnEmailTipoEnvio(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao(){
        return Mensagem.msg(this.descricao,null);
    }

    public String getId() {
        return id;
    }

    public String getNome() {
        return descricao;
    }

    /**
     * Matches with String.equals against an Object, so only the String "I" returns IMAP; a
     * Character 'I', lowercase "i" or null return null.
     */
    public static EnEmailTipoEnvio fromValueDb(Object id){
        for (EnEmailTipoEnvio en : EnEmailTipoEnvio.values()){
            if(en.getId().equals(id)){
                return en;
            }
        }
        return null;
    }
}
