/*
 * Lists the text options for a personalized item, none, horizontal or vertical, each with a
 * three-letter code from getId and a description resolved through Mensagem.msg. Converter binds
 * EnConverter to this enum's class.
 */
package br.com.melvetro.db.en.item.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnItemPersonalizado_Texto implements IEnum<String> {
  
  NAO("NAO","nao_tem_texto"),
  HOR("HOR","horizontal"),
  VER("VER","vertical"),
  ;
  
  /**
   * Identificador
   */
  private String id;
  
  /***
   * Descricao
   */
  private String descricao;
  
  
  private EnItemPersonalizado_Texto(String id, String descricao) {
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
  
  public static class Converter extends EnConverter<EnItemPersonalizado_Texto, String> {
    public Converter() {
      super(EnItemPersonalizado_Texto.class);
    }
  }
}
