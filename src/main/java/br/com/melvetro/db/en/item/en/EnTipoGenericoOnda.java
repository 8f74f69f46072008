/*
 * Lists three wave types with two-letter codes from getId and descriptions that getDescricao
 * passes through Mensagem.msg; Converter binds EnConverter to this enum's class.
 */
package br.com.melvetro.db.en.item.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoGenericoOnda implements IEnum<String> {
  
  ONDA_B("OB","onda_b"),
  /**
   * Its code is BC rather than one starting with O like the other two, so a code cannot be derived
   * from the constant name.
   */
  ONDA_BC("BC","onda_bc"),
  ONDA_C("OC","onda_c"),
  ;
  
  /**
   * Identificador
   */
  private String id;
  
  /***
   * Descricao
   */
  private String descricao;
  
  
  private EnTipoGenericoOnda(String id, String descricao) {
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
  
  public static class Converter extends EnConverter<EnTipoGenericoOnda, String> {
    public Converter() {
      super(EnTipoGenericoOnda.class);
    }
  }
}
