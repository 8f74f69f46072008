/*
 * Sort direction with a numeric Long id and a description resolved through Mensagem.msg;
 * fromValueDb maps an id back to its constant.
 */
package br.com.melvetro.db.en.graphQl;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnSort {

  ASC(1l, "ASCENDENTE"), DESC(2l, "DECRECENTE");

  private Long id;

  private String descricao;

  private EnSort(Long id, String descricao) {
    this.id = id;
    this.descricao = descricao;
  }

  public String getDescricao() {
    return Mensagem.msg(descricao, null);
  }

  public Long getId() {
    return id;
  }

  /**
   * Uses Long.equals, so a null or unmatched id returns null; for example, 2L gives DESC and 3L
   * gives null.
   */
  public static EnSort fromValueDb(Long id) {
    for(EnSort en : values())
      if(en.getId().equals(id))
        return en;
    return null;
  }
}
