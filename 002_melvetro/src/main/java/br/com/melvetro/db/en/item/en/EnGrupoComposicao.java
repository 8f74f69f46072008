/*
 * Lists the composition groups as fixed constants, each holding a three-letter code that getId
 * exposes through IEnum<String> and a description that getDescricao hands to Mensagem.msg with
 * null as the second argument. The nested Converter ties EnConverter to this enum's class.
 */
package br.com.melvetro.db.en.item.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnGrupoComposicao implements IEnum<String> {
  
  /**
   * Each code is three uppercase letters and differs from every other constant's code.
   */
  aluminio("ALU","aluminio"),
  acessorio("ACE","acessorio"),
  vidro("VID","vidro"),
  pintura("PIN","pintura"),
  ;
  
  /**
   * Identificador
   */
  private String id;
  
  /***
   * Descricao
   */
  private String descricao;
  
  
  private EnGrupoComposicao(String id, String descricao) {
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
  
  public static class Converter extends EnConverter<EnGrupoComposicao, String> {
    public Converter() {
      super(EnGrupoComposicao.class);
    }
  }
  
}
