/*
 * Names the two operators a composition item can use, each with a one-letter code returned by
 * getId and a description resolved through Mensagem.msg. The nested Converter binds EnConverter to
 * this type's class.
 */
package br.com.melvetro.db.en.item.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnItemComposicaoOperador implements IEnum<String> {
  
  dividor("D", "dividor"),
  multiplicador("M", "multiplicador"),
  ;
  
  /**
   * Identificador
   */
  private String id;
  
  /***
   * Descricao
   */
  private String descricao;
  
  
  private EnItemComposicaoOperador(String id, String descricao) {
    this.id = id;
    this.descricao = descricao;
  }
  
  public String getDescricao() {
    // The stored description is not returned as is but passed to Mensagem.msg with a null second
    // argument.
    return Mensagem.msg(this.descricao, null);
  }
  
  @Override
  public String getId() {
    return this.id;
  }
  
  public static class Converter extends EnConverter<EnItemComposicaoOperador, String> {
    public Converter() {
      super(EnItemComposicaoOperador.class);
    }
  }
  
}
