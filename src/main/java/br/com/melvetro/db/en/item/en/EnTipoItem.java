/*
 * Item kinds with one-letter codes, without a nested Converter; TipoItemConverter maps them to a
 * column using getId and fromValueDb.
 */
package br.com.melvetro.db.en.item.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoItem {
  PRODUTO("P", "produto"),
  SERVICO("S", "servico"),
  MATERIA_PRIMA("M", "materia_prima"),
  PATRIMONIO("T", "patrimonio"),
  /**
   * Its code is C because T belongs to PATRIMONIO, so codes do not always follow the first letter
   * of the name.
   */
  MERCADORIA("C", "mercadoria"),
  OUTROS("O", "outros");
  
  /**
   * Identificador
   */
  private String id;
  
  /***
   * Descricao
   */
  private String descricao;
  
  
  private EnTipoItem(String id, String descricao) {
    this.id = id;
    this.descricao = descricao;
  }
  
  public String getDescricao() {
    return Mensagem.msg(this.descricao, null);
  }
  
  public String getId() {
    return this.id;
  }
  
  /**
   * Returns null for a null, non-String or unknown input.
   */
  public static EnTipoItem fromValueDb(Object id) {
    for(EnTipoItem en : values())
      if(en.getId().equals(id))
        return en;
    return null;
  }
}
