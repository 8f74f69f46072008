/*
 * Chooses between weight and value, stored as the one-letter codes P and V that getId returns.
 * getDescricao passes the description to Mensagem.msg, and Converter binds EnConverter to this
 * enum's class.
 */
package br.com.melvetro.db.en.item.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnPesoValor implements IEnum<String> {
  
  peso("P", "peso"),
  valor("V", "valor"),
  ;
  
  /**
   * Identificador
   */
  private String id;
  
  /***
   * Descricao
   */
  private String descricao;
  
  
  private EnPesoValor(String id, String descricao) {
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
  
  public static class Converter extends EnConverter<EnPesoValor, String> {
    public Converter() {
      super(EnPesoValor.class);
    }
  }
  
}
