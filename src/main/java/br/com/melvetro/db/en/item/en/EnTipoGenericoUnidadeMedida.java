/*
 * Lists the two units of measure, KGR and MQD, whose three-letter codes equal their constant
 * names. getId returns the code and getDescricao sends the lowercase description through
 * Mensagem.msg; Converter binds EnConverter to this enum's class.
 */
package br.com.melvetro.db.en.item.en;

import br.com.melvetro.db.en.converter.EnConverter;
import br.com.melvetro.db.en.en.IEnum;
import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnTipoGenericoUnidadeMedida implements IEnum<String> {
  
  KGR("KGR","kgr"),
  MQD("MQD","mqd"),
  ;
  
  /**
   * Identificador
   */
  private String id;
  
  /***
   * Descricao
   */
  private String descricao;
  
  
  private EnTipoGenericoUnidadeMedida(String id, String descricao) {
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
  
  public static class Converter extends EnConverter<EnTipoGenericoUnidadeMedida, String> {
    public Converter() {
      super(EnTipoGenericoUnidadeMedida.class);
    }
  }
}
