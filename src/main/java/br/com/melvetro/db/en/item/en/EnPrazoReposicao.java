/*
 * Grades restocking lead time using one-letter codes. getId returns the code, getDescricao
 * resolves the description through Mensagem.msg, fromValueDb maps a code back to its constant, and
 * Converter binds EnConverter to this enum.
 */
package br.com.melvetro.db.en.item.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnPrazoReposicao implements IEnum<String> {
  
  SEM_REPOSICAO("S","sem_reposicao"),
  RAPIDO("R","rapido"),
  MEDIO("M","medio"),
  DEMORADO("D","demorado"),
  ;
  
  /**
   * Identificador
   */
  private String id;
  
  /***
   * Descricao
   */
  private String descricao;
  
  
  private EnPrazoReposicao(String id, String descricao) {
    this.id = id;
    this.descricao = descricao;
  }
  
  public String getDescricao() {
    return Mensagem.msg(this.descricao, null);
  }
  
  @Override
  public String getId() {
    return this.id;
  }
  
  /**
   * Compares with String.equals, so only a String equal to a code matches: "M" gives MEDIO, while
   * null, a Character or an unknown code returns null.
   */
  public static EnPrazoReposicao fromValueDb(Object id) {
    for(EnPrazoReposicao en : values())
      if(en.getId().equals(id))
        return en;
    return null;
  }
  
  public static class Converter extends EnConverter<EnPrazoReposicao, String> {
    public Converter() {
      super(EnPrazoReposicao.class);
    }
  }
}
