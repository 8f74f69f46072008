/*
 * Defines the personalization modes, each with a three-letter code equal to its constant name and
 * a description. getId returns the code for IEnum<String>, getDescricao routes the description
 * through Mensagem.msg, and Converter binds EnConverter to this enum.
 */
package br.com.melvetro.db.en.item.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnItemPersonalizado_Modo implements IEnum<String> {
  
  /**
   * An ordinary constant whose code is the string NUL, distinct from a Java null reference.
   */
  NUL("NUL", "null"),
  LIN("LIN", "linha"),
  LIE("LIE", "linha expansiva"),
  TXT("TXT", "texto"),
  PNT("PNT", "pontos");
  
  /**
   * Identificador
   */
  private String id;
  
  /***
   * Descricao
   */
  private String descricao;
  
  
  private EnItemPersonalizado_Modo(String id, String descricao) {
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
  
  public static class Converter extends EnConverter<EnItemPersonalizado_Modo, String> {
    public Converter() {
      super(EnItemPersonalizado_Modo.class);
    }
  }
  
}
